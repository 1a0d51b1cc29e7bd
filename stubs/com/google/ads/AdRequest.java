// Stand-in for the ads library's ad request (AdMob), which is not rebuilt here.
package com.google.ads;

public final class AdRequest {
}
