/* Stand-in for the Google Mobile Ads SDK, which no registry here serves; it serves no ad. None of these is ever made. */
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {

    public interface OnNativeAdLoadedListener {

        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
