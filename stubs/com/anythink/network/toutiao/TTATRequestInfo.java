// Stand-in for the ad SDK's request info for the Pangle (toutiao) network.
package com.anythink.network.toutiao;

import d.b.d.b.k;

public class TTATRequestInfo extends k {
    public TTATRequestInfo(String appId, String slotId, boolean personalized) {
    }
}
