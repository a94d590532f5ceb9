/* Stand-in for the Google Mobile Ads SDK, which no registry here serves; it serves no ad. A banner's view: it stays empty. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        // No ad is served, and no listener waits to hear of it.
    }
}
