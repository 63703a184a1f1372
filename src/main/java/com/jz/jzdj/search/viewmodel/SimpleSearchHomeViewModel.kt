package com.jz.jzdj.search.viewmodel

import com.lib.base_module.baseUI.BaseViewModel

/**
 * The view model of the simple search home page, which loads nothing of its own: it only carries
 * the page's loading, success and error states.
 */
class SimpleSearchHomeViewModel : BaseViewModel()
