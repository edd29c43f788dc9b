/*
 * Adapts a list of drawable resource ids to a grid, inflating the item layout for a cell only when
 * no view is recycled. Position, item id and list index are the same number, so a tap position
 * selects the id at that index.
 */
package listadapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.R;

/**
 * The sticker grid: one image per drawable id, in the order of the list it is given.
 */
public class StickerGridAdapter extends BaseAdapter {

    private final Activity activity;
    private final ArrayList<Integer> icons;

    public StickerGridAdapter(Activity activity, ArrayList<Integer> icons) {
        this.activity = activity;
        this.icons = icons;
    }

    @Override
    public int getCount() {
        return icons.size();
    }

    @Override
    public Object getItem(int position) {
        return icons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The item layout's root must be an ImageView, or this cast fails.
        ImageView view = (ImageView) (convertView != null ? convertView : activity.getLayoutInflater().inflate(R.layout.privivik_item_sticker, parent, false));
        // Set on every bind, so a recycled cell drops its old sticker.
        view.setImageResource(icons.get(position));
        return view;
    }
}
