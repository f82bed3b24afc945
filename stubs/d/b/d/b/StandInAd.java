// Stand-in helper, not an SDK class: a splash, interstitial, full-screen or reward ad's load, which
// posts its outcome to the main looper; the ad is ready from then until it is shown.
package d.b.d.b;

import android.os.Handler;
import android.os.Looper;

public abstract class StandInAd {
    protected final Handler handler = new Handler(Looper.getMainLooper());
    protected boolean ready;

    public void c() {
        handler.post(() -> {
            ready = true;
            loaded();
        });
    }

    public boolean b() {
        return ready;
    }

    /** Tells the ad's listener that it has loaded. */
    protected abstract void loaded();
}
