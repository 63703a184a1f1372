/*
 * Reads the collection_id, collected_parent_id and collection_from_type int extras from the
 * activity's intent into its matching fields. Each field keeps its current value when its extra is
 * missing.
 */
package com.jz.jzdj.ui.activity.collection

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VideoCollectionDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if the target is not a
        // VideoCollectionDetailsActivity.
        val substitute = target as VideoCollectionDetailsActivity
        substitute.collectionId = substitute.intent.getIntExtra("collection_id", substitute.collectionId)
        substitute.collectedParentId = substitute.intent.getIntExtra("collected_parent_id", substitute.collectedParentId)
        substitute.collectionFromType = substitute.intent.getIntExtra("collection_from_type", substitute.collectionFromType)
    }
}
