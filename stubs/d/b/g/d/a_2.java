// Stand-in for the ad SDK's reward video: shown as a full-screen dialog that plays to its end and
// gives the reward a few seconds after it starts; a click reports a click, closing reports closed.
package d.b.g.d;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;

import d.b.d.b.Placeholder;
import d.b.d.b.StandInAd;

import java.util.Map;

public class a_2 extends StandInAd {
    public static final long VIDEO_MILLIS = 5000;
    private final String placementId;
    private c_2 listener;
    private Map<String, Object> localExtra;

    public a_2(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void a(c_2 listener) {
        this.listener = listener;
    }

    /** Local extras: user_id and user_custom_data go with the reward to the server side. */
    public void a(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    @Override
    public void c() {
        Log.i(d.b.d.b.m.TAG, "load " + placementId + " " + localExtra);
        super.c();
    }

    @Override
    protected void loaded() {
        listener.a();
    }

    public void a(Activity activity) {
        ready = false;
        d.b.d.b.b_2 info = new d.b.d.b.b_2(placementId);
        Runnable played = () -> {
            listener.a(info);
            listener.c(info);
        };
        Placeholder.showDialog(activity, Placeholder.word(activity, "Reward ad", Color.rgb(0x2E, 0x7D, 0x32),
                v -> listener.d(info)), () -> {
            handler.removeCallbacks(played);
            listener.b(info);
        });
        listener.e(info);
        handler.postDelayed(played, VIDEO_MILLIS);
    }
}
