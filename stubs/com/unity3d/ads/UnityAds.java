// Stand-in for Unity Ads: there is no ad network here, so it is ready once initialized and a shown ad finishes at once.
package com.unity3d.ads;

import android.app.Activity;

public class UnityAds {
    private static final String PLACEMENT = "video";
    private static IUnityAdsListener listener;

    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public enum UnityAdsError { NOT_INITIALIZED }

    public static void initialize(Activity activity, String gameId, IUnityAdsListener unityAdsListener) {
        listener = unityAdsListener;
        // Reports readiness inside initialize, unlike the real SDK, which reports it later,
        // asynchronously.
        listener.onUnityAdsReady(PLACEMENT);
    }

    public static boolean isReady() {
        return listener != null;
    }

    public static void show(Activity activity) {
        listener.onUnityAdsStart(PLACEMENT);
        // The finish state is always COMPLETED, never SKIPPED or ERROR.
        listener.onUnityAdsFinish(PLACEMENT, FinishState.COMPLETED);
    }
}
