package com.ralvilix.logisicschauffeur.widget.lelftslide;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The sliding row of the message list; it behaves as SlideLayout.
 */
public class SlideLayoutMassage extends SlideLayout {

    public SlideLayoutMassage(Context context) {
        super(context);
    }

    public SlideLayoutMassage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
