/*
 * Answers the photo-source dialog by comparing the tapped label with fixed strings: Take Photo
 * starts the camera writing to the activity's temporary file, Choose from Gallery starts an image
 * picker, and Cancel closes the dialog.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Activity.privivik_PIPPhotoActivity;

public class PhotoSourceDialogListener implements DialogInterface.OnClickListener {


    public final privivik_PIPPhotoActivity activity;
    public final CharSequence[] items;
    public PhotoSourceDialogListener(privivik_PIPPhotoActivity activity, CharSequence[] items) {

        this.activity = activity;
        this.items = items;

    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Labels are matched by their text, so items must hold exactly these strings; a label that
        // matches none does nothing.
        if (items[which].equals("Take Photo")) {
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            // The output extra makes the camera save the full image to tempPhotoFile; the result
            // comes back under request code 3.
            intent.putExtra("output", Uri.fromFile(activity.tempPhotoFile));
            activity.startActivityForResult(intent, 3);
        } else if (this.items[which].equals("Choose from Gallery")) {
            Intent i = new Intent("android.intent.action.PICK", MediaStore.Images.Media.INTERNAL_CONTENT_URI);
            i.setType("image/*");
            i.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            activity.startActivityForResult(i, 4);
        } else if (this.items[which].equals("Cancel")) {
            dialog.dismiss();
        }

    }
}
