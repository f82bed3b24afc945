/*
 * Inflates the native_ad_item layout for a feed ad, writes the ad's title into it and collects
 * that title view as a click target. The native ad `h` calls createView and then renderAdView, and
 * the list from getClickView is what the ad attaches its click listeners to.
 */
package com.rentetor.qmlxc;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.anythink.nativead.api.ATNativeAdRenderer;
import com.anythink.nativead.api.h;

import java.util.ArrayList;
import java.util.List;

/**
 * Renders a feed ad into the native_ad_item layout and keeps the views that a player can click.
 */
public class NativeDemoRender implements ATNativeAdRenderer {
    /**
     * Used for inflation in place of the context passed to createView.
     */
    private final Context context;
    /**
     * Each renderAdView call appends one title, and nothing here removes them.
     */
    private final List<View> clickViews = new ArrayList<>();

    public NativeDemoRender(Context context) {
        this.context = context;
    }

    @Override
    public View createView(Context context) {
        // With a null root the layout's own root params are dropped; the ad adds the view with
        // MATCH_PARENT.
        return LayoutInflater.from(this.context).inflate(R.layout.native_ad_item, null);
    }

    @Override
    public void renderAdView(View view, h ad) {
        // The layout must hold native_ad_title, or findViewById gives null and setText throws.
        TextView title = view.findViewById(R.id.native_ad_title);
        title.setText(ad.getTitle());
        clickViews.add(title);
    }

    public List<View> getClickView() {
        return clickViews;
    }
}
