/**
 * Stand-in for the Facebook Audience Network SDK's MediaView (the real SDK can't be had here): the
 * view that shows a native ad's image or video, a plain FrameLayout.
 */
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
