package com.jz.jzdj.data.response;

/** The new user's welfare guide: whether the float toast shows, and the coins it offers. */
public class NewUserWelfareGuideBean {
    private boolean is_show;
    private int coin_val;

    public boolean is_show() {
        return is_show;
    }

    public int getCoin_val() {
        return coin_val;
    }
}
