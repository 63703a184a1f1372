/*
 * Fills ShortVideoActivity2's routing fields from its launch intent, and each field keeps its
 * current value when the matching extra is absent. Integer and boolean extras fall back through
 * the default argument of the intent getter. String extras also fall back when the intent has no
 * extras bundle or the stored value is null.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ShortVideoActivity2$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )

        // inject must receive a ShortVideoActivity2; any other target throws ClassCastException
        // here.
        target as ShortVideoActivity2

        // getString returns the given default for a missing key, and the elvis covers a null
        // extras bundle.
        target.pushId = target.intent.extras?.getString("push_id",
            target.pushId
        ) ?: target.pushId

        target.theaterId = target.intent.getIntExtra("theater_id",
            target.theaterId
        )

        target.fromType = target.intent.getIntExtra("from_type",
            target.fromType
        )

        target.fromTypeId = target.intent.extras?.getString("from_type_id",
            target.fromTypeId
        ) ?: target.fromTypeId

        target.showId = target.intent.extras?.getString("show_id",
            target.showId
        ) ?: target.showId

        target.theaterNum = target.intent.getIntExtra("theater_num",
            target.theaterNum
        )

        target.duration = target.intent.getIntExtra("duration",
            target.duration
        )

        target.forceSwitch = target.intent.getBooleanExtra("forceSwitch",
            target.forceSwitch
        )

        target.extStatJson = target.intent.extras?.getString("ext_stat_json",
            target.extStatJson
        ) ?: target.extStatJson

        target.entranceScene = target.intent.getIntExtra("entrance_scene",
            target.entranceScene
        )
    }
}
