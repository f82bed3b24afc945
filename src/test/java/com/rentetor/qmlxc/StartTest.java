/*
 * Checks what starting the app does. It expects the channel code and name logged under "TOPON",
 * the SDK init with channel gf and sub_channel 1, and a preloaded banner.
 */
package com.rentetor.qmlxc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class StartTest extends AppTest {
    @Test
    public void startSetsUpTheSdkWithTheChannelAndPreloadsTheAds() {
        assertTrue(ShadowLog.getLogsForTag("TOPON").stream()
                .anyMatch(log -> log.msg.equals("channel:1channelname:gf")));
        // The init is expected to be the first "anythink" log.
        String init = ShadowLog.getLogsForTag(d.b.d.b.m.TAG).get(0).msg;
        assertTrue(init, init.contains("channel=gf") && init.contains("sub_channel=1"));

        int before = app.getFrame().getChildCount();
        // Without idle, the banner shows only if it loaded at start.
        TopOnSDK.showBanner();
        assertEquals(before + 1, app.getFrame().getChildCount());
        assertTrue(find(app.getFrame(), "Banner ad") != null);
    }
}
