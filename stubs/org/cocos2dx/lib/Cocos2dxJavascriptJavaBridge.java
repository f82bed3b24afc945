// Stand-in for the Cocos2d-x script bridge: there is no script engine here, so each line of script
// is written to the log, where a run can read what the game's script was sent.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static final String TAG = "Cocos2dxJavascriptJavaBridge";

    public static void evalString(String value) {
        Log.i(TAG, value);
    }
}
