/*
 * Renderer that adds no behaviour, so show returns false as in the base class.
 */
package com.jz.ad.core.render

import com.jz.ad.core.model.AbstractAd

class DefaultAdRender(ad: AbstractAd<*>) : BaseAdRender(ad) {
    override fun show(): Boolean {
        return super.show()
    }
}
