/*
 * Loading ignores the request and unit id and never fails, unlike the SDK's interstitial, which
 * fetches an ad over the network.
 */
package c.b.b.a.a;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad SDK's interstitial (no served package holds it). Nothing is fetched: a load
 * completes with a blank ad on the main thread after the call returns, and showing it displays
 * nothing and closes it at once.
 */
public final class h {
    /** Loads and shows the interstitial. */
    public final Loader a = new Loader();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private b_2 listener;
    private boolean loaded;

    public h(Context context) {
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    /** Whether an ad is loaded and not yet shown. */
    public boolean a() {
        return loaded;
    }

    public final class Loader {
        public void a(Bundle request) {
            mainHandler.post(() -> loaded = true);
        }

        /** Shows the loaded ad, which clears it and tells the listener that it was closed. */
        public void c() {
            if (!loaded) {
                return;
            }
            loaded = false;
            if (listener != null) {
                listener.a();
            }
        }
    }
}
