/*
 * Opens a full-screen translucent dialog that previews the creation at the position this listener
 * was built for. A click first writes that position to the activity's static selectedPosition,
 * then sizes the dialog window to the display's pixel dimensions and loads the image from the
 * static imagePaths list at that index.
 */
package app.listeners;

import android.app.Dialog;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.R;
import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Activity.privivik_MyCreationActivity;

public class ImagePreviewClickListener implements View.OnClickListener {

    public final int position;
    public final privivik_MyCreationActivity.ImageAdapter adapter;

    public ImagePreviewClickListener(privivik_MyCreationActivity.ImageAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        // selectedPosition is static, so it holds the last clicked position across all adapter
        // items.
        privivik_MyCreationActivity.selectedPosition = position;
        final Dialog settingsDialog = new Dialog(adapter.activity,
                android.R.style.Theme_Translucent);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        adapter.activity.getWindowManager().getDefaultDisplay()
                .getMetrics(displayMetrics);
        // Despite the names these are pixel counts, not inches; for example a 1080x2340 display
        // gives a 1080 by 2340 window.
        double yinch = displayMetrics.heightPixels;
        double xinch = displayMetrics.widthPixels;
        // requestWindowFeature has to run before setContentView, otherwise Android throws when the
        // feature is requested.
        settingsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        settingsDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        settingsDialog.setContentView(R.layout.privivik_dialog_preview);
        // The factor of 1.0 keeps the full size, so the dialog covers the whole display.
        settingsDialog.getWindow().setLayout((int) (xinch * 1.0), (int) (yinch * 1.0));
        settingsDialog.setCanceledOnTouchOutside(true);
        ImageView imgPriview = settingsDialog.findViewById(R.id.imgPriview);
        // Reads the static imagePaths, not the adapter's paths, at the index just set, and parses
        // the path string as a URI.
        imgPriview.setImageURI(Uri.parse(privivik_MyCreationActivity.imagePaths.get(privivik_MyCreationActivity.selectedPosition)));
        settingsDialog.show();
    }
}
