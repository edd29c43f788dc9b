/*
 * Turns a finished media scan into a share. The scanner calls onScanCompleted with the file's path
 * and the uri it indexed, and that uri becomes the stream of an ACTION_SEND intent started from
 * the adapter's activity.
 */
package app.listeners;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Activity.privivik_MyCreationActivity;

/**
 * Once the media scanner has indexed the chosen creation, shares it through a chooser together
 * with the share text.
 */
public class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public final privivik_MyCreationActivity.ImageAdapter adapter;
    public final String shareText;

    public ScanCompletedListener(privivik_MyCreationActivity.ImageAdapter adapter, String shareText) {
        this.adapter = adapter;
        this.shareText = shareText;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // A generic image type lets any app that accepts images appear in the chooser.
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        adapter.activity.startActivity(Intent.createChooser(shareIntent, "Share Image using"));
    }
}
