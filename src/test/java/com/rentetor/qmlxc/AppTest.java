package com.rentetor.qmlxc;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

/** Starts AppActivity as Android does, and reads what the game's script was sent. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected AppActivity app;

    @Before
    public void startApp() {
        app = Robolectric.buildActivity(AppActivity.class).setup().get();
        idle();
    }

    /** Runs what is due on the main looper: posted loads, script calls, dialog events. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void waitMillis(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The lines of script sent so far, in order. */
    protected static List<String> script() {
        return ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG).stream()
                .map(log -> log.msg).collect(Collectors.toList());
    }

    /** Clicks the view under root that shows the given word, as a player would. */
    protected static void click(View root, String word) {
        View view = find(root, word);
        if (view == null) {
            throw new AssertionError("nothing shows " + word);
        }
        view.performClick();
        idle();
    }

    protected static View find(View root, String word) {
        if (root instanceof TextView && word.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), word);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
