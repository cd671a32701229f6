// Stand-in for the Google Mobile Ads native ad (com.google.android.gms.ads.nativead.NativeAd): a
// type only, since the ad stand-ins never load one.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
}
