// Stand-in for the Huawei ads SDK (not served), an ad service: see standin.ads.AdFill.
package com.huawei.hms.ads.reward;

public class Reward {
    public String getName() { return "reward"; }

    public int getAmount() { return 1; }
}
