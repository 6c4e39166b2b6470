package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import c.b.b.b.y.g;
import c.b.b.b.z.a_2;

/**
 * Stand-in for the navigation drawer widget (no served package holds it): a FrameLayout that keeps
 * the inset flags that c.b.b.b.z.a_2 sets after every layout pass.
 */
public class NavigationView extends FrameLayout {
    /** Scratch cells for getLocationOnScreen. */
    public int[] k_2 = new int[2];
    /** The menu presenter. */
    public g h_3 = new g(this);
    public boolean drawTopInsetForeground;
    public boolean drawBottomInsetForeground;

    public NavigationView(Context context) {
        this(context, null);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getViewTreeObserver().addOnGlobalLayoutListener(new a_2(this));
    }

    public void setDrawTopInsetForeground(boolean drawTopInsetForeground) {
        this.drawTopInsetForeground = drawTopInsetForeground;
        // Only stores the flag; the library's widget also paints an inset scrim.
        invalidate();
    }

    public void setDrawBottomInsetForeground(boolean drawBottomInsetForeground) {
        this.drawBottomInsetForeground = drawBottomInsetForeground;
        invalidate();
    }
}
