/*
 * Lists the push channels. The type string is sent when reporting a token, and the prefix is added
 * in front of a vendor token given to PushManager.
 */
package com.jz.jzdj.push.model

enum class PushPlatformType(val type: String, val prefix: String?) {
    PUSH_VIVO("vivo", "VV_"),            // Vivo
    PUSH_OPPO("OPPO", "OP_"),            // OPPO
    PUSH_XIAOMI("Xiaomi", "XM_"),         // 小米
    PUSH_HUAWEI("HUAWEI", "HW_"),         // 华为
    PUSH_HONOR("HONOR", "HO_"),           // 荣耀
    PUSH_OTHER("other", null),
    PUSH_GETUI_ONLINE("getui", null);      // 个推
}
