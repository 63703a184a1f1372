// Stand-in for the Fission ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.zm.fissionsdk.api;

import android.content.Context;
import com.zm.fissionsdk.api.interfaces.IFissionLoadManager;
import com.zm.fissionsdk.api.interfaces.IFissionNative;
import java.util.ArrayList;
import java.util.List;
import standin.ads.AdFill;

/** Init succeeds on the main looper; a native load answers with the slot's ads or a no-fill error. */
public class FissionSdk {
    public static final int NO_FILL = 30001;

    public interface InitCallback {
        void onSuccess();
        void onFailed(int code, String msg);
    }

    private static final IFissionLoadManager loadManager = (slot, listener) -> AdFill.post(() -> {
        if (!AdFill.fills(slot.slotId)) {
            listener.onError(NO_FILL, "no fill");
            return;
        }
        List<IFissionNative> ads = new ArrayList<>();
        for (int i = 0; i < Math.max(1, slot.count); i++) ads.add(new IFissionNative());
        listener.onLoad(ads);
    });

    public static void init(Context context, FissionConfig config, InitCallback callback) {
        if (callback != null) AdFill.post(callback::onSuccess);
    }

    public static String getSdkVersionName() { return "stand-in"; }

    public static IFissionLoadManager getLoadManager() { return loadManager; }
}
