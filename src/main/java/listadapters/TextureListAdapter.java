/*
 * Adapts a list of texture asset paths to a grid of thumbnails. An asset is decoded only the first
 * time its position is shown, and the bitmap is kept in an array indexed like the list.
 */
package listadapters;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.R;

/**
 * Thumbnails of the text textures, one per asset path (position 0 is the "no texture" tile). Each
 * file is decoded once, then kept.
 */
public class TextureListAdapter extends BaseAdapter {

    private final ArrayList<String> paths;
    private final Activity activity;
    /**
     * Sized once from the list, so the list must not grow after the adapter is made.
     */
    private final Bitmap[] thumbs;

    public TextureListAdapter(ArrayList<String> paths, Activity activity) {
        this.paths = paths;
        this.activity = activity;
        this.thumbs = new Bitmap[paths.size()];
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public Object getItem(int position) {
        return paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private Bitmap thumb(int position) {
        // A failed decode leaves the slot null, so that position is tried again on the next bind.
        if (thumbs[position] == null) {
            try (InputStream in = activity.getAssets().open(paths.get(position))) {
                thumbs[position] = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return thumbs[position];
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The item layout's root must be an ImageView; recycled cells are reused.
        ImageView view = (ImageView) (convertView != null ? convertView : activity.getLayoutInflater().inflate(R.layout.privivik_item_texture, parent, false));
        // A null thumb clears the cell's image.
        view.setImageBitmap(thumb(position));
        return view;
    }
}
