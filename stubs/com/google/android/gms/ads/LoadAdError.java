// Stand-in for Google Mobile Ads: an ad that could not load.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
