// Stand-in for the OPPO (HeyTap) ads SDK (not served), an ad service: see standin.ads.AdFill.
package com.heytap.msp.mobad.api.listener;

import android.view.View;

public interface INativeComplianceListener {
    void onClick(View view);
    void onClose();
}
