/*
 * Opens the popup menu for one item in the creations list. Each listener keeps the adapter and the
 * row position it was made for, and passes itself to the menu listener so the chosen action acts
 * on that row.
 */
package app.listeners;

import android.view.View;
import android.widget.PopupMenu;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.R;
import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Activity.privivik_MyCreationActivity;

public class ItemMenuClickListener implements View.OnClickListener {
    public final int position;
    public final privivik_MyCreationActivity.ImageAdapter activity;

    public ItemMenuClickListener(privivik_MyCreationActivity.ImageAdapter activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        PopupMenu popup = new PopupMenu(activity.activity, v);
        popup.setOnMenuItemClickListener(new MyCreationMenuListener(this));
        popup.inflate(R.menu.popup_menu);
        popup.show();
    }

}
