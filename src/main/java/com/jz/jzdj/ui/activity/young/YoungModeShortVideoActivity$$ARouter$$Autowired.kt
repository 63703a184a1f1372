/*
 * Copies launch extras from the activity's intent into its autowired fields. Each read passes the
 * field's current value as the fallback, so a missing key leaves the field's default in place.
 */
package com.jz.jzdj.ui.activity.young

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `YoungModeShortVideoActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as YoungModeShortVideoActivity
    // For an intent with no theater_id extra, getIntExtra returns the fallback, so theaterId keeps
    // its value of 0.
    substitute.theaterId = substitute.intent.getIntExtra("theater_id",
        substitute.theaterId)
    substitute.fromType = substitute.intent.getIntExtra("from_type",
        substitute.fromType)
    // String extras are read through the extras bundle. With no bundle at all, run is skipped and
    // the elvis keeps the field. With a bundle but no key, getString returns the given fallback.
    substitute.fromTypeId = substitute.intent.extras?.run {
      getString("from_type_id", substitute.fromTypeId)
    } ?: substitute.fromTypeId
    substitute.showId = substitute.intent.extras?.run {
      getString("show_id", substitute.showId)
    } ?: substitute.showId
    substitute.theaterNum = substitute.intent.getIntExtra("theater_num",
        substitute.theaterNum)
    substitute.duration = substitute.intent.getIntExtra("duration",
        substitute.duration)
    substitute.forceSwitch = substitute.intent.getBooleanExtra("forceSwitch",
        substitute.forceSwitch)
    substitute.extStatJson = substitute.intent.extras?.run {
      getString("ext_stat_json", substitute.extStatJson)
    } ?: substitute.extStatJson
  }
}
