/*
 * Shares one lazily created NewInstanceFactory, which builds view models through their no-argument
 * constructors.
 */
package com.lib.base_module.arch

import androidx.lifecycle.ViewModelProvider

private val viewModelFactory by lazy {
    ViewModelProvider.NewInstanceFactory()
}

fun viewModelFactory(): ViewModelProvider.Factory = viewModelFactory
