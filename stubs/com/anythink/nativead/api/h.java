// Stand-in for one native ad: the renderer builds its view; the given click views report clicks,
// an added close button reports close, and it reports shown once it is on a window.
package com.anythink.nativead.api;

import android.view.View;
import android.widget.FrameLayout;

import d.b.d.b.Placeholder;

import java.util.List;

public class h {
    private final String placementId;
    private final d.b.d.b.b_2 info;
    private e_2 events;
    private c_2 closeListener;

    h(String placementId) {
        this.placementId = placementId;
        this.info = new d.b.d.b.b_2(placementId);
    }

    public void a(e_2 events) {
        this.events = events;
    }

    public void a(c_2 closeListener) {
        this.closeListener = closeListener;
    }

    public void a(ATNativeAdView adView, ATNativeAdRenderer renderer) {
        View view = renderer.createView(adView.getContext());
        renderer.renderAdView(view, this);
        adView.removeAllViews();
        adView.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
    }

    public void a(ATNativeAdView adView, List<View> clickViews, FrameLayout.LayoutParams layoutParams) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> events.a(adView, info));
        }
        Placeholder.addButton(adView, "Close", v -> closeListener.a(adView, info));
        Placeholder.onceAttached(adView, () -> events.b(adView, info));
    }

    /** The stand-in has no ad content of its own: the title is made from the placement ID. */
    public String getTitle() {
        return "Feed ad " + placementId;
    }
}
