/* Stand-in for the Google Mobile Ads SDK, which no registry here serves; it serves no ad. The error of a load that found no ad. */
package com.google.android.gms.ads;

public class LoadAdError {
}
