// Stand-in for BRV's setModels extension (com.drake.brv is not served), in a file of its own so
// that it does not clash with the setter of RecyclerView.models.
package com.drake.brv.utils

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.setModels(models: List<Any?>?) {
    bindingAdapter.models = models
}
