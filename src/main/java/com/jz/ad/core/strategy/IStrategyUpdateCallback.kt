/*
 * Receives a scene's new ad config, which may be null.
 */
package com.jz.ad.core.strategy

import com.jz.ad.core.net.entity.AdConfigBean

interface IStrategyUpdateCallback {
    fun onUpdateStrategy(adConfig: AdConfigBean?)
}
