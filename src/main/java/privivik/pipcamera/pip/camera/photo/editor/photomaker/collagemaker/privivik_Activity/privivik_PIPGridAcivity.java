/*
 * Lets the user pick a picture-in-picture frame from a grid and returns the choice to the calling
 * activity. onCreate finds the views and builds one PipThumb for each name listed in the
 * pip_thumbs asset folder. It then sets up Universal Image Loader and gives both to
 * PipGridAdapter. onItemSelected answers with RESULT_OK, naming asset frames by index and any
 * later entries by their parent directory. The screen stays on while the activity is shown, and
 * the loader's caches are emptied on destroy.
 */
package privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import adapters.PipGridAdapter;

import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import app.listeners.GridBackClickListener;
import app.listeners.FinishClickListener;

import callbacks.PipGridCallback;
import callbacks.PipItemCallback;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import models.PipThumb;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.R;

public class privivik_PIPGridAcivity extends Activity implements PipItemCallback, PipGridCallback {
    /**
     * Grid entries in display order. The first thumbPaths.length of them come from assets, and
     * onItemSelected relies on that to tell asset frames from the others.
     */
    public ArrayList<PipThumb> items = new ArrayList<>();
    public ImageLoader imageLoader;
    public GridView gridView;
    /**
     * Asset-relative frame paths, which loadThumbs rewrites to pip_thumbs/<index>.png.
     */
    public String[] thumbPaths;
    public PipGridAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.privivik_activity_pip_grid);
        // The flag set here is cleared again in both onStop and onDestroy.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.initViews();
        this.loadThumbs();
        // UIL's configuration: a weak-reference memory cache and display options that cache in
        // memory and on disk, decode as RGB_565 and fade in over 400 ms; the disk cache and the
        // other settings keep UIL's defaults.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new FadeInBitmapDisplayer(400))
                .build();
        ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(this.getApplicationContext())
                .memoryCache(new WeakMemoryCache())
                .defaultDisplayImageOptions(options)
                .build();
        this.imageLoader = ImageLoader.getInstance();
        // ImageLoader is a process-wide singleton; UIL keeps its first configuration and ignores a
        // repeated init.
        this.imageLoader.init(configuration);
        this.adapter = new PipGridAdapter(this, this.items, this.imageLoader);
        this.gridView.setAdapter(this.adapter);
    }

    @Override
    public void onDestroy() {
        System.gc();
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Guarded because imageLoader stays null if onCreate never reached its assignment; both
        // the memory and the disk cache are emptied.
        if (this.imageLoader != null) {
            this.imageLoader.clearMemoryCache();
            this.imageLoader.clearDiskCache();
        }

        super.onDestroy();
    }

    public void initViews() {
        this.gridView = (GridView)this.findViewById(R.id.pip_grid);
        TextView tvTitle = (TextView)this.findViewById(R.id.pip_title);
        tvTitle.setText("PIP");
        ImageView ivBack = (ImageView)this.findViewById(R.id.pip_back);
        ivBack.setOnClickListener(new GridBackClickListener(this));
        ImageView nextIv = (ImageView) this.findViewById(R.id.pip_close);
        nextIv.setOnClickListener(new FinishClickListener(this));
    }

    @Override
    public void onStop() {
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onStop();
    }

    /**
     * Called with a grid position. Unavailable items are ignored, and the activity then stays
     * open.
     */
    public void onItemSelected(int position) {
        PipThumb item = this.items.get(position);
        File file = new File(item.path);
        if (item.available) {
            Intent intent = new Intent();
            // Example: with 10 asset thumbs, position 3 returns fromAsset=true with position=3,
            // while position 10 or above returns dirPath instead.
            if (position < this.thumbPaths.length) {
                intent.putExtra("fromAsset", true);
                intent.putExtra("position", position);
            } else {
                intent.putExtra("dirPath", file.getParentFile().getAbsolutePath());
            }

            this.setResult(RESULT_OK, intent);
            this.finish();
        }
    }

    public void loadThumbs() {
        try {
            this.thumbPaths = this.getAssets().list("pip_thumbs");
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The listed names only set the count; each one is replaced by an index-based name, so the
        // folder is expected to hold 0.png, 1.png and so on.
        for (int i = 0; i < this.thumbPaths.length; ++i) {
            this.thumbPaths[i] = "pip_thumbs/" + i + ".png";
            items.add(new PipThumb("assets://" + this.thumbPaths[i], true));
        }

    }

    @Override
    public void onBackPressed() {
        this.finish();
        System.gc();
    }
}
