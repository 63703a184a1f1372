// Stand-in for Alipay's payment (com.alipay.sdk), a billing service that can't be had here. Every
// payment answers unpaid, as when the user leaves the cashier without paying; only a test's own
// call to setPaid makes a given order answer paid.
package com.alipay.sdk.app;

import android.app.Activity;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class PayTask {
    private static final Set<String> paidOrders = ConcurrentHashMap.newKeySet();

    public PayTask(Activity activity) {
    }

    /** For tests only: the payment of this order (the app's order string) answers paid. */
    public static void setPaid(String orderInfo) {
        paidOrders.add(orderInfo);
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("result", "");
        if (orderInfo != null && paidOrders.remove(orderInfo)) {
            result.put("resultStatus", "9000");
            result.put("memo", "");
        } else {
            result.put("resultStatus", "6001");
            result.put("memo", "用户取消支付");
        }
        return result;
    }
}
