/*
 * Supplies the frame grid with one ImageView per PipThumb. A cell is created only when the grid
 * has none to recycle, and is reused otherwise. The given ImageLoader fills each cell from the
 * thumb's path, and the click listener is replaced on every bind.
 */
package adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import callbacks.PipItemCallback;
import models.PipThumb;

/**
 * Shows each frame thumbnail through Universal Image Loader; a tap hands the position to the
 * activity, which is a PipItemCallback.
 */
public class PipGridAdapter extends BaseAdapter {
    /**
     * Must implement PipItemCallback, because onClick casts it; any other activity throws
     * ClassCastException on the first tap.
     */
    public final Activity activity;
    public final ArrayList<PipThumb> items;
    public final ImageLoader imageLoader;

    public PipGridAdapter(Activity activity, ArrayList<PipThumb> items, ImageLoader imageLoader) {
        this.activity = activity;
        this.items = items;
        this.imageLoader = imageLoader;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(activity);
            // Fixed 110 dp height converted to pixels and truncated; at density 2.0 this is 220
            // px, at 1.5 it is 165.
            int size = (int) (110 * activity.getResources().getDisplayMetrics().density);
            imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // Called on every bind, including recycled cells, so each cell is asked for the image of
        // its new position.
        imageLoader.displayImage(items.get(position).path, imageView);
        // A recycled cell gets the listener of its new position.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((PipItemCallback) activity).onItemSelected(position);
            }
        });
        return imageView;
    }
}
