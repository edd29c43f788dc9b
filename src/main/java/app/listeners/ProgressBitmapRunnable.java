package app.listeners;

import jsbridge.ImageLoaderFactory;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Activity.privivik_PIPPhotoActivity;

/**
 * Redraws the blurred background at the given blur amount, sized to the screen.
 */
public class ProgressBitmapRunnable implements Runnable {
    public final int progress;
    public final SizeSeekBarListener owner;

    public ProgressBitmapRunnable(SizeSeekBarListener owner, int progress) {
        this.owner = owner;
        this.progress = progress;
    }

    @Override
    public void run() {
        // Scale the base frame size to the screen size
        owner.activity.frameWidth = 1000;
        owner.activity.frameHeight = 706;
        // The base 1000x706 frame is laid out for a 1280x720 screen and scaled with truncating
        // integer division. For example, a 640x360 screen gives a 500x353 frame.
        owner.activity.frameWidth = (owner.activity.screenWidth * owner.activity.frameWidth) / 1280;
        owner.activity.frameHeight = (owner.activity.screenHeight * owner.activity.frameHeight) / 720;
        owner.activity.blurImageView.setImageBitmap(privivik_PIPPhotoActivity.blurBitmap(owner.activity, ImageLoaderFactory.resizeBitmap(owner.activity.sourceBitmap, owner.activity.frameWidth, owner.activity.frameHeight), progress));
    }
}
