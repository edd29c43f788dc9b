/*
 * Runs on the activity's handler: copies the current counter into the progress bar and hides the
 * ad container once the counter is exactly 100.
 */
package app.listeners;

import android.view.View;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Activity.privivik_ShareActivity;

public class ShareProgressUpdater implements Runnable {

    public final ShareProgressRunnable task;

    public ShareProgressUpdater(ShareProgressRunnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        privivik_ShareActivity.getProgressBar(task.activity).setProgress(privivik_ShareActivity.getCounter(task.activity));
        // The counter is read when this runs, not when it was posted, so several updates may show
        // the same value.
        if (privivik_ShareActivity.getCounter(task.activity) == 100) {
            privivik_ShareActivity.getAdContainer(task.activity).setVisibility(View.GONE);
        }
    }
}
