/*
 * Keeps at most one loaded interstitial in a static field shared by every activity. The first
 * method asks for an ad with the app's ad unit id and stores it only when the load callback
 * reports success. The second shows the stored ad and clears it. A show with nothing stored does
 * nothing, so a load has to succeed before a show can display anything.
 */
package com.solvenex.soft.eidmubarak.mUtil;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.solvenex.soft.eidmubarak.R;

/**
 * Loads the app's interstitial ad and keeps it until it is shown.
 */
public class AdsManager {

    private static InterstitialAd mInterstitialAd;

    public static void loadInterstitialAds(Activity activity) {
        InterstitialAd.load(activity, activity.getString(R.string.interstitial_ads), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load also drops any ad that an earlier load stored, so a show
                        // after it does nothing.
                        mInterstitialAd = null;
                    }
                });
    }

    /** Shows the kept interstitial, if one has loaded; an ad is shown once. */
    public static void showInterstitialAds(Activity activity) {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(activity);
            mInterstitialAd = null;
        }
    }
}
