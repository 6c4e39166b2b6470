/*
 * Checks the global layout listener a_2, which the NavigationView constructor registers. a_2 sets
 * the top and bottom inset flags and h_3.r from where the view sits on screen, and calls h_3.d()
 * again only when r changes.
 */
package c.b.b.b.z;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import c.b.b.b.y.g;

import com.google.android.material.navigation.NavigationView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The inset listener that a NavigationView registers, after each layout pass. */
@RunWith(RobolectricTestRunner.class)
public class a_2Test {
    private final int[] presented = new int[1];

    /**
     * Lets the main looper run the queued layout traversal and, with it, the global layout
     * listeners.
     */
    private static void layout() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void insetFlagsFollowTheViewsPlaceOnScreen() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class);
        // Set before setup builds the window, so no action bar sits above the content and the view
        // starts at the screen's top.
        controller.get().setTheme(android.R.style.Theme_Material_NoActionBar);
        Activity activity = controller.setup().get();
        NavigationView nav = new NavigationView(activity);
        // Swapped in after a_2 was registered, so the count rises only if a_2 reads h_3 on each
        // pass.
        nav.h_3 = new g(nav) {
            @Override
            public void d() {
                presented[0]++;
                super.d();
            }
        };
        activity.setContentView(nav);
        layout();
        assertTrue(nav.drawTopInsetForeground);
        assertTrue(nav.drawBottomInsetForeground);
        assertTrue(nav.h_3.r);
        assertEquals(1, presented[0]);

        nav.requestLayout();
        layout();
        assertEquals(1, presented[0]);

        ((ViewGroup.MarginLayoutParams) nav.getLayoutParams()).topMargin = 40;
        // A 40 px top margin moves the view off the screen's top, so the top flag and r clear and
        // d() runs a second time.
        nav.requestLayout();
        layout();
        assertFalse(nav.drawTopInsetForeground);
        assertFalse(nav.h_3.r);
        assertEquals(2, presented[0]);
    }
}
