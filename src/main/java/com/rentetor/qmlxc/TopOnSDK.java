/*
 * Loads and shows the game's ads from native code. init stores the placement IDs, tags the ad SDK
 * with a channel label from getTopOnChannelName, and then builds and starts loading the splash,
 * interstitial, banner, short banner, native feed and full-screen ads. The JavaScript layer calls
 * the static show and hide methods. These change views only inside runOnUiThread and keep one
 * shared static view or ad object per placement. Ad listener callbacks report back by evaluating
 * nativeData functions through Cocos2dxJavascriptJavaBridge on the GL thread. Static flags such as
 * clickBanner, rewardback and bLoadAndShowSplash carry state from a load to its show and
 * callbacks, so init must run before the other methods.
 */
package com.rentetor.qmlxc;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.a_2;
import com.anythink.nativead.api.e_2;
import com.anythink.nativead.api.f;
import com.anythink.nativead.api.h;
import com.anythink.network.toutiao.TTATRequestInfo;
import com.rentetor.qmlxc.service.SDKClass;

import d.b.a.d.c_2;
import d.b.d.b.k;
import d.b.d.b.m;
import d.b.d.b.o;
import d.b.i.d.b_2;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * All state is static, so the instance given to init only serves to fill these fields. Most static
 * methods dereference appthis and throw a NullPointerException if init has not run yet.
 */
public class TopOnSDK extends SDKClass {
    /**
     * Set from the Context passed to init; supplies the frame that ad views are added to and the
     * UI and GL thread runners.
     */
    private static AppActivity appthis;

    private static String topOnAppID;
    private static String topOnAppKey;
    private static String topOnBannerID;
    private static String topOnShortBannerID;
    private static String topOnFullID;

    //开屏广告ID
    private static String topOnSplashID;
    //开屏广告默认id
    private static String topOnSplashDefaultID;
    //开屏广告广告源
    private static String topOnSplashSourceID;

    //信息流
    private static String topOnFeedID;
    /**
     * Feed request object built by initNativeAd; loadFeedAd and showNativeAd do nothing while it
     * is null.
     */
    private static a_2 atNatives;
    /**
     * View the feed ad is rendered into by showNativeAd. showFeed and hideFeed attach and detach
     * it, and hideFeed nulls it, which showFeed treats as a cue to load again.
     */
    static ATNativeAdView anyThinkNativeAdView;
    /**
     * Last feed ad taken from atNatives; its listeners are set in showNativeAd.
     */
    static h mNativeAd;

    //插屏
    private static String topOnInterstitialAdID;

    //劲励视频
    private static String topOnRewardID;
    /**
     * Sent with every reward video request as both user_id and user_custom_data; it stays null
     * until setRewardID runs.
     */
    private static String ttUserId;

    private static final String TAG = "TOPON";

    @Override
    public void init(Context app){
        // Throws ClassCastException if the Context is not an AppActivity, so init must receive the
        // activity itself.
        appthis = (AppActivity) app;
        topOnAppID = "YOUR_TOPON_APP_ID";
        topOnAppKey = "YOUR_TOPON_APP_KEY";
        // Any loader below whose placement ID is empty returns before creating an ad object.
        topOnFeedID = "b60191d54dee1e";
        topOnRewardID = "b6017be3fe8b5c";
        topOnInterstitialAdID = "b60191e641bf32";

        topOnShortBannerID = "";
        topOnBannerID = "b60191e08f01f6";
        topOnFullID = "b6030c081cca88";


        topOnSplashID = "b60191ebabbdaf";
        topOnSplashDefaultID = "887439863";
        topOnSplashSourceID = "320694";
        ttAppID = "YOUR_PANGLE_APP_ID";
        //渠道
         String channel = AppActivity.getChannel();
         // Integer.valueOf throws NumberFormatException for a null or non-numeric channel, which
         // aborts init before any ad is loaded.
         String channelname = getTopOnChannelName(Integer.valueOf(channel));
        Log.d(TAG, "channel:"+channel+"channelname:"+channelname);
        // The label goes under channel and the raw code under sub_channel; for channel "1500" the
        // map is {channel=ks, sub_channel=1500}.
        Map<String, Object> customMap = new HashMap<>();
        customMap.put("channel",channelname);
        customMap.put("sub_channel",channel);
        m.a(customMap);

        m.b(false);

        //提前初始化SDK
        m.a(app,topOnAppID, topOnAppKey);
        // Only one ordering here is required: initNativeAd must create atNatives before loadFeedAd
        // runs, or the feed request is skipped.
        initSplashAd();
        loadInteractionAd();
        loadBannerAd();
        loadShortBannerAd();
        initNativeAd();
        loadFeedAd();
        loadFullScreenAd();
    }
    /**
     * Builds the feed request object with its listener. A successful load renders the ad at once
     * through showNativeAd and arms clickFeed so that one click is reported. A failed load is only
     * logged and is not retried.
     */
    public void initNativeAd(){
        //初始化信息流代码位请求类
        atNatives = new a_2(appthis,topOnFeedID , new f() {
            @Override
            public void a(o adError) {
                Log.d(TAG, "信息流加载失败回调:" + adError);
            }

            @Override
            public void a() {
                Log.d(TAG, "信息流加载成功回调:");
                showNativeAd();
                clickFeed = true;
            }
        });
    }



    /**
     * bHaveSplashView starts true and only onSplashFinish clears it, so this returns true until
     * the first splash ends or fails, whether or not an ad loaded.
     */
    public static boolean hasSplashAd() {

        Log.d(TAG, "是否有开屏 " + bHaveSplashView);
        return bHaveSplashView;
    }
    /**
     * Attaches the short banner at the bottom with a fixed 150 px height, but only if it exists
     * and has no parent. If the view was never created, this starts a load instead, and a later
     * call is needed to show it.
     */
    public static void showShortBanner() {
        Log.d(TAG, "显示短banner");
        appthis.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mShortBannerView != null && mShortBannerView.getParent() == null) {
                    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT);
                    lp.gravity = Gravity.BOTTOM;
                    lp.height = 150;
                    appthis.getFrame().addView(mShortBannerView, lp);
                    Log.d(TAG, "run: "+"banner显示");
                } else if (mShortBannerView == null) {
                    loadShortBannerAd();
                }
            }
        });
    }
    /**
     * Reapplies the current screen width and bottom gravity before attaching, so the banner spans
     * the display as it is now.
     */
    public static void showBanner(){
        Log.d(TAG, "打开banner");
        appthis.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mBannerView.getParent() == null) {
                    int w = appthis.getResources().getDisplayMetrics().widthPixels;
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                            w,
                            FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

                    mBannerView.setLayoutParams(layoutParams);
                    appthis.getFrame().addView(mBannerView);
                    Log.d(TAG, "显示banner成功");
                } else if (mBannerView == null) {
                    Log.d(TAG, "banner未加载完成");
                }

            }
        });
    }

    /**
     * 隐藏banner
     */
    public static void hideBanner() {
        //本地关闭banner
        appthis.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Detaching keeps the same view object and calls c() on it. A missing view
                // triggers a fresh loadBannerAd, and a view that exists but is already detached is
                // left alone.
                if (mBannerView != null && mBannerView.getParent() != null){
                    Log.d(TAG, "隐藏banner 重新加载banner");
                    appthis.getFrame().removeView(mBannerView);
                    mBannerView.c();
                } else if (mBannerView == null) {
                    Log.d(TAG, "隐藏banner 重新创建banner");
                    loadBannerAd();
                }
            }
        });
    }











    /**
     * Starts true so that hasSplashAd and loadSplashAd treat a splash as pending until
     * onSplashFinish clears it.
     */
    private static boolean bHaveSplashView = true;
    //   是否直接显示开屏
    private static boolean bLoadAndShowSplash;
    /**
     * Same object as mFrameLayout, the inflated splash container; goToMainActivity nulls it after
     * removing it from the frame.
     */
    private static View splashView;
    private static d.b.i.d.a_2 splashAd;
    /**
     * Reached from the skip callback and from the listener's a(adInfo) callback. It removes the
     * splash container only if it is attached, then always signals the JS side through
     * onSplashFinish.
     */
    private static void goToMainActivity() {
        if (!(splashView == null || splashView.getParent() == null)) {
            appthis.getFrame().removeView(splashView);
            splashView = null;
        }
        onSplashFinish();
    }

    //初始化开屏广告
    public static void initSplashAd(){
        // With an empty ID no container is built, so splashView keeps its earlier value, which is
        // null on first use, and loadSplashAd then falls through to onSplashFinish.
        if (topOnSplashID.length()<=0){
            return;
        }
        // Each call inflates a new container and replaces mFrameLayout and splashView, so
        // showSplashAD gets a new view instead of reusing a removed one.
        mFrameLayout = new RelativeLayout(appthis);
        RelativeLayout.inflate(appthis, R.layout.activity_splashad, mFrameLayout);
        splashView = mFrameLayout;
        Log.d(TAG, " 初始化开屏广告");
        // Uses ttAppID, which init sets before calling this method, together with the default and
        // source IDs.
        k _ttRequestInfo = new TTATRequestInfo(ttAppID,topOnSplashDefaultID,false);
        _ttRequestInfo.setAdSourceId(topOnSplashSourceID);
        splashAd = new d.b.i.d.a_2(appthis, topOnSplashID,_ttRequestInfo, new b_2() {
            @Override
            public void onAdLoaded() {
                Log.d(TAG, "开屏广告加载完成");
                // The ad is placed into the container when b() is true, but the container goes on
                // screen here only when showSplashAD asked for immediate display; otherwise it
                // waits for loadSplashAd.
                if (splashAd.b()) {
                    splashAd.a(appthis, mFrameLayout);
                    if (bLoadAndShowSplash) {
                        showSplashView(splashView);
                    }
                }

            }

            @Override
            public void a(o adError) {
                Log.d(TAG, "加载开屏广告错误" + adError);
                // Only the immediate-display path reports a load error here; on the startup path,
                // loadSplashAd ends the splash itself when b() is false.
                if (bLoadAndShowSplash) {
                    onSplashFinish();
                }
            }

            @Override
            public void b(d.b.d.b.b_2 adInfo) {
                Log.d(TAG, "显示开屏广告");
            }

            @Override
            public void c(d.b.d.b.b_2 adInfo) {
                Log.d(TAG, "跳过");
                goToMainActivity();
            }

            @Override
            public void a(d.b.d.b.b_2 adInfo) {
                goToMainActivity();
            }
        });
        // Starts the request; all outcomes arrive through the listener above.
        splashAd.c();
    }

    //加载开屏广告
    public static void loadSplashAd() {
        // Shows the prepared splash if init built one, no splash has finished yet and b() is true.
        // In every other case it ends the splash at once, so the game is never left waiting on a
        // splash that cannot appear.
        Log.d(TAG, "打开开屏广告");
        appthis.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (splashView != null && bHaveSplashView == true) {
                    if (splashAd.b()) {
                        showSplashView(splashView);
                    } else {
                        onSplashFinish();
                    }
                } else {
                    onSplashFinish();
                }
            }
        });
    }

    /**
     * Sets the flag before rebuilding the splash, so that onAdLoaded attaches the container right
     * away and onSplashFinish later reports with argument 1.
     */
    public static void showSplashAD(){
        bLoadAndShowSplash = true;
        initSplashAd();
    }
    /**
     * Adds the shared splash container to the frame unless it already has a parent, so it is never
     * added twice.
     */
    private static void showSplashView(View splash) {
        if (splashView.getParent() != null) {
            return;
        }
        //动态添加开屏广告View
        appthis.getFrame().addView(splashView);
    }

    /**
     * Reports the end of the splash to JS: onSplashFinish(1) for a splash requested later through
     * showSplashAD, and onSplashFinish() for the startup one. The flag is read before the reset
     * below, and clearing bHaveSplashView makes every later loadSplashAd end the splash at once.
     */
    private static void onSplashFinish() {
        if (bLoadAndShowSplash) {
            appthis.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Log.d(TAG, "中途开屏结束");
                    Cocos2dxJavascriptJavaBridge.evalString("nativeData.onSplashFinish(1)");
                }
            });
        } else {
            appthis.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Log.d(TAG, "初始开屏结束");
                    Cocos2dxJavascriptJavaBridge.evalString("nativeData.onSplashFinish()");
                }
            });
        }

        bLoadAndShowSplash = false;
        bHaveSplashView = false;
    }

    /**
     * Rebuilt by loadBannerAd; hideBanner keeps the same object when it detaches it.
     */
    private static c_2 mBannerView;
    private static c_2 mShortBannerView;
    //加载Banner广告
    private static void loadBannerAd() {
        // An empty banner ID leaves mBannerView as it was and requests nothing.
        if (topOnBannerID.length() <= 0) {
            return;
        }
        Log.d(TAG, "开始加载banner:");
        mBannerView = new c_2(appthis);
        //设置id
        mBannerView.setPlacementId(topOnBannerID);
        int w = appthis.getResources().getDisplayMetrics().widthPixels;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(w,
                FrameLayout.LayoutParams.WRAP_CONTENT,Gravity.BOTTOM);
        mBannerView.setLayoutParams(layoutParams);

        // Load success arms clickBanner and the first click clears it, so JS gets one onClickAD
        // per successful load, not one per click.
        mBannerView.setBannerAdListener(new d.b.a.d.b_2() {
            @Override
            public void b(o bannerErrorCode) {
                Log.d(TAG, "Banner加载失败回调:" + bannerErrorCode);
            }

            @Override
            public void a(d.b.d.b.b_2 entity) {
                Log.d(TAG, "Banner自动刷新回调:"  + entity);
            }

            @Override
            public void a(o bannerErrorCode) {
                Log.d(TAG, "Banner自动刷新失败回调:"  + bannerErrorCode);
            }

            @Override
            public void b(d.b.d.b.b_2 entity) {
                Log.d(TAG, "Banner展示回调:"  + entity);

            }

            @Override
            public void a() {
                Log.d(TAG, "Banner加载成功回调:");
                clickBanner = true;
            }

            @Override
            public void c(d.b.d.b.b_2 entity) {
                Log.d(TAG, "Banner点击:" + entity);
                if(clickBanner){
                    clickBanner = false;
                    appthis.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString("nativeData.onClickAD()");
                        }
                    });
                }
            }


            @Override
            public void d(d.b.d.b.b_2 entity) {
                Log.d(TAG, "Banner关闭回调:" + entity);
                // The close callback removes the banner from whatever parent holds it, but
                // mBannerView keeps the reference, so showBanner can attach it again.
                if(mBannerView != null && mBannerView.getParent()!= null){
                    ((ViewGroup)mBannerView.getParent()).removeView(mBannerView);
                }
            }
        });

        // Starts the request after the ID, layout and listener are set.
        mBannerView.c();
    }

    /**
     * Follows loadBannerAd for the short placement, with a fixed 150 px height and its own
     * one-shot click flag, clickSmallBanner. It sets the ID with setUnitId rather than
     * setPlacementId.
     */
    private static void loadShortBannerAd() {
        if (topOnShortBannerID.length() <= 0) {
            return;
        }
        mShortBannerView = new c_2(appthis);
        //设置id
        mShortBannerView.setUnitId(topOnShortBannerID);
        int w = appthis.getResources().getDisplayMetrics().widthPixels;
        Log.d(TAG, "loadShortBannerAd height："+appthis.getFrame().getHeight());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(w,
                150);
        mShortBannerView.setLayoutParams(layoutParams);
        mShortBannerView.setBannerAdListener(new d.b.a.d.b_2() {
            @Override
            public void a() {
                Log.d(TAG, "Banner加载成功回调:");
                clickSmallBanner = true;
            }

            @Override
            public void b(o bannerErrorCode) {
                Log.d(TAG, "Banner加载失败回调:" + bannerErrorCode);
            }

            @Override
            public void a(d.b.d.b.b_2 entity) {
                Log.d(TAG, "Banner自动刷新回调:" + entity);
            }

            @Override
            public void a(o bannerErrorCode) {
                Log.d(TAG, "Banner自动刷新失败回调:" + bannerErrorCode);
            }

            @Override
            public void b(d.b.d.b.b_2 entity) {
                Log.d(TAG, "Banner展示回调:" + entity);
            }

            @Override
            public void c(d.b.d.b.b_2 entity) {
                Log.d(TAG, "Banner点击:" + entity);
                // Reports at most one onClickAD per successful load, as the main banner does.
                if (clickSmallBanner) {
                    clickSmallBanner = false;
                    appthis.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString("nativeData.onClickAD()");
                        }
                    });
                }
            }

            @Override
            public void d(d.b.d.b.b_2 entity) {
                Log.d(TAG, "Banner关闭回调:" + entity);
                // Detaches on close but keeps mShortBannerView, so showShortBanner can add it
                // back.
                if (mShortBannerView != null && mShortBannerView.getParent() != null) {
                    ((ViewGroup) mShortBannerView.getParent()).removeView(mShortBannerView);
                }
            }
        });


        mShortBannerView.c();
    }
    /**
     * Unlike hideBanner, this drops the view and builds a new one right away, so the next
     * showShortBanner attaches a fresh banner. A view that is not attached is left untouched.
     */
    public static void hideShortBanner(){
        appthis.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mShortBannerView != null && mShortBannerView.getParent() != null) {
                    appthis.getFrame().removeView(mShortBannerView);
                    mShortBannerView = null;
                    loadShortBannerAd();
                }
            }
        });
    }

    /**
     * Replaced on every loadRewardAd call, so setRewardID and showRewardAd each can swap in a new
     * object.
     */
    private static d.b.g.d.a_2 mRewardVideoAd;
    public static void loadRewardAd() {
        //开始加载激励视频
        Log.d(TAG, "开始加载激励视频");
        mRewardVideoAd = new d.b.g.d.a_2(appthis, topOnRewardID);
        mRewardVideoAd.a(new d.b.g.d.c_2() {
            @Override
            public void c(d.b.d.b.b_2 info) {
                // Records that the reward callback fired. showRewardAd clears it before each show,
                // and the close callback reads it to choose success or failure.
                rewardback = true;
                Log.d(TAG, "下发激励的时候会回调:" + info);
            }

            @Override
            public void e(d.b.d.b.b_2 info) {
                Log.d(TAG, "激励开始播放回调:" + info);
                // Issues the same c() call that ends loadRewardAd, here from inside the
                // playback-start callback.
                mRewardVideoAd.c();
            }

            @Override
            public void a(o errorCode, d.b.d.b.b_2 info) {
                Log.d(TAG, "激励播放失败回调:" + info + ";" + errorCode);
                // Reason code 1 tells JS that playback failed.
                failCallBack(1);
            }

            @Override
            public void d(d.b.d.b.b_2 info) {
                Log.d(TAG, "激励点击:" + info);
                clickCallBack();
            }

            @Override
            public void a(d.b.d.b.b_2 entity) {
                Log.d(TAG, "激励播放结束回调:" + entity);
            }

            @Override
            public void b(d.b.d.b.b_2 entity){
                Log.d(TAG, "激励关闭回调:" + entity);
                Log.d(TAG, "是否下发过奖励:" + rewardback);
                // Closing after the reward callback sends success with the ad info. If c(info)
                // never fired before b(entity), JS receives nativeData.onWatchVideoFail(3);
                if (rewardback == true) {
                    sucCallBack(entity);
                } else {
                    failCallBack(3);
                }
            }

            @Override
            public void a(o errorCode) {
                Log.d(TAG, "激励加载失败回调:" + errorCode);
            }

            @Override
            public void a() {
                Log.d(TAG, "激励加载成功回调");
            }
        });

        // ttUserId is read at load time, so an ID set later only applies after the next
        // loadRewardAd.
        Map<String, Object> extraMap = new HashMap<>();
        extraMap.put("user_id", ttUserId);
        extraMap.put("user_custom_data", ttUserId);
        mRewardVideoAd.a(extraMap);
        mRewardVideoAd.c();
    }

    public static void loadFullScreenAd() {
        if (topOnFullID.length() <= 0) {
            return;
        }
        // An empty ID leaves mFullVideoAd unset, and showFullScreenAd then dereferences it.
        mFullVideoAd = new d.b.e.d.a_2(appthis, topOnFullID);
        mFullVideoAd.a(new d.b.e.d.c_2() {
            @Override
            public void a(d.b.d.b.b_2 entity) {
                Log.d(TAG, "全屏视频广告开始播放回调" + entity);
            }

            @Override
            public void b(d.b.d.b.b_2 entity) {
                // Set to 1 when playback ends. showFullScreenAd resets it to 0, so the close
                // callback passes 1 only if this ran during the current show.
                iFinishWatchFullVideoAd = 1;
                Log.d(TAG, "全屏视频广告播放结束回调" + entity);

            }

            @Override
            public void a(o adError) {
                Log.d(TAG, "全屏视频广告播放失败回调" + adError);
            }

            @Override
            public void a() {
                Log.d(TAG, "全屏加载成功回调:");
            }

            @Override
            public void b(o errorCode) {
                Log.d(TAG, "全屏加载失败回调:" + errorCode);
            }



            @Override
            public void c(d.b.d.b.b_2 entity) {
                Log.d(TAG, "全屏关闭回调:" + entity);
                appthis.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.d(TAG, "onFullScreenAdEnd");
                        // The entity text is inserted unquoted as the first argument and the flag
                        // as the second; with the flag at 1 the script reads
                        // nativeData.onFullScreenAdEnd(<entity text>,1);
                        Cocos2dxJavascriptJavaBridge.evalString(String.format("nativeData.onFullScreenAdEnd(%s,%d);", entity.toString(), iFinishWatchFullVideoAd));
                    }
                });

                // Issues c() on close, the same call showFullScreenAd makes when b() is false.
                mFullVideoAd.c();
            }

            @Override
            public void d(d.b.d.b.b_2 entity) {
                Log.d(TAG, "全屏展示回调:" + entity);
            }


            @Override
            public void e(d.b.d.b.b_2 entity) {
                Log.d(TAG, "全屏点击:" + entity);
            }


        });
        mFullVideoAd.c();
    }

    /**
     * Resets the watched-to-end flag first. When b() is false, nothing is shown and c() is issued
     * instead.
     */
    public static void showFullScreenAd() {
        iFinishWatchFullVideoAd = 0;
        if (mFullVideoAd.b()) {
            mFullVideoAd.a(appthis);
        } else {
            mFullVideoAd.c();
        }
    }

    /**
     * Uses the same b()/a/c() pattern as showFullScreenAd; the caller hears back only through
     * closeInteractionAd and onClickAD from the listener.
     */
    public static void showInteractionAd() {
        if (mInterstitialAd.b()) {
            mInterstitialAd.a(appthis);
        } else {
            mInterstitialAd.c();
        }

    }

    private static d.b.e.d.a_2 mFullVideoAd;
    private static d.b.e.d.a_2 mInterstitialAd;

    /**
     * Interstitials use the same ad class as full-screen video with their own listener. Load
     * success arms clickInter for a single onClickAD, and close sends closeInteractionAd to JS
     * before issuing c() again.
     */
    public static void loadInteractionAd(){
        mInterstitialAd = new d.b.e.d.a_2(appthis, topOnInterstitialAdID);
        mInterstitialAd.a(new d.b.e.d.c_2() {
            @Override
            public void d(d.b.d.b.b_2 entity) {
                Log.d(TAG, "插屏展示回调:" + entity);
            }

            @Override
            public void e(d.b.d.b.b_2 entity) {
                Log.d(TAG, "插屏点击:" + entity);
                if (clickInter) {
                    clickInter = false;
                    appthis.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString("nativeData.onClickAD()");
                        }
                    });
                }
            }

            @Override
            public void b(d.b.d.b.b_2 entity) {
                Log.d(TAG, "插屏视频广告播放结束回调" + entity);
            }

            @Override
            public void a(d.b.d.b.b_2 entity) {
                Log.d(TAG, "插屏视频广告开始播放回调" + entity);
            }

            @Override
            public void a(o adError) {
                Log.d(TAG, "插屏视频广告播放失败回调" + adError);
            }
            @Override
            public void c(d.b.d.b.b_2 entity) {
                Log.d(TAG, "插屏关闭回调:" + entity);
                appthis.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("nativeData.closeInteractionAd()");
                    }
                });
                Log.d(TAG, "开始加载插屏:");
                mInterstitialAd.c();
            }

            @Override
            public void a() {
                Log.d(TAG, "插屏加载成功回调:");
                clickInter = true;
            }

            @Override
            public void b(o errorCode) {
                Log.d(TAG, "插屏加载失败回调:" + errorCode);
            }
        });
        mInterstitialAd.c();
    }

    /**
     * One-shot click flags: each is set on a successful load and cleared by the first click it
     * reports.
     */
    public static boolean clickSmallBanner;
    public static boolean clickBanner;
    public static boolean clickInter;

    /**
     * Requests a feed ad at screen width with height w * 4 / 6 using integer division; a 1080 px
     * screen asks for 1080 x 720. Does nothing until initNativeAd has created atNatives.
     */
    public static void loadFeedAd(){
        if (topOnFeedID.length()<=0){
            return;
        }
        if (atNatives != null){
            int w = appthis.getResources().getDisplayMetrics().widthPixels;
            Map<String, Object> local_extra = new HashMap<>();
            local_extra.put("key_width", w);
            local_extra.put("key_height", w * 4 / 6);
            atNatives.a(local_extra);
            atNatives.c();
        }
    }

    /**
     * 显示信息流广告
     */
    public static void showNativeAd() {
        // Called from the feed load-success callback. It takes the ready ad from atNatives, if
        // there is one, and renders it into a new ATNativeAdView that replaces
        // anyThinkNativeAdView.
        if (atNatives == null) {
            return;
        }

        h nativeAd = atNatives.a();
        if(nativeAd != null) {
            mNativeAd = nativeAd;
            anyThinkNativeAdView = new ATNativeAdView(appthis);
            mNativeAd.a(new e_2() {
                @Override
                public void a(ATNativeAdView view, d.b.d.b.b_2 atAdInfo) {
                    Log.i(TAG, "点击信息流" + atAdInfo.toString());
                    // At most one onClickAD per successful feed load, because the success callback
                    // re-arms clickFeed.
                    if(clickFeed){
                        clickFeed = false;
                        appthis.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                Cocos2dxJavascriptJavaBridge.evalString("nativeData.onClickAD()");
                            }
                        });
                    }

                }

                @Override
                public void b(ATNativeAdView view, d.b.d.b.b_2 atAdInfo) {
                    Log.i(TAG, "显示信息流" + atAdInfo.toString());
                }

                @Override
                public void b(ATNativeAdView view) {
                    Log.i(TAG, "native ad onAdVideoStart");
                }

                @Override
                public void a(ATNativeAdView view) {
                    Log.i(TAG, "native ad onAdVideoEnd");
                }

                @Override
                public void a(ATNativeAdView view, int progress) {
                    Log.i(TAG, "native ad onAdVideoProgress:" + progress);
                }
            });
            mNativeAd.a(new com.anythink.nativead.api.c_2() {
                @Override
                public void a(ATNativeAdView view, d.b.d.b.b_2 atAdInfo) {
                    Log.i(TAG, "native ad onAdCloseButtonClick");
                    // The close button removes the view from its parent, but anyThinkNativeAdView
                    // still refers to it, so showFeed can add it back.
                    if (view.getParent() != null){
                        ((ViewGroup)(view.getParent())).removeView(view);
                    }
                }
            });
            NativeDemoRender nativeRender = new NativeDemoRender(appthis);

            // Both calls use the same view and renderer; the renderer's click view is read after
            // the render call.
            nativeAd.a(anyThinkNativeAdView, nativeRender);
            nativeAd.a(anyThinkNativeAdView,nativeRender.getClickView(), null);

        }
    }


    /**
     * Stores the ID and rebuilds the reward ad at once, so the new ID goes out with the new
     * request and any ad loaded under the old one is replaced.
     */
    public static void setRewardID(String ID){
        Log.d(TAG, "激励视频UserIDid:"+ID);
        ttUserId = ID;
        loadRewardAd();
    }

    public static boolean clickFeed;


    //显示信息流广告
    public static void showFeed(){
        // Attaches the feed view at the bottom, full width and two thirds as tall (720 px wide
        // gives 720 x 480). If hideFeed has nulled the view, it only starts a load; the success
        // callback renders a new view without attaching it, so showFeed must be called again.
        Log.d(TAG, "显示信息流");
        appthis.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //直接添加，这种是直接展示
                if (anyThinkNativeAdView != null && anyThinkNativeAdView.getParent() == null) {
                    int w = appthis.getResources().getDisplayMetrics().widthPixels;
                    int h = w * 4 / 6;//图片比例为3:2
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                            w,
                            h, Gravity.BOTTOM);

                    appthis.getFrame().addView(anyThinkNativeAdView, layoutParams);

                } else if (anyThinkNativeAdView == null) {
                    loadFeedAd();
                }
            }
        });
    }


    /**
     * 隐藏信息流广告
     */
    public static void hideFeed() {
        // Drops the view after detaching it and requests another feed ad right away. A feed view
        // that is not attached stays as it is.
        appthis.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (anyThinkNativeAdView != null && anyThinkNativeAdView.getParent() != null) {
                    appthis.getFrame().removeView(anyThinkNativeAdView);
                    anyThinkNativeAdView = null;
                    Log.d(TAG, "关闭feed 成功");
                    loadFeedAd();
                }
            }
        });
    }




    //激励视频回调用到的变量
    public static boolean rewardback;
    /**
     * Script evaluated by clickCallBack when the reward ad is clicked.
     */
    private static String clickCall="nativeData.onWatchVideoClick()";
    private static String sucCall="nativeData.onWatchVideoSuc()";
    private static String failCall="nativeData.onWatchVideoFail()";
    /**
     * Every JS callback here goes through runOnGLThread, because Cocos2dxJavascriptJavaBridge
     * evaluates script on the Cocos2d-x GL thread, not on the thread that delivers ad callbacks.
     */
    private static void clickCallBack() {
        appthis.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(clickCall);
            }
        });

    }

    /**
     * 奖励发放成功回调
     *
     */
    private static void sucCallBack(final d.b.d.b.b_2 entity) {
        // The entity text is taken on the calling thread and inserted unquoted into
        // nativeData.onWatchVideoSuc(...).
        String info = entity.toString();
        appthis.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(String.format("nativeData.onWatchVideoSuc(%s);", info));
            }
        });
    }

    /**
     * Reason codes used in this class are 0 when no ad is ready at show time, 1 when playback
     * fails and 3 when the ad closes without the reward callback; reason 3 yields
     * nativeData.onWatchVideoFail(3);
     */
    private static void failCallBack(final Integer reason) {
        appthis.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(String.format("nativeData.onWatchVideoFail(%d);", reason));
            }
        });
    }

    /**
     * Clears rewardback before showing, so a reward from an earlier ad cannot count. Without a
     * ready ad it reports failure code 0 at once, then builds the ad if none exists or else issues
     * c(), so the caller must try again later.
     */
    public static void showRewardAd(){
        // 如果有加载好的激励视频，就向用户展示
        if(mRewardVideoAd != null && mRewardVideoAd.b()){
            Log.d(TAG, "打开激励视频成功");
            rewardback = false;
            mRewardVideoAd.a(appthis);
        } else {
            Log.d(TAG, "打开激励视频失败");
            failCallBack(0);
            if (mRewardVideoAd == null) {
                loadRewardAd();
            } else {
                mRewardVideoAd.c();
            }
        }
    }

    /**
     * Set in init and read when initSplashAd builds its request info.
     */
    private static String ttAppID;
    /**
     * 1 if the current full-screen ad reached its end callback, otherwise 0.
     */
    private static int iFinishWatchFullVideoAd;
    /**
     * Splash container inflated from activity_splashad and shared with splashView.
     */
    public static RelativeLayout mFrameLayout;

    /**
     * Maps the numeric channel to the label sent with the custom map. Single codes 1 to 7 and 9999
     * match exactly. The ranges include their upper bound but not their lower bound: 1001 to 2000,
     * 2001 to 3000, 3001 to 4000 and 4001 to 5000. Any other value, including 0 and negatives,
     * gives "qt".
     */
    public static String getTopOnChannelName(int sdkChannel) {
        if (sdkChannel == 1)
            return "gf";
        if (sdkChannel == 2)
            return "yyb";
        if (sdkChannel == 3)
            return "hw";
        if (sdkChannel == 4)
            return "oppo";
        if (sdkChannel == 5)
            return "yq";
        if (sdkChannel == 6)
            return "vivo";
        if (sdkChannel == 7)
            return "xm";

        // Boundary examples: 1000 gives qt, 1001 and 2000 give ks, and 2001 gives csj.
        if (sdkChannel > 1000 && sdkChannel <= 2000)
            return "ks";
        if (sdkChannel > 2000 && sdkChannel <= 3000)
            return "csj";
        if (sdkChannel > 3000 && sdkChannel <= 4000)
            return "gdt";
        if (sdkChannel > 4000 && sdkChannel <= 5000)
            return "dy";

        if(sdkChannel == 9999)
            return "nwcs";
        // Also covers 8, 5001 to 9998 and values above 9999.
        return "qt";
    }


}
