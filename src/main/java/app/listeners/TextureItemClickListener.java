/*
 * Reacts to taps in the texture list by changing the paint of the editor's textView, either
 * directly or through applyTexture with a bitmap decoded from assets.
 */
package app.listeners;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Activity.privivik_PIPPhotoActivity;

public class TextureItemClickListener implements AdapterView.OnItemClickListener {

    public final privivik_PIPPhotoActivity activity;

    public TextureItemClickListener(privivik_PIPPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // Position 0 clears the texture; every other position loads textureAssetPaths.get(i), so
        // textureAssetPaths must line up with the list positions.
        if (i == 0) {
            this.activity.textView.getPaint().setShader(null);
            TextView textView = this.activity.textView;
            // Setting the same text again makes the view redraw without the shader.
            textView.setText(textView.getText().toString());
            return;
        }
        // try-with-resources closes the stream whether decoding succeeds or not.
        try (InputStream texture = this.activity.getAssets().open(this.activity.textureAssetPaths.get(i))) {
            // decodeStream gives null for data it cannot decode, and that null goes to
            // applyTexture as it is.
            privivik_PIPPhotoActivity.applyTexture(this.activity, BitmapFactory.decodeStream(texture));
        } catch (IOException e) {
            // An asset that cannot be opened only prints the stack trace; the text keeps its
            // current look.
            e.printStackTrace();
        }
    }
}
