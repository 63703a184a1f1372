/*
 * Shared base for Huawei ad wrappers. It supplies a fixed Huawei logo, takes the validity period
 * from HwAdValidHelper by ad type, and converts SDK AppInfo into the core compliance model.
 */
package com.jz.ad.provider.adapter.hw.wrapper

import android.content.Context
import android.graphics.drawable.Drawable
import com.huawei.hms.ads.AppInfo
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.model.AdComplianceInfo
import com.jz.ad.provider.adapter.hw.HwAdValidHelper
import com.jz.ad.provider.adapter.hw.R

abstract class HwBaseAdWrapper<T> : AbstractAd<T>() {

    public override fun getAdLogo(context: Context, style: Int): Drawable? {
        // Returns the same drawable whatever style is passed.
        return context.resources.getDrawable(R.mipmap.ad_icon_hw_logo)
    }


    override fun getValidPeriod(): Int {
        return HwAdValidHelper.getAdValidityPeriod(adType)
    }

    /**
     * Copies six AppInfo fields, in order, into AdComplianceInfo.
     */
    fun convertAdComplianceInfo(info: AppInfo): AdComplianceInfo {
        return AdComplianceInfo(
            info.appName,
            info.versionName,
            info.developerName,
            info.privacyLink,
            info.permissionUrl,
            info.appDetailUrl
        )
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun allowContainerInterceptClick(): Boolean {
        return false
    }
}
