package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/**
 * Stand-in for the app maker's web server (settings, more-apps list, images and web page), which
 * can't be had here. It listens on this machine only and answers from a data folder:
 * settings/PACKAGE.json (one settings record per package), moreapps.tsv (name, image file, link per
 * line), images/ and page.html.
 */
public class MakerServer {
    public final File data;
    public final HttpServer http;

    public MakerServer(File data, int port) throws IOException {
        this.data = data;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/settings", this::settings);
        http.createContext("/moreapps", this::moreApps);
        http.createContext("/images/", exchange -> send(exchange, "image/png",
                Files.readAllBytes(new File(data, exchange.getRequestURI().getPath().substring(1)).toPath())));
        http.createContext("/page", exchange -> send(exchange, "text/html",
                Files.readAllBytes(new File(data, "page.html").toPath())));
        http.start();
    }

    /** The address the app's AppConfig URLs are built on. */
    public String url() {
        return "http://localhost:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** POST with form field data=PACKAGE: that package's record, or an empty array. */
    void settings(HttpExchange exchange) throws IOException {
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String record = "";
        for (String pair : form.split("&")) {
            String[] kv = pair.split("=", 2);
            File file = new File(data, "settings/" + URLDecoder.decode(kv.length > 1 ? kv[1] : "", "UTF-8") + ".json");
            if (kv[0].equals("data") && file.isFile())
                record = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).trim();
        }
        send(exchange, "application/json", ("{\"setting\":[" + record + "]}").getBytes(StandardCharsets.UTF_8));
    }

    /** GET: the more-apps list with each image's address on this server. */
    void moreApps(HttpExchange exchange) throws IOException {
        StringBuilder json = new StringBuilder("{\"moreapp\":[");
        List<String> lines = Files.readAllLines(new File(data, "moreapps.tsv").toPath());
        for (String line : lines) {
            String[] f = line.split("\t");
            if (f.length < 3) continue;
            if (json.charAt(json.length() - 1) == '}') json.append(',');
            json.append("{\"appname\":").append(quote(f[0])).append(",\"appimage\":")
                    .append(quote(url() + "/images/" + f[1])).append(",\"applink\":").append(quote(f[2])).append('}');
        }
        send(exchange, "application/json", json.append("]}").toString().getBytes(StandardCharsets.UTF_8));
    }

    static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
