// Stand-in for the ad layer's config server (com.jz.ad.core.net.AdApiService): the scene
// strategies, the app's ad config (v1/ad/config: scene switches, slots by trigger), the ad
// networks' app ids, the validity periods and the universal config, computed from the small data
// set below. BackendServer hands it the paths it does not know.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

final class AdConfigServer {

    /** One code position of a network: server adn id, slot id, ecpm (cents per mille), render type. */
    private record Slot(int adn, String addi, int ecpm, int renderType) {}

    /** One scene: the server ad type and its waterfall (the stand-in networks fill a slot unless its id starts with "nofill"). */
    private record Scene(int adType, Slot... waterfall) {}

    private static final int SPLASH = 1, FEED = 2, DRAW = 3, REWARD = 5;
    private static final int GDT = 2, BD = 3, KS = 4, GROMORE = 11, NATIVE = 1, EXPRESS = 2;

    private static final Map<String, Scene> SCENES = new LinkedHashMap<>();
    static {
        // the cold splash's dearest slot answers no-fill, so the scene falls through to the next
        SCENES.put("coldsplash", new Scene(SPLASH, new Slot(BD, "nofill_bd_splash", 500, EXPRESS), new Slot(BD, "bd_splash_1", 300, EXPRESS)));
        // the warm splash's dearest slot is GDT's, the locked episode's a Kuaishou one (its slot ids are numbers)
        SCENES.put("warmsplash", new Scene(SPLASH, new Slot(GDT, "gdt_splash_1", 400, EXPRESS), new Slot(BD, "bd_splash_2", 300, EXPRESS)));
        SCENES.put("homepgdraw", new Scene(DRAW, new Slot(BD, "bd_draw_1", 200, NATIVE)));
        SCENES.put("detailpgdraw", new Scene(DRAW, new Slot(BD, "bd_draw_2", 200, NATIVE)));
        SCENES.put("detailpgdrawnoscroll", new Scene(DRAW, new Slot(BD, "bd_draw_3", 200, NATIVE)));
        SCENES.put("bottomfeed", new Scene(FEED, new Slot(BD, "bd_feed_1", 100, NATIVE)));
        for (String reward : new String[]{"welfarevideo", "dayupdatevideo", "withdrawvideo", "adfreevideo", "guangjievideo"}) {
            // the GroMore slot (read only in the GroMore group) is the Huawei custom network's in the mediation
            SCENES.put(reward, new Scene(REWARD, new Slot(BD, "bd_reward_" + reward, 400, EXPRESS), new Slot(GROMORE, "hw_reward_" + reward, 300, EXPRESS)));
        }
        SCENES.put("lockepvideo", new Scene(REWARD, new Slot(KS, "4001", 500, EXPRESS), new Slot(BD, "bd_reward_lockepvideo", 400, EXPRESS)));
    }

    private AdConfigServer() {}

    /** The answer for an ad config path, or null when the path is not one of them. */
    static JsonElement route(String path, Map<String, JsonElement> p, int[] drawRule) {
        switch (path) {
            case "adsdk/v1/strategy": {
                JsonElement sceneParam = p.get("adscene");
                String only = sceneParam == null ? null : sceneParam.getAsString();
                JsonArray details = new JsonArray();
                SCENES.forEach((name, scene) -> {
                    if (only == null || only.equals(name)) details.add(scene(name, scene));
                });
                JsonObject data = new JsonObject();
                data.add("details", details);
                JsonArray adns = new JsonArray();
                for (int adn : new int[]{GDT, BD, KS, GROMORE}) {
                    JsonObject info = new JsonObject();
                    info.addProperty("adn_id", String.valueOf(adn));
                    info.addProperty("app_id", "standin_app_" + adn);
                    adns.add(info);
                }
                data.add("adns", adns);
                return envelope(data);
            }
            case "adsdk/v1/validity": {
                JsonObject data = new JsonObject();
                data.addProperty("valid_period", 60);
                JsonArray bd = new JsonArray();
                for (String type : new String[]{"splash", "feed", "draw", "reward"}) {
                    JsonObject item = new JsonObject();
                    item.addProperty("adTypeStr", type);
                    item.addProperty("ex", 30);
                    bd.add(item);
                }
                data.add("bd", bd);
                return envelope(data);
            }
            case "adsdk/v1/universal_config": {
                JsonObject data = new JsonObject();
                data.addProperty("eventReportNew", false);
                data.addProperty("adCodeRequestEventOpen", true);
                data.addProperty("adCodeResponseSuccessEventOpen", true);
                data.addProperty("adCodeResponseFailEventOpen", true);
                return envelope(data);
            }
            case "v1/ad/config": {
                // the app's own ad config: each scene's switch ("ad_<scene>_auth", 1 = on) and the
                // slots by trigger (14: the warm splash), and the player's draw rule when one is set
                JsonObject data = new JsonObject();
                JsonObject switches = new JsonObject();
                SCENES.keySet().forEach(name -> switches.addProperty("ad_" + name + "_auth", 1));
                // a collection's page shows the bottom feed under a switch of its own
                switches.addProperty("ad_collect_bottomfeed_auth", 1);
                data.add("switch_configs", switches);
                JsonArray list = new JsonArray();
                JsonObject warmSplash = new JsonObject();
                warmSplash.addProperty("trigger", 14);
                warmSplash.addProperty("ad_id", "warmsplash");
                warmSplash.addProperty("type", SCENES.get("warmsplash").adType());
                list.add(warmSplash);
                data.add("list", list);
                if (drawRule != null) {
                    JsonObject rule = new JsonObject();
                    rule.addProperty("detail_draw_start", drawRule[0]);
                    rule.addProperty("detail_draw_interval", drawRule[1]);
                    rule.addProperty("detail_draw_disable_interval", drawRule[2]);
                    data.add("draw_rule_config", rule);
                }
                JsonObject body = new JsonObject();
                body.addProperty("code", "ok");
                body.add("data", data);
                return body;
            }
            default:
                return null;
        }
    }

    private static JsonObject scene(String name, Scene scene) {
        JsonObject item = new JsonObject();
        item.addProperty("adscene", name);
        item.addProperty("adPosId", "pos_" + name);
        item.addProperty("adType", scene.adType());
        item.addProperty("is_open", true);
        item.addProperty("valid_period", 30);
        item.addProperty("singleAdCodeRequestAdNum", 1);
        item.addProperty("cacheNum", 2);
        JsonObject info = new JsonObject();
        JsonArray waterfall = new JsonArray();
        int priority = scene.waterfall().length;
        for (Slot slot : scene.waterfall()) {
            JsonObject s = new JsonObject();
            s.addProperty("adn", slot.adn());
            s.addProperty("addi", slot.addi());
            s.addProperty("bidType", 1);
            s.addProperty("ecpm", slot.ecpm());
            s.addProperty("bidEcpm", slot.ecpm());
            s.addProperty("renderType", slot.renderType());
            s.addProperty("priority", priority--);
            waterfall.add(s);
        }
        info.add("waterfall", waterfall);
        info.add("bidding", new JsonArray());
        info.addProperty("waterfallRequestAdCodeParallelCount", 1);
        info.addProperty("waterfallRequestWaitTime", 2000);
        info.addProperty("waterfallRequestAllTime", 6000);
        item.add("strategyInfo", info);
        return item;
    }

    private static JsonObject envelope(JsonObject data) {
        JsonObject body = new JsonObject();
        body.addProperty("code", 0);
        body.addProperty("msg", "ok");
        body.add("data", data);
        return body;
    }
}
