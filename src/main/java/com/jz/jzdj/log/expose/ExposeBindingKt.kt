/*
 * Defines the data binding attribute bindExposeEvent, which binds a view to an ExposeEventHelper
 * on its next message-queue turn and ignores a null helper.
 */
@file:JvmName("ExposeBindingKt")

package com.jz.jzdj.log.expose

import android.view.View
import androidx.databinding.BindingAdapter

/**
 * 具体发生曝光事件，比如上传埋点日志等
 * 布局配置 app:bindExposeEvent="@{helper}"
 */
@BindingAdapter(value = ["bindExposeEvent"])
fun View.bindExposeEvent(helper: ExposeEventHelper?) {
    post {
        doBindExposeEvent(helper,this)
    }
}
fun doBindExposeEvent(helper: ExposeEventHelper?, view: View){
    helper?.bind(view)
}
