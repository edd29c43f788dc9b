/*
 * Background loop that raises the share activity's counter by one about every 30 ms until it
 * reaches 100, posting a ShareProgressUpdater to the activity's handler after each step so UI
 * changes happen on that handler's thread.
 */
package app.listeners;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Activity.privivik_ShareActivity;

public class ShareProgressRunnable implements Runnable {

    public final privivik_ShareActivity activity;

    public ShareProgressRunnable(privivik_ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        while (privivik_ShareActivity.getCounter(activity) < 100) {
            privivik_ShareActivity.setCounter(activity, (privivik_ShareActivity.getCounter(activity) + 1));
            try {
                // An interrupt is printed and the loop carries on; going from 0 to 100 takes about
                // 3 seconds (100 steps of 30 ms).
                Thread.sleep(30);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            privivik_ShareActivity.getHandler(activity).post(new ShareProgressUpdater(this));
        }
    }
}
