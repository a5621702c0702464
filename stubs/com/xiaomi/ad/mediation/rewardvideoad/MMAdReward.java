package com.xiaomi.ad.mediation.rewardvideoad;

/** Stand-in for the MI ad mediation SDK, which no registry serves: the reward of a watched ad. */
public class MMAdReward {
}
