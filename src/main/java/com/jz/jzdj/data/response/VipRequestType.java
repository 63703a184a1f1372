package com.jz.jzdj.data.response;

/**
 * The pop_kind of a VIP offer request: which dialog asks for its goods.
 */
public enum VipRequestType {
    ACTIVITY_VIP_DIALOG("activity_vip_dialog"),
    PUSH_SHOW_VIP_DIALOG("push_show_vip_dialog");

    private final String value;

    VipRequestType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
