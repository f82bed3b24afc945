// Stand-in for the ad SDK's set-up: it keeps the custom map and the debug flag, and logs the init.
package d.b.d.b;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class m {
    public static final String TAG = "anythink";
    private static Map<String, Object> customMap;
    private static boolean debugLog;

    public static void a(Map<String, Object> map) {
        customMap = map;
    }

    public static void b(boolean debug) {
        debugLog = debug;
    }

    public static void a(Context context, String appId, String appKey) {
        Log.i(TAG, "init " + appId + " custom map " + customMap + " debug " + debugLog);
    }
}
