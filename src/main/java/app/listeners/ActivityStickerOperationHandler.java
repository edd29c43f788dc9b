/*
 * Handles edit, delete and bring-to-front events for one sticker by changing shared state on the
 * photo activity: currentSticker, the list from getStickerViews and canvasContainer. Delete
 * removes the sticker bound at construction; edit and reorder act on the sticker passed in.
 */
package app.listeners;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Activity.privivik_PIPPhotoActivity;
import views.StickerView;

public class ActivityStickerOperationHandler implements StickerView.StickerOperationListener {

    public final StickerView sticker;
    public final privivik_PIPPhotoActivity activity;

    public ActivityStickerOperationHandler(privivik_PIPPhotoActivity pipPhotoActivity, StickerView stickerView) {
        activity = pipPhotoActivity;
        sticker = stickerView;
    }

    @Override
    public void onEdit(StickerView stickerView) {
        // Clears edit mode on the old sticker before switching, so only one sticker shows as
        // editing; currentSticker must be non-null here.
        activity.currentSticker.setInEdit(false);
        activity.currentSticker = stickerView;
        activity.currentSticker.setInEdit(true);
    }

    @Override
    public void onDelete() {
        privivik_PIPPhotoActivity.getStickerViews(activity).remove(sticker);
        activity.canvasContainer.removeView(sticker);
    }

    @Override
    public void onBringToFront(StickerView stickerView) {
        int indexOf = privivik_PIPPhotoActivity.getStickerViews(activity).indexOf(stickerView);
        if (indexOf != privivik_PIPPhotoActivity.getStickerViews(activity).size() - 1) {
            // Moves the sticker to the end of the list, e.g. index 1 of 4 is removed and appended
            // at index 3; the sticker must be in the list.
            privivik_PIPPhotoActivity.getStickerViews(activity).add((StickerView) privivik_PIPPhotoActivity.getStickerViews(activity).remove(indexOf));
        }
    }
}
