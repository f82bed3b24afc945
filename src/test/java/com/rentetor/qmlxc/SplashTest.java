/*
 * Checks the two splash paths: the first splash, loaded at start, and the mid-game splash from
 * showSplashAD. Both are shown in TopOnSDK.mFrameLayout inside the game frame. Each path must
 * detach that container and send onSplashFinish. The first splash sends it with no argument, and
 * the mid-game one sends it with 1, whether it times out or fails to load.
 */
package com.rentetor.qmlxc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Handler;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;

/** The first splash comes once per process, before any mid-game one: hence the fixed order. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SplashTest extends AppTest {
    @Test
    public void firstSplashShowsUntilSkippedThenFinishesAtOnce() {
        // The start splash is already loaded when the test begins.
        assertTrue(TopOnSDK.hasSplashAd());
        TopOnSDK.loadSplashAd();
        assertSame(app.getFrame(), TopOnSDK.mFrameLayout.getParent());

        // Skip fires listener.c, which is expected to detach the container and finish.
        click(app.getFrame(), "Skip");
        assertNull(TopOnSDK.mFrameLayout.getParent());
        assertEquals(Collections.singletonList("nativeData.onSplashFinish()"), script());

        // Once used, no splash is ready, so loading again finishes at once after idle.
        assertFalse(TopOnSDK.hasSplashAd());
        TopOnSDK.loadSplashAd();
        idle();
        assertEquals(Arrays.asList("nativeData.onSplashFinish()", "nativeData.onSplashFinish()"), script());
    }

    @Test
    public void midGameSplashShowsOnceLoadedAndFinishesWithOne() {
        // After idle the loaded splash is attached, and nothing has been sent yet.
        TopOnSDK.showSplashAD();
        idle();
        assertSame(app.getFrame(), TopOnSDK.mFrameLayout.getParent());
        assertEquals(Collections.emptyList(), script());

        // SHOW_MILLIS after attach, the posted dismissal fires listener.a.
        waitMillis(d.b.i.d.a_2.SHOW_MILLIS);
        assertNull(TopOnSDK.mFrameLayout.getParent());
        assertEquals(Collections.singletonList("nativeData.onSplashFinish(1)"), script());
    }

    @Test
    public void midGameSplashThatFailsToLoadFinishesWithOne() throws Exception {
        TopOnSDK.showSplashAD();
        // The SDK reports a failed load in place of the load that the stand-in posted.
        Object splashAd = field(TopOnSDK.class, "splashAd").get(null);
        ((Handler) field(d.b.d.b.StandInAd.class, "handler").get(splashAd)).removeCallbacksAndMessages(null);
        ((d.b.i.d.b_2) field(d.b.i.d.a_2.class, "listener").get(splashAd)).a(new d.b.d.b.o("4001", "no fill"));
        // Runs whatever the failure posted; the result must match a timeout.
        idle();
        assertNull(TopOnSDK.mFrameLayout.getParent());
        assertEquals(Collections.singletonList("nativeData.onSplashFinish(1)"), script());
    }

    /**
     * getDeclaredField sees only fields declared on owner itself, so "handler" is looked up on
     * StandInAd rather than on the splash class.
     */
    private static Field field(Class<?> owner, String name) throws NoSuchFieldException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
