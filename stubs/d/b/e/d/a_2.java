// Stand-in for the ad SDK's interstitial and full-screen video: shown as a full-screen dialog whose
// video ends a few seconds after it starts; a click on it reports a click, closing reports closed.
package d.b.e.d;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;

import d.b.d.b.Placeholder;
import d.b.d.b.StandInAd;

public class a_2 extends StandInAd {
    public static final long VIDEO_MILLIS = 5000;
    private final String placementId;
    private c_2 listener;

    public a_2(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void a(c_2 listener) {
        this.listener = listener;
    }

    @Override
    protected void loaded() {
        listener.a();
    }

    public void a(Activity activity) {
        ready = false;
        d.b.d.b.b_2 info = new d.b.d.b.b_2(placementId);
        Runnable videoEnd = () -> listener.b(info);
        Placeholder.showDialog(activity, Placeholder.word(activity, "Ad", Color.rgb(0x6A, 0x1B, 0x9A),
                v -> listener.e(info)), () -> {
            handler.removeCallbacks(videoEnd);
            listener.c(info);
        });
        listener.d(info);
        listener.a(info);
        handler.postDelayed(videoEnd, VIDEO_MILLIS);
    }
}
