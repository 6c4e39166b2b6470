package c.b.b.a.f.a;

import android.content.Context;

import c.b.b.a.a.q.b_2;
import c.b.b.a.a.q.c_2;

/**
 * Stand-in for the ad SDK's initialiser (no served package holds it): there is nothing to set up,
 * so initialising tells the listener at once.
 */
public final class x32 {
    private static final x32 INSTANCE = new x32();

    public static x32 a() {
        return INSTANCE;
    }

    public void a(Context context, String appId, c_2 listener) {
        // Calls back at once; the SDK calls back after initialising.
        if (listener != null) {
            listener.a(new b_2());
        }
    }
}
