/*
 * Runs on each global layout pass to match a navigation view's inset foregrounds to where it sits
 * on screen. The view's screen position goes into b.k_2, and a top edge at y 0 turns the top inset
 * on; that value is pushed to presenter.r, with d() called only when it changes. From LOLLIPOP on,
 * inside an Activity, the bottom inset is also set.
 */
package c.b.b.b.z;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.ViewTreeObserver;

import c.b.b.b.y.g;

import com.google.android.material.navigation.NavigationView;

public class a_2 implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NavigationView b;

    public a_2(NavigationView b) {
        this.b = b;
    }

    @Override
    public void onGlobalLayout() {

        b.getLocationOnScreen(b.k_2);
        boolean isTopInset = b.k_2[1] == 0;

        g presenter = b.h_3;
        if ( presenter.r != isTopInset ) {
            presenter.r = isTopInset;
            presenter.d();
        }

        b.setDrawTopInsetForeground(isTopInset);

        Context context = b.getContext();

        if (context instanceof Activity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Activity activity = (Activity) context;
            // Full screen here means the view is exactly as tall as the activity's content view.
            boolean isFullScreen = activity.findViewById(android.R.id.content).getHeight() == b.getHeight();
            // The bottom inset is only drawn when the navigation bar color is not fully transparent.
            boolean isToInsetNavView = Color.alpha(activity.getWindow().getNavigationBarColor()) != 0;

            b.setDrawBottomInsetForeground(isFullScreen && isToInsetNavView);
        }
    }
}
