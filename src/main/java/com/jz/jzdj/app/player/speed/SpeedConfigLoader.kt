/*
 * Builds the player speed configuration from remote config: the A/B test group picks which remote
 * key supplies the long-press rate, and that rate replaces the long-press rate inside the remote
 * speed_rate config.
 */
package com.jz.jzdj.app.player.speed

import com.jz.jzdj.app.player.speed.data.SpeedConfig
import com.jz.jzdj.app.player.speed.data.SpeedRate
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.remote.config.RemoteConfig
import java.util.Locale

class SpeedConfigLoader {
    fun load(): SpeedConfig {
        val finalLongPressRateKey = buildRateKey(getAbTestGroup())
        val defaultLongPressRate =
            RemoteConfig.getValue(finalLongPressRateKey, SpeedRate.default)
        val config = RemoteConfig.getValue("speed_rate", SpeedConfig.default)
        return config.copy(longPressSpeedRate = defaultLongPressRate)
    }

    private fun buildRateKey(group: String): String {
        // Group "m" gives the key default_speed_rate_M; uppercasing follows the device's default
        // locale.
        return "default_speed_rate_${group.uppercase(Locale.getDefault())}"
    }

    private fun getAbTestGroup(): String {
        return ABTestPresenter.getGroup("speed_draw_0424", "M")
    }
}
