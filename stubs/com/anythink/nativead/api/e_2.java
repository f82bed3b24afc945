// Stand-in for the ad SDK's native ad event listener.
package com.anythink.nativead.api;

public interface e_2 {
    void a(ATNativeAdView view, d.b.d.b.b_2 info);

    void b(ATNativeAdView view, d.b.d.b.b_2 info);

    void b(ATNativeAdView view);

    void a(ATNativeAdView view);

    void a(ATNativeAdView view, int progress);
}
