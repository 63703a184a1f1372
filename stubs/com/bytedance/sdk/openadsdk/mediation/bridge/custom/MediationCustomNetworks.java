// Stand-in for the GroMore mediation part of the Pangle ad SDK (not served), an ad service: the
// custom networks of the mediation's config, which the SDK loads by class name: each network's
// init class, run when the mediation starts, and its loader class for each ad type. A mediation
// slot whose id starts with a custom network's name and "_" is that network's slot; the others fill
// from the mediation's own ads. See standin.ads.AdFill.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

import android.content.Context;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import java.util.HashMap;
import java.util.Map;

public final class MediationCustomNetworks {
    public static final String SPLASH = "splash", FEED = "feed", DRAW = "draw", REWARD = "reward";
    private static final String ADAPTERS = "com.jz.ad.provider.adapter.gromore.adapter.";

    private record Network(String init, Map<String, String> loaders) {}

    private static final Map<String, Network> NETWORKS = Map.of(
            "fission", new Network(ADAPTERS + "fission.FissionCustomInit",
                    Map.of(FEED, ADAPTERS + "fission.FissionCustomFeedNativeLoader")),
            "fusion", new Network(ADAPTERS + "fusion.FusionCustomInit",
                    Map.of(SPLASH, ADAPTERS + "fusion.FusionCustomSplashExpressLoader",
                            FEED, ADAPTERS + "fusion.FusionCustomFeedNativeLoader",
                            DRAW, ADAPTERS + "fusion.FusionCustomDrawExpressLoader",
                            REWARD, ADAPTERS + "fusion.FusionCustomRewardExpressLoader")),
            "hw", new Network(ADAPTERS + "hw.HwCustomInit", Map.of(REWARD, ADAPTERS + "hw.HwCustomRewardExpressLoader")),
            "oppo", new Network(ADAPTERS + "oppo.OppoCustomInit", Map.of(REWARD, ADAPTERS + "oppo.OppoCustomRewardExpressLoader")));

    /** How the mediation hears a custom load: the loaded loader, or null with the error. */
    public interface Result {
        void answer(MediationCustomLoader loaded, int code, String message);
    }

    private MediationCustomNetworks() {}

    /** Creates each network's init class by its name and initialises it with the network's app id. */
    public static void init(Context context) {
        NETWORKS.forEach((name, network) -> ((MediationCustomInitLoader) create(network.init()))
                .initializeADN(context, new MediationCustomInitConfig("standin_app_" + name, ""), new HashMap<>()));
    }

    /** Loads the slot through the loader class its network names for the ad type; false when the slot is no custom network's. */
    public static boolean load(String adType, Context context, AdSlot slot, Result result) {
        String id = slot.getCodeId();
        Network network = NETWORKS.get(String.valueOf(network(id)));
        String loaderClass = network == null ? null : network.loaders().get(adType);
        if (loaderClass == null) return false;
        MediationCustomLoader loader = (MediationCustomLoader) create(loaderClass);
        loader.result = result;
        loader.load(context, slot, new MediationCustomServiceConfig(id));
        return true;
    }

    /** The custom network that a mediation slot id names, or null. */
    public static String network(String slotId) {
        int cut = slotId == null ? -1 : slotId.indexOf('_');
        return cut < 0 || !NETWORKS.containsKey(slotId.substring(0, cut)) ? null : slotId.substring(0, cut);
    }

    private static Object create(String className) {
        try {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("custom network class " + className, e);
        }
    }
}
