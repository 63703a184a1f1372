// Stand-in for the Fission ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.zm.fissionsdk.api.interfaces;

import com.zm.fissionsdk.api.FissionSlot;
import java.util.List;

public interface IFissionLoadManager {
    interface NativeLoadListener {
        void onLoad(List<IFissionNative> list);
        void onError(int code, String msg);
    }

    void loadNative(FissionSlot slot, NativeLoadListener listener);
}
