// Stand-in for HMS Core's push token (com.huawei.hms.aaid). A token comes from HMS Core and
// Huawei's push server, neither of which is here: asking for one fails as it does on a phone
// without HMS Core. HmsMessageService.deliverNewToken brings a token as the server would.
package com.huawei.hms.aaid;

import android.content.Context;
import com.huawei.hms.common.ApiException;

public class HmsInstanceId {
    /** The status when HMS Core is missing from the phone. */
    static final int HMS_CORE_MISSING = -1;

    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) throws ApiException {
        throw new ApiException(HMS_CORE_MISSING, "HMS Core is not available");
    }
}
