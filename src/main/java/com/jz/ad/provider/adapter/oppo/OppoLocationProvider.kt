package com.jz.ad.provider.adapter.oppo

import com.heytap.msp.mobad.api.MobCustomController
import com.jz.ad.core.model.LocationInfo

/** The host's location as the OPPO SDK asks for it. */
class OppoLocationProvider(private val location: LocationInfo) : MobCustomController.LocationProvider {
    override fun getLatitude(): Double = location.latitude

    override fun getLongitude(): Double = location.longitude
}
