// Stand-in for the ByteDance GroMore mediation SDK (com.bytedance.msdk, not served here): no network, no real ads.
package com.bytedance.msdk.api.reward;

import java.util.Map;

/** The reward handed to onRewardVerify: the stand-in always verifies it, with no network data. */
public interface RewardItem {
    boolean rewardVerify();

    Map<String, Object> getCustomData();
}
