/*
 * Redraws the blurred background at a given blur progress: it scales the original bitmap to a size
 * relative to the screen and sets the blurred result on the background view.
 */
package app.listeners;

import jsbridge.ImageLoaderFactory;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Activity.privivik_PIPPhotoActivity;

public class ProgressBitmapRunnable implements Runnable {
    public final int progress;
    public final BlurSeekBarListener owner;

    public ProgressBitmapRunnable(BlurSeekBarListener owner, int progress) {
        this.owner = owner;
        this.progress = progress;
    }

    @Override
    public void run() {
        // Scale the base frame size to the screen size
        owner.activity.targetWidth = 1000;
        owner.activity.targetHeight = 706;
        // The 1000 by 706 base frame is meant for a 1280 by 720 screen; on 1920 by 1080, integer
        // math gives 1920*1000/1280 = 1500 and 1080*706/720 = 1059.
        owner.activity.targetWidth = (owner.activity.screenWidth * owner.activity.targetWidth) / 1280;
        owner.activity.targetHeight = (owner.activity.screenHeight * owner.activity.targetHeight) / 720;
        owner.activity.backgroundView.setImageBitmap(privivik_PIPPhotoActivity.applyBlur(owner.activity, ImageLoaderFactory.scaleBitmap(owner.activity.originalBitmap, owner.activity.targetWidth, owner.activity.targetHeight), progress));
    }
}
