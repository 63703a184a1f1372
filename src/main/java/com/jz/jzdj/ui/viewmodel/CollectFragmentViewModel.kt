package com.jz.jzdj.ui.viewmodel

import com.lib.base_module.baseUI.BaseViewModel

/**
 * 收藏页（剧/书两个子页的容器）的 ViewModel：子页各自加载，容器本身不请求数据。
 */
class CollectFragmentViewModel : BaseViewModel()
