package c.b.b.a.a;

import android.os.Bundle;

/** Stand-in for the ad SDK's ad request (no served package holds it): it carries no targeting. */
public final class d {
    /** The request as the interstitial's loader takes it. */
    public final Bundle a = new Bundle();

    private d() {
    }

    /** Builds a request. */
    public static final class a_2 {
        public d a() {
            return new d();
        }
    }
}
