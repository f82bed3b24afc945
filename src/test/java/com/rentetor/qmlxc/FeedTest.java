/*
 * Checks the feed ad that TopOnSDK shows through anyThinkNativeAdView. The test covers its size
 * and gravity in the frame and that repeated clicks report once. It also checks that closing or
 * hiding detaches it, and that hiding leads to a new view after idle.
 */
package com.rentetor.qmlxc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.Gravity;
import android.widget.FrameLayout;

import com.anythink.nativead.api.ATNativeAdView;

import org.junit.Test;

import java.util.Collections;

public class FeedTest extends AppTest {
    @Test
    public void feedShowsAtTheBottomReportsOneClickAndCloses() {
        TopOnSDK.showFeed();
        ATNativeAdView feed = TopOnSDK.anyThinkNativeAdView;
        assertSame(app.getFrame(), feed.getParent());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) feed.getLayoutParams();
        int width = app.getResources().getDisplayMetrics().widthPixels;
        assertEquals(width, params.width);
        // Integer two thirds of the width; for example, a width of 480 gives 320.
        assertEquals(width * 2 / 3, params.height);
        assertEquals(Gravity.BOTTOM, params.gravity);

        // NativeDemoRender renders the title as "Feed ad " plus the placement ID, and that title
        // is the click view.
        click(feed, "Feed ad b60191d54dee1e");
        click(feed, "Feed ad b60191d54dee1e");
        assertEquals(Collections.singletonList("nativeData.onClickAD()"), script());

        // The close button added when the ad is prepared fires the close listener.
        click(feed, "Close");
        assertNull(feed.getParent());

        // After a close, showFeed re-adds the same view.
        TopOnSDK.showFeed();
        assertSame(app.getFrame(), feed.getParent());
        TopOnSDK.hideFeed();
        assertNull(feed.getParent());
        // After hideFeed, idle runs a posted reload, which is expected to put a new view in
        // anyThinkNativeAdView.
        idle();
        assertNotNull(TopOnSDK.anyThinkNativeAdView);
        assertNotSame(feed, TopOnSDK.anyThinkNativeAdView);
    }
}
