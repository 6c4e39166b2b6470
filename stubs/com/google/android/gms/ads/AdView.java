package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import c.b.b.a.a.b_2;
import c.b.b.a.a.d;
import c.b.b.a.a.e;

/**
 * Stand-in for the ad SDK's banner view (no served package holds it): a plain, empty view. A load
 * completes with a blank ad on the main thread after the call returns, then tells the listener.
 */
public class AdView extends FrameLayout {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private e adSize;
    private b_2 adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(e adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(b_2 adListener) {
        this.adListener = adListener;
    }

    /**
     * The request, unit id and size are ignored; the SDK's banner fetches and shows an ad.
     */
    public void a(d request) {
        mainHandler.post(() -> {
            if (adListener != null) {
                adListener.d();
            }
        });
    }
}
