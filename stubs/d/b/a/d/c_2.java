// Stand-in for the ad SDK's banner view: once loaded it holds a placeholder, which reports a click,
// and a close button; it reports shown when it is attached to a window.
package d.b.a.d;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import d.b.d.b.Placeholder;

public class c_2 extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private d.b.d.b.b_2 info;
    private b_2 listener;
    private String placementId;

    public c_2(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setUnitId(String unitId) {
        this.placementId = unitId;
    }

    public void setBannerAdListener(b_2 listener) {
        this.listener = listener;
    }

    public void c() {
        handler.post(() -> {
            info = new d.b.d.b.b_2(placementId);
            removeAllViews();
            addView(Placeholder.word(getContext(), "Banner ad", Color.rgb(0xE6, 0x51, 0x00),
                    v -> listener.c(info)));
            Placeholder.addButton(this, "Close", v -> listener.d(info));
            listener.a();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (info != null) {
            listener.b(info);
        }
    }
}
