// Stand-in for the ad service's native ads: it serves no ad. Every load ends as a failed load
// would, with the slot's placeholder card and ad views hidden.
package com.weldeza.Ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

public class NativeAds {

    public void loadnativenormal(Activity activity, int adUnitId, CardView placeholder, CardView adView, FrameLayout adFrame) {
        noAd(placeholder, adView, adFrame);
    }

    public void loadnativesmall(Activity activity, int adUnitId, CardView placeholder, CardView adView, FrameLayout adFrame) {
        noAd(placeholder, adView, adFrame);
    }

    private void noAd(CardView placeholder, CardView adView, FrameLayout adFrame) {
        placeholder.setVisibility(View.GONE);
        adView.setVisibility(View.GONE);
        adFrame.setVisibility(View.GONE);
    }
}
