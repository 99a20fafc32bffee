/*
 * Stand-in for com.shehuan.niv.NiceImageView (the NiceImageView library's rounded image view, not
 * served by any registry). The project only places it in a layout and loads an image into it as an
 * ImageView, so it is a plain ImageView here.
 */
package com.shehuan.niv;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class NiceImageView extends ImageView {

    public NiceImageView(Context context) {
        super(context);
    }

    public NiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
