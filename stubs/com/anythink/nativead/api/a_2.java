// Stand-in for the ad SDK's native ad loader: each load posts a new ad, handed out once.
package com.anythink.nativead.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class a_2 {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private final f listener;
    private Map<String, Object> localExtra;
    private h loaded;

    public a_2(Context context, String placementId, f listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    /** Local extras: key_width and key_height, the size the ad is asked for. */
    public void a(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public void c() {
        handler.post(() -> {
            loaded = new h(placementId);
            listener.a();
        });
    }

    public h a() {
        h ad = loaded;
        loaded = null;
        return ad;
    }
}
