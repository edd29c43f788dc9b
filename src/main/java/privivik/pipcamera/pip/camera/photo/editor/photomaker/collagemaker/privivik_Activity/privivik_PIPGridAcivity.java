package privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Activity;

import Pb.c_2;

import Qb.d_2;
import Qb.e_2;
import Qb.g_2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import adapters.PipGridAdapter;

import app.listeners.BackClickListener2;
import app.listeners.FinishClickListener;

import callbacks.PipGridCallback;
import callbacks.PipItemCallback;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import models.PipThumb;

import jsbridge.wZ;

/**
 * Grid of PIP thumbnails from assets; choosing one returns its position or folder to the caller in
 * the result Intent.
 */
public class privivik_PIPGridAcivity extends Activity implements PipItemCallback, PipGridCallback {
    public ArrayList<PipThumb> items = new ArrayList();
    public e_2 imageLoader;
    public GridView gridView;
    public String[] thumbPaths;
    public PipGridAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(2131492954);
        // The window flag added here is cleared again in both onStop and onDestroy.
        this.getWindow().addFlags(128);
        this.initViews();
        // items is filled before the adapter is created over it.
        this.loadThumbs();
        g_2.a_2 builder = new g_2.a_2(this.getApplicationContext());
        c_2 memoryCache = new c_2();
        // memoryCache is set explicitly below, so a nonzero o would be ignored; the warning
        // reports that overlap.
        if (builder.o != 0) {
            Zb.c_2.c("memoryCache() and memoryCacheSize() calls overlap each other");
        }

        builder.r = memoryCache;
        d_2.a_2
                optionsBuilder = new d_2.a_2();
        optionsBuilder.h = true;
        optionsBuilder.a(true);
        optionsBuilder.a(Bitmap.Config.RGB_565);
        optionsBuilder.a(new Ub.b_2(400));
        builder.w = optionsBuilder.a();
        if (builder.g == null) {
            builder.g = wZ.a(builder.k, builder.l, builder.n);
        } else {
            builder.i = true;
        }

        if (builder.h == null) {
            builder.h = wZ.a(builder.k, builder.l, builder.n);
        } else {
            builder.j = true;
        }

        if (builder.s == null) {
            if (builder.t == null) {
                builder.t = new Nb.a_2();
            }

            Context context = builder.b;
            Nb.a_2 diskDirectory = builder.t;
            long diskCache = builder.p;
            int diskCacheSize = builder.q;
            File reserveCache = wZ.a(context, false);
            File individualCacheDir = new File(reserveCache, "uil-images");
            File cacheDir;
            // Falls back to the reserve directory itself when the uil-images subfolder cannot be
            // created.
            if (!individualCacheDir.exists() && !individualCacheDir.mkdir()) {
                cacheDir = reserveCache;
            } else {
                cacheDir = individualCacheDir;
            }

            Kb.b_2 diskCacheImpl;
            // When p and q are both not positive Lb.b_2 is used; otherwise Mb.d_2 gets both limits
            // and cacheDir as its c.
            if (diskCache <= 0L && diskCacheSize <= 0) {
                File cacheRoot = wZ.u(context);
                diskCacheImpl = new Lb.b_2(cacheRoot, cacheDir, diskDirectory);
            } else {
                File cacheRoot = wZ.u(context);
                File lruCacheDir = new File(cacheRoot, "uil-images");
                if (lruCacheDir.exists() || lruCacheDir.mkdir()) {
                    cacheRoot = lruCacheDir;
                }

                Mb.d_2 lruDiskCache = new Mb.d_2(cacheRoot, diskDirectory, diskCache, diskCacheSize);
                lruDiskCache.c = cacheDir;
                diskCacheImpl = lruDiskCache;
            }

            builder.s = diskCacheImpl;
        }

        // Skipped here because r was set above; otherwise one eighth of the max heap is used, e.g.
        // 32 MB of 256 MB.
        if (builder.r == null) {
            int memoryCacheSize = builder.o;
            if (memoryCacheSize == 0) {
                memoryCacheSize = (int)(Runtime.getRuntime().maxMemory() / 8L);
            }

            builder.r = new Pb.b_2(memoryCacheSize);
        }

        if (builder.m) {
            builder.r = new Pb.a_2(builder.r, new Zb.d_2());
        }

        if (builder.u == null) {
            Context context = builder.b;
            builder.u = new Vb.a_2(context);
        }

        if (builder.v == null) {
            boolean considerExif = builder.x;
            builder.v = new Tb.a_2(considerExif);
        }

        if (builder.w == null) {
            builder.w = (new d_2.a_2()).a();
        }

        // Built only after every default is filled in, then handed to the e_2 from e_2.b().
        g_2 configuration = new g_2(builder, null);
        this.imageLoader = e_2.b();
        this.imageLoader.a(configuration);
        this.adapter = new PipGridAdapter(this, this.items, this.imageLoader);
        this.gridView.setAdapter(this.adapter);
    }

    @Override
    public void onDestroy() {
        System.gc();
        this.getWindow().clearFlags(128);
        e_2 loader = this.imageLoader;
        // Guarded because imageLoader stays null if onCreate never reached its assignment; both
        // c.o and c.n are emptied.
        if (loader != null) {
            loader.a();
            loader.c.o.clear();
            e_2 current = this.imageLoader;
            current.a();
            current.c.n.clear();
        }

        super.onDestroy();
    }

    public void initViews() {
        this.gridView = (GridView)this.findViewById(2131296262);
        TextView tvTitle = (TextView)this.findViewById(2131296634);
        tvTitle.setText("PIP");
        ImageView ivBack = (ImageView)this.findViewById(2131296333);
        ivBack.setOnClickListener(new BackClickListener2(this));
        ImageView nextIv = (ImageView) this.findViewById(2131296334);
        nextIv.setOnClickListener(new FinishClickListener(this));
    }

    @Override
    public void onStop() {
        this.getWindow().clearFlags(128);
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void onItemSelected(int position) {
        PipThumb item = this.items.get(position);
        File file = new File(item.path);
        if (item.available) {
            Intent intent = new Intent();
            // Positions below the asset count are bundled thumbnails and return only the position;
            // others return the file's parent folder.
            if (position < this.thumbPaths.length) {
                intent.putExtra("fromAsset", true);
                intent.putExtra("position", position);
            } else {
                intent.putExtra("dirPath", file.getParentFile().getAbsolutePath());
            }

            this.setResult(-1, intent);
            this.finish();
        }
    }

    public void loadThumbs() {
        try {
            this.thumbPaths = this.getAssets().list("pip_thumbs");
        } catch (IOException e) {
            e.printStackTrace();
        }
        for (int i = 0; i < this.thumbPaths.length; ++i) {
            // Listed names are replaced by index-based names, so pip_thumbs must hold 0.png, 1.png
            // and so on with no gaps.
            this.thumbPaths[i] = "pip_thumbs/" + i + ".png";
            items.add(new PipThumb(new StringBuilder().append("assets://").append(this.thumbPaths[i]).toString(), Boolean.valueOf(true)));
        }

    }

    @Override
    public void onBackPressed() {
        this.finish();
        System.gc();
    }
}
