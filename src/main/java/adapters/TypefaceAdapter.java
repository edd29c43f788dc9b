/*
 * Binds a list of typefaces to rows inflated from one item layout and reports taps by position. A
 * position is always an index into the list given here, so the listener can look the typeface up
 * in that same list.
 */
package adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import callbacks.FontSelectListener;
import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.R;

/**
 * The font row of the text dialog: each item shows a sample in its typeface, and a tap hands the
 * item's position to the FontSelectListener.
 */
public class TypefaceAdapter extends RecyclerView.Adapter<TypefaceAdapter.FontHolder> {

    private final Context context;
    /**
     * Held by reference: if the caller changes this list, the adapter must be notified before the
     * next bind.
     */
    private final ArrayList<Typeface> typefaces;
    private final FontSelectListener listener;

    public TypefaceAdapter(Context context, ArrayList<Typeface> typefaces, FontSelectListener listener) {
        this.context = context;
        this.typefaces = typefaces;
        this.listener = listener;
    }

    /** Holds one sample text view and reports its tap. */
    public class FontHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView sample;

        FontHolder(View itemView) {
            super(itemView);
            // The item layout's root must itself be a TextView, or this cast fails when the holder
            // is made.
            sample = (TextView) itemView;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition is NO_POSITION while the item is being removed or the data has
            // changed but is not laid out yet; such taps are dropped.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                listener.onFontSelected(getAdapterPosition());
            }
        }
    }

    @Override
    public FontHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself.
        return new FontHolder(LayoutInflater.from(context).inflate(R.layout.privivik_item_font, parent, false));
    }

    @Override
    public void onBindViewHolder(FontHolder holder, int position) {
        holder.sample.setTypeface(typefaces.get(position));
    }

    @Override
    public int getItemCount() {
        return typefaces.size();
    }
}
