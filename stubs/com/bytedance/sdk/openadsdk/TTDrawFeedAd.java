// Stand-in for the Pangle ad SDK (not rebuilt): a draw feed ad, shown like a feed ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTDrawFeedAd extends TTFeedAd {

    TTDrawFeedAd(Context context, AdSlot slot) {
        super(context, slot);
    }
}
