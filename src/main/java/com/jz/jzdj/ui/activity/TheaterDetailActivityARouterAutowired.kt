/*
 * Copies the theater id, detail source and chapter index from the launching intent's extras into a
 * TheaterDetailActivity. Each value falls back to the field's current value when the extra is
 * absent, so the field initializers act as defaults.
 */
package com.jz.jzdj.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TheaterDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // The cast throws if target is null or not a TheaterDetailActivity, so inject must only
        // receive that activity.
        val theaterDetailActivity = target as TheaterDetailActivity

        // Autowired
        theaterDetailActivity.theaterId = theaterDetailActivity.intent.getIntExtra("key_theater_id", theaterDetailActivity.theaterId)

        // Autowired
        theaterDetailActivity.detailFrom = theaterDetailActivity.intent.getIntExtra("key_detail_from", theaterDetailActivity.detailFrom)

        // Autowired
        theaterDetailActivity.chapterIndex = theaterDetailActivity.intent.getIntExtra("key_chapter_index", theaterDetailActivity.chapterIndex)
    }
}
