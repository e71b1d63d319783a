// Plain stand-in for the MarqueeView library (not served on the registries reached here): a View
// type that XML inflation can build; the app calls nothing else of it.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MarqueeView extends View {

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
