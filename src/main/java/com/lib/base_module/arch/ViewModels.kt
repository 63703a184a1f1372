package com.lib.base_module.arch

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore

//fragment内通过属性代理使用viewModel
inline fun <reified VM : ViewModel> Fragment.lazyViewModel(
    noinline storeProducer: () -> ViewModelStore = { viewModelStore },
) = ViewModelLazy(VM::class, storeProducer, ::viewModelFactory)
