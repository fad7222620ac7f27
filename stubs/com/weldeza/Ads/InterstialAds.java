// Stand-in for the ad service's interstitial ads: it serves no ad, so no interstitial ever loads
// and showing one does nothing.
package com.weldeza.Ads;

import android.app.Activity;

public class InterstialAds {

    private static final InterstialAds instance = new InterstialAds();

    public static InterstialAds getInstance() {
        return instance;
    }

    public void loadinterstialads(Activity activity) {
    }

    public void showInterstialad(Activity activity) {
    }
}
