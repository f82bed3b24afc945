// Stand-in for the ad SDK's native ad close listener.
package com.anythink.nativead.api;

public interface c_2 {
    void a(ATNativeAdView view, d.b.d.b.b_2 info);
}
