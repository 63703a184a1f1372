/*
 * Lazily supplies the host activity's ViewModelStore, so ViewModels are shared across the
 * activity.
 */
package com.jz.jzdj.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class RequireActivityViewModelStore(
    private val fragment: Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // Throws if the fragment is not attached.
        return fragment.requireActivity().viewModelStore
    }
}
