// Stand-in for Alipay's payment (com.alipay.sdk), a billing service that can't be had here. Every
// payment answers unpaid, as when the user leaves the cashier without paying; only a test's own
// call to payNext makes the next payment answer paid.
package com.alipay.sdk.app;

import android.app.Activity;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class PayTask {
    private static final AtomicBoolean paysNext = new AtomicBoolean();

    public PayTask(Activity activity) {
    }

    /** For tests only: the next payment answers paid, as when the user pays at the cashier. */
    public static void payNext() {
        paysNext.set(true);
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("result", "");
        if (orderInfo != null && paysNext.getAndSet(false)) {
            result.put("resultStatus", "9000");
            result.put("memo", "");
        } else {
            result.put("resultStatus", "6001");
            result.put("memo", "用户取消支付");
        }
        return result;
    }
}
