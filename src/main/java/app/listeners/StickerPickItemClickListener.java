/*
 * Turns a tap in the sticker picker into a new sticker on the photo canvas. The tapped position
 * indexes the activity's sticker icon list to get a drawable resource id, which is stored through
 * setSelectedPosition and shown by the new StickerView. The view is then added to canvasContainer
 * and the sticker list and made current, and the dialog is closed.
 */
package app.listeners;

import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Activity.privivik_PIPPhotoActivity;
import views.StickerView;

public class StickerPickItemClickListener implements AdapterView.OnItemClickListener {

    public final privivik_PIPPhotoActivity activity;

    public StickerPickItemClickListener(privivik_PIPPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        StickerView stickerView = new StickerView(activity);
        privivik_PIPPhotoActivity.setSelectedPosition(activity, ((Integer) privivik_PIPPhotoActivity.getStickerIcons(activity).get(i)).intValue());
        stickerView.setImageResource(privivik_PIPPhotoActivity.getSelectedPosition(activity));
        // The handler keeps this listener to reach the activity, and keeps this sticker view so
        // that delete removes exactly this one.
        stickerView.setOperationListener(new AdapterStickerOperationHandler(this, stickerView));
        // The sticker view fills the container, centered.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        activity.canvasContainer.addView(stickerView, layoutParams);
        privivik_PIPPhotoActivity.getStickerViews(activity).add(stickerView);
        privivik_PIPPhotoActivity.setCurrentSticker(activity, stickerView);
        activity.stickerDialog.dismiss();
    }
}
