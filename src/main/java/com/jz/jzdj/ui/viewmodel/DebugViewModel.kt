package com.jz.jzdj.ui.viewmodel

import com.lib.base_module.baseUI.BaseViewModel

/**
 * The debug page's view model: the page keeps its switches in its own LiveData and asks nothing
 * of the network.
 */
class DebugViewModel : BaseViewModel()
