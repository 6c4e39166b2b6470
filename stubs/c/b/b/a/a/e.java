/*
 * Only widthDp is kept and the context is ignored; the SDK's adaptive size also works out a
 * height.
 */
package c.b.b.a.a;

import android.content.Context;

/** Stand-in for the ad SDK's banner size (no served package holds it): a width in dp. */
public final class e {
    private final int widthDp;

    private e(int widthDp) {
        this.widthDp = widthDp;
    }

    /** The banner size for a screen widthDp wide. */
    public static e a(Context context, int widthDp) {
        return new e(widthDp);
    }
}
