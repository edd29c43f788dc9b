/*
 * Finishes text entry: empty input puts an error on the field and stops there; otherwise the
 * keyboard is hidden, the text frame, shadow and done layouts replace the input layout, and the
 * activity applies the typed text.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import privivik.pipcamera.pip.camera.photo.editor.photomaker.collagemaker.privivik_Activity.privivik_PIPPhotoActivity;

public class TextDoneClickListener implements View.OnClickListener {
    public final privivik_PIPPhotoActivity activity;
    public TextDoneClickListener(privivik_PIPPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onClick(View v) {
        if (activity.textInput.getText().toString().isEmpty()) {
            activity.textInput.setError("Please Enter Text");
            return;
        }
        ((InputMethodManager) activity.getSystemService("input_method")).hideSoftInputFromWindow(activity.textInput.getWindowToken(), 0);
        activity.textLayout.setVisibility(View.GONE);
        activity.textFrame.setVisibility(View.VISIBLE);
        activity.shadowLayout.setVisibility(View.VISIBLE);
        activity.doneLayout.setVisibility(View.VISIBLE);
        privivik_PIPPhotoActivity.applyInputText(activity);
    }
}
