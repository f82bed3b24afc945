package com.rentetor.qmlxc.service;

import android.content.Context;

/**
 * Base of the game's SDK bridges: the activity creates each one and hands itself to init.
 */
public class SDKClass {
    public void init(Context context) {
    }
}
