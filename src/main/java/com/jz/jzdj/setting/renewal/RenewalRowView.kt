/*
 * Row view that inflates the renewal item layout into itself. bind stores the
 * RenewalRowDescriptor, and render copies its id, label and value into the view.
 */
package com.jz.jzdj.setting.renewal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.jz.jzdj.databinding.RenewalDetailItemRowBinding
import com.lib.common.widget.row.AbsRowView
import row.group.RowBinder
import row.group.RowDescriptor

class RenewalRowView: AbsRowView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    private val binding: RenewalDetailItemRowBinding =
         RenewalDetailItemRowBinding.inflate(
             LayoutInflater.from(context), this, true
         )

    private lateinit var rowDescriptor: RenewalRowDescriptor

    override fun bind(rowDescriptor: RowDescriptor, binder: RowBinder?) {
        // Any other descriptor type throws ClassCastException here.
        this.rowDescriptor = rowDescriptor as RenewalRowDescriptor
    }

    /**
     * Must run after bind; otherwise reading the lateinit rowDescriptor throws
     * UninitializedPropertyAccessException.
     */
    override fun render() {
        id = rowDescriptor.rowId
        binding.tvLabel.text = rowDescriptor.label
        binding.tvValue.text = rowDescriptor.value
    }

    /**
     * Like render, this works only after bind has set rowDescriptor.
     */
    override val rowId: Int
        get() = rowDescriptor.rowId
}
