// Stand-in for the ad SDK's native renderer interface, which the app implements.
package com.anythink.nativead.api;

import android.content.Context;
import android.view.View;

public interface ATNativeAdRenderer {
    View createView(Context context);

    void renderAdView(View view, h ad);
}
