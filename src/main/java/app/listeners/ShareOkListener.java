/*
 * Handles Yes in the share prompt: it builds the share text from a string resource, a store
 * address and the package name, then scans the tapped item's file so that the completion listener
 * receives the adapter and that text.
 */
package app.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaScannerConnection;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.R;
import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Activity.privivik_MyCreationActivity;

public class ShareOkListener implements DialogInterface.OnClickListener {
    public final MyCreationMenuListener parent;

    public ShareOkListener(MyCreationMenuListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String message = parent.holder.activity.activity.getResources().getString(R.string.text_share_string);
        String shareText = ((message + " Created By : ") + "https://play.google.com/store/apps/details?id=") + parent.holder.activity.activity.getPackageName();
        String targetPath = parent.holder.activity.paths.get(parent.holder.position);
        privivik_MyCreationActivity.ImageAdapter adapter = parent.holder.activity;

        Context context = adapter.activity;
        String[] scanPaths = new String[]{targetPath};
        // Null MIME types let the scanner infer the type from the file extension; sharing
        // continues in the callback after the scan.
        MediaScannerConnection.scanFile(context, scanPaths, null, new ScanCompletedListener(adapter, shareText));
    }
}
