// Stand-in for the OPPO (HeyTap) ads SDK (not served), an ad service: see standin.ads.AdFill.
package com.heytap.msp.mobad.api.params;

import android.content.Context;
import android.view.View;
import standin.ads.AdFill;

/** An express (SDK-rendered) ad: render() makes its view and reports it rendered, then shown. */
public class INativeTempletAdView {
    private final Context context;
    private final Runnable onRendered;
    private View view;

    public INativeTempletAdView(Context context, Runnable onRendered) {
        this.context = context;
        this.onRendered = onRendered;
    }

    public View getAdView() { return view; }

    public void render() {
        if (view == null) view = AdFill.creative(context);
        AdFill.post(onRendered);
    }

    public int getECPM() { return AdFill.ECPM; }
}
