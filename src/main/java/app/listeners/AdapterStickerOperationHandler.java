/*
 * Handles edit, delete and bring-to-front events for one sticker added from the picker, reaching
 * the photo activity through the owning StickerPickItemClickListener. It changes the activity's
 * currentSticker, the list from getStickerViews and canvasContainer. Delete removes the sticker
 * bound at construction; edit and reorder act on the sticker passed in.
 */
package app.listeners;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Activity.privivik_PIPPhotoActivity;
import views.StickerView;

public class AdapterStickerOperationHandler implements StickerView.StickerOperationListener {

    public final StickerView sticker;
    public final StickerPickItemClickListener owner;

    public AdapterStickerOperationHandler(StickerPickItemClickListener pickItemClickListener, StickerView stickerView) {
        this.owner = pickItemClickListener;
        this.sticker = stickerView;
    }

    @Override
    public void onEdit(StickerView stickerView) {
        // Clears edit mode on the old sticker before switching, so only one sticker shows as
        // editing; currentSticker must be non-null here.
        this.owner.activity.currentSticker.setInEdit(false);
        this.owner.activity.currentSticker = stickerView;
        this.owner.activity.currentSticker.setInEdit(true);
    }

    @Override
    public void onDelete() {
        privivik_PIPPhotoActivity.getStickerViews(this.owner.activity).remove(this.sticker);
        this.owner.activity.canvasContainer.removeView(this.sticker);
    }

    @Override
    public void onBringToFront(StickerView stickerView) {
        int indexOf = privivik_PIPPhotoActivity.getStickerViews(this.owner.activity).indexOf(stickerView);
        if (indexOf != privivik_PIPPhotoActivity.getStickerViews(this.owner.activity).size() - 1) {
            // Moves the sticker to the end of the list, e.g. index 0 of 3 is removed and appended
            // at index 2; the sticker must be in the list.
            privivik_PIPPhotoActivity.getStickerViews(this.owner.activity).add((StickerView) privivik_PIPPhotoActivity.getStickerViews(this.owner.activity).remove(indexOf));
        }
    }
}
