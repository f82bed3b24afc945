package com.rentetor.qmlxc;

import android.os.Bundle;
import android.widget.FrameLayout;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The launcher activity: the engine builds the game's frame, then TopOnSDK sets up the ads.
 */
public class AppActivity extends Cocos2dxActivity {
    private static AppActivity app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = this;
        new TopOnSDK().init(this);
    }

    /** The channel code of this build, from the `channel` string resource. */
    public static String getChannel() {
        return app.getString(R.string.channel);
    }

    /** The engine's frame, which TopOnSDK adds its ad views to. */
    public FrameLayout getFrame() {
        return mFrameLayout;
    }
}
