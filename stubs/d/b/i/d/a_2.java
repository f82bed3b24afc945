// Stand-in for the ad SDK's splash ad: a placeholder with a skip button, shown inside the given
// container. Once it is on a window it reports shown, and it ends by itself a few seconds later.
package d.b.i.d;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import d.b.d.b.Placeholder;
import d.b.d.b.StandInAd;
import d.b.d.b.k;

public class a_2 extends StandInAd {
    public static final long SHOW_MILLIS = 5000;
    private final d.b.d.b.b_2 info;
    private final b_2 listener;

    public a_2(Context context, String placementId, k requestInfo, b_2 listener) {
        this.info = new d.b.d.b.b_2(placementId);
        this.listener = listener;
    }

    @Override
    protected void loaded() {
        listener.onAdLoaded();
    }

    public void a(Activity activity, ViewGroup container) {
        Runnable dismissed = () -> {
            ready = false;
            listener.a(info);
        };
        FrameLayout splash = new FrameLayout(activity);
        splash.addView(Placeholder.word(activity, "Splash ad", Color.rgb(0x15, 0x65, 0xC0), null));
        Placeholder.addButton(splash, "Skip", v -> {
            handler.removeCallbacks(dismissed);
            ready = false;
            listener.c(info);
        });
        Placeholder.onceAttached(splash, () -> {
            listener.b(info);
            handler.postDelayed(dismissed, SHOW_MILLIS);
        });
        container.addView(splash, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
