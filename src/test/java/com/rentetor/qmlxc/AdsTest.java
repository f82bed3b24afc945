/*
 * Drives the banner, short banner, interstitial, full-screen and reward ads through TopOnSDK's
 * static calls. It checks the script lines sent to the game, the views in the frame and the
 * dialogs shown. Each test starts from a fresh activity and runs posted loads and delayed video
 * ends with idle or waitMillis.
 */
package com.rentetor.qmlxc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.Collections;

public class AdsTest extends AppTest {
    /**
     * The ad info text that callbacks pass on to the script: b_2.toString wraps the placement ID
     * in this JSON.
     */
    private static final String FULL_INFO = "{\"topon_placement\":\"b6030c081cca88\"}";
    private static final String REWARD_INFO = "{\"topon_placement\":\"b6017be3fe8b5c\"}";

    private static Dialog shownAd() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        return dialog;
    }

    /**
     * The "Banner ad" word is a direct child of the banner view, so its parent is the banner; null
     * when no banner is in the frame.
     */
    private static View bannerOn(FrameLayout frame) {
        View text = find(frame, "Banner ad");
        return text == null ? null : (View) text.getParent();
    }

    @Test
    public void bannerShowsAtTheBottomReportsOneClickHidesAndCloses() {
        TopOnSDK.showBanner();
        View banner = bannerOn(app.getFrame());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner.getLayoutParams();
        assertEquals(app.getResources().getDisplayMetrics().widthPixels, params.width);
        assertEquals(Gravity.BOTTOM, params.gravity);

        // Two clicks on the banner are expected to send one onClickAD line.
        click(banner, "Banner ad");
        click(banner, "Banner ad");
        assertEquals(Collections.singletonList("nativeData.onClickAD()"), script());

        // Hiding detaches the view, and showing again after idle re-adds that same object.
        TopOnSDK.hideBanner();
        assertNull(banner.getParent());
        idle();
        TopOnSDK.showBanner();
        assertSame(banner, bannerOn(app.getFrame()));

        click(banner, "Close");
        assertNull(banner.getParent());
    }

    @Test
    public void shortBannerWithItsEmptyIdShowsNothing() {
        // Showing, idling and hiding the short banner must leave the frame's child count
        // unchanged.
        int before = app.getFrame().getChildCount();
        TopOnSDK.showShortBanner();
        idle();
        TopOnSDK.hideShortBanner();
        assertEquals(before, app.getFrame().getChildCount());
    }

    @Test
    public void interstitialReportsItsClickAndCloseThenLoadsTheNext() {
        TopOnSDK.showInteractionAd();
        Dialog ad = shownAd();
        // "Ad" triggers listener.e, sent as onClickAD. "Close" dismisses the dialog, whose dismiss
        // listener calls listener.c, sent as closeInteractionAd.
        click(ad.getWindow().getDecorView(), "Ad");
        click(ad.getWindow().getDecorView(), "Close");
        assertFalse(ad.isShowing());
        assertEquals(Arrays.asList("nativeData.onClickAD()", "nativeData.closeInteractionAd()"), script());

        // A different dialog means a new ad was loaded after the close.
        TopOnSDK.showInteractionAd();
        assertNotSame(ad, shownAd());
    }

    @Test
    public void fullScreenReportsWhetherItPlayedToItsEnd() {
        TopOnSDK.showFullScreenAd();
        // Waiting VIDEO_MILLIS lets the video-end callback run before the close, giving ",1". The
        // second ad is closed with back before that delay, which removes the callback and gives
        // ",0".
        waitMillis(d.b.e.d.a_2.VIDEO_MILLIS);
        click(shownAd().getWindow().getDecorView(), "Close");

        TopOnSDK.showFullScreenAd();
        shownAd().onBackPressed();
        idle();
        assertEquals(Arrays.asList("nativeData.onFullScreenAdEnd(" + FULL_INFO + ",1);",
                "nativeData.onFullScreenAdEnd(" + FULL_INFO + ",0);"), script());
    }

    @Test
    public void rewardReportsClickRewardAndEarlyClose() {
        // No reward ad is ready before setRewardID, so onWatchVideoFail(0) is expected.
        TopOnSDK.showRewardAd();
        idle();
        assertEquals(Collections.singletonList("nativeData.onWatchVideoFail(0);"), script());

        TopOnSDK.setRewardID("player42");
        idle();
        // reduce keeps the last "anythink" log, the load that setRewardID started.
        String load = ShadowLog.getLogsForTag(d.b.d.b.m.TAG).stream().reduce((a, b) -> b).get().msg;
        assertTrue(load, load.contains("user_id=player42") && load.contains("user_custom_data=player42"));
        TopOnSDK.showRewardAd();
        View reward = shownAd().getWindow().getDecorView();
        // The click sends onWatchVideoClick. After VIDEO_MILLIS the reward callbacks send
        // onWatchVideoSuc, and only then is the dialog closed.
        click(reward, "Reward ad");
        waitMillis(d.b.g.d.a_2.VIDEO_MILLIS);
        click(reward, "Close");

        // Closing before the delay drops the reward callbacks and only the close fires, which is
        // expected as onWatchVideoFail(3).
        TopOnSDK.showRewardAd();
        click(shownAd().getWindow().getDecorView(), "Close");
        assertEquals(Arrays.asList("nativeData.onWatchVideoFail(0);", "nativeData.onWatchVideoClick()",
                "nativeData.onWatchVideoSuc(" + REWARD_INFO + ");", "nativeData.onWatchVideoFail(3);"), script());
    }
}
