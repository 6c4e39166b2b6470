package c.b.b.b.y;

import android.view.View;
import android.view.WindowInsets;

/**
 * Stand-in for the navigation drawer's menu presenter (no served package holds it): it presents
 * one view, which it keeps clear of the status bar while the drawer's top is under it.
 */
public class g {
    /** The drawer's top is under the status bar. */
    public boolean r;
    private final View menuView;

    public g(View menuView) {
        this.menuView = menuView;
    }

    /** Applies r to the presented view's top padding. */
    public void d() {
        WindowInsets insets = menuView.getRootWindowInsets();
        int top = r && insets != null ? insets.getSystemWindowInsetTop() : 0;
        menuView.setPadding(menuView.getPaddingLeft(), top, menuView.getPaddingRight(), menuView.getPaddingBottom());
    }
}
