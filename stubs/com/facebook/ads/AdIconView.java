/**
 * Stand-in for the Facebook Audience Network SDK's AdIconView (the real SDK can't be had here):
 * the view that shows a native ad's icon, a plain FrameLayout.
 */
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdIconView extends FrameLayout {
    public AdIconView(Context context) {
        super(context);
    }

    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
