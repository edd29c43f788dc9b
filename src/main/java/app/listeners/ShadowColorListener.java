/*
 * Receives the color chosen in the picker opened by ShadowColorButtonListener, stores it in the
 * activity's shadowColor and reapplies the text shadow with the current radius and offset;
 * cancelling leaves everything as it was.
 */
package app.listeners;

import android.widget.TextView;

import yuku.ambilwarna.AmbilWarnaDialog;

public class ShadowColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    public final ShadowColorButtonListener owner;

    public ShadowColorListener(ShadowColorButtonListener shadowColorButtonListener) {
        owner = shadowColorButtonListener;
    }

    @Override
    public void onOk(AmbilWarnaDialog colorPickerDialog, int color) {
        owner.activity.shadowColor = color;
        TextView textView = owner.activity.textView;
        float radius = (float) owner.activity.shadowRadius;
        // The same offset is used on both axes, e.g. shadowOffset 4 gives dx 4 and dy 4.
        int dx = owner.activity.shadowOffset;
        int dy = owner.activity.shadowOffset;
        int shadowColor = owner.activity.shadowColor;
        textView.setShadowLayer(radius, (float) dx, (float) dy, shadowColor);
    }

    @Override
    public void onCancel(AmbilWarnaDialog colorPickerDialog) {
    }
}
