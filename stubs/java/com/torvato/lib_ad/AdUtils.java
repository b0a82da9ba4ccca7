/*
 * Stand-in for the ad service's AdUtils (com.torvato.lib_ad), which this program does not hold:
 * no ad shows, and a reward ad grants its reward at once.
 */
package com.torvato.lib_ad;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdUtils {
    private static final AdUtils INSTANCE = new AdUtils();

    public static AdUtils getInstance() {
        return INSTANCE;
    }

    /** No ad plays: the reward is granted at once. */
    public void loadRewardVideoAdPop(Activity activity, Runnable onReward) {
        onReward.run();
    }

    /** The button keeps its own text: no ad precedes its action. */
    public void setRewardVideoAdButtonText(TextView button) {
    }

    /** No banner shows: the container stays empty. */
    public void loadBannerAd(Activity activity, FrameLayout container) {
    }

    public void destroyBannerAd() {
    }
}
