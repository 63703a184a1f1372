/*
 * Values the ad layer reads from the host. Getters marked @Nullable may return null.
 * BuiltinRuntime returns empty values when the host supplies no runtime.
 */
package com.jz.ad;

import androidx.annotation.Nullable;

import com.jz.ad.core.model.LocationInfo;

/**
 * 宿主提供的设备与用户信息
 */
public interface IRuntime {

    String getAndroidId();

    @Nullable
    String getDId();

    String getMacAddress();

    String getImei();

    String getOaid();

    @Nullable
    String getAppChannel();

    @Nullable
    String getAppRawChannel();

    boolean isLogin();

    @Nullable
    String getUserId();

    @Nullable
    String getUserToken();

    String getCurrPageId();

    @Nullable
    LocationInfo getLocation();
}
