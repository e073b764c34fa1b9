// Stand-in for Google Mobile Ads: an ad that could not load or show.
package com.google.android.gms.ads;

public class AdError {
}
