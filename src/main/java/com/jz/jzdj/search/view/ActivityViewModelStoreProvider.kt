/*
 * Returns the hosting activity's ViewModelStore on each call, throwing if the fragment is
 * detached.
 */
package com.jz.jzdj.search.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
