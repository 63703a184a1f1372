/*
 * Lazily supplies the host activity's default ViewModel factory for a fragment.
 */
package com.jz.jzdj.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class RequireActivityViewModelProviderFactory(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws if the fragment is not attached, so call this only after
        // attachment.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
