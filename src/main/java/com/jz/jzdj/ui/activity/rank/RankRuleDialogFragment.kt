/*
 * Shows the ranking rules in a dialog with a close button, stretched to full width each time it
 * starts.
 */
package com.jz.jzdj.ui.activity.rank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jz.jzdj.databinding.FragmentRankRuleBinding
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.jz.jzdj.ui.dialog.base.setFullWidth

class RankRuleDialogFragment : BaseDialogFragment() {

    /**
     * Null until onCreateView inflates it.
     */
    private var binding: FragmentRankRuleBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRankRuleBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Returns without wiring the close button if no binding exists.
        val viewBinding = binding ?: return
        viewBinding.closeButton.setOnClickListener { dismiss() }
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart, once the dialog's window exists, so the width setting takes effect.
        setFullWidth()
    }
}
