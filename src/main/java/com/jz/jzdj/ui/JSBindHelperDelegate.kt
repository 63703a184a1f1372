package com.jz.jzdj.ui

import androidx.lifecycle.LifecycleOwner
import com.jz.jzdj.ui.viewmodel.WelfareWebViewModel

//对应的fragment或activity
data class JSBindHelperDelegate constructor(
    val requestViewModel: () -> WelfareWebViewModel,
    val requestHost: () -> LifecycleOwner,
    val requestUrl: () -> String,
    //外部强制清除绑定的操作
    val releaseOldBind: () -> Unit,
    val showLoading: () -> Unit, //显示loading loading消失交给js函数
    val loadSuccessByJS: (Long) -> Unit, //页面加载成功，js调用
    val loadError: () -> Unit, // 加载失败，需要交给fragment来显示加载页面
)
