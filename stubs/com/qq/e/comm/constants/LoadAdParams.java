// Stand-in for the GDT ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.qq.e.comm.constants;

import java.util.Map;

public class LoadAdParams {
    private Map<String, String> devExtra;

    public Map<String, String> getDevExtra() { return devExtra; }

    public void setDevExtra(Map<String, String> devExtra) { this.devExtra = devExtra; }
}
