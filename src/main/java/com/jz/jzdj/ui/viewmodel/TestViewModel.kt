package com.jz.jzdj.ui.viewmodel

import com.lib.base_module.baseUI.BaseViewModel

/**
 * The web test page's view model: the page talks to its web content through the JS bridge and
 * asks nothing of this model.
 */
class TestViewModel : BaseViewModel()
