/*
 * Shows a full-width dialog offering a free package of theater items, filled from a bean assigned
 * before display. onCreateView inflates the layout and wires the close and get buttons. Each time
 * onStart runs, it calls refreshData, which writes the title, colours a keyword in the description
 * and binds the bean's theaters to a horizontal list. Tapping get runs getTheaterClick, which lets
 * only one claim request run at a time. On success it dismisses the dialog and posts an event that
 * switches the main screen to the collect tab.
 */
package unnamed

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.jzdj.R
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.VipTheaterDialogBean
import com.jz.jzdj.data.response.VipTheaterItemBean
import com.jz.jzdj.databinding.DialogVipTheaterBinding
import com.jz.jzdj.databinding.DialogVipTheaterItemBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.jz.jzdj.ui.dialog.base.setFullWidth
import com.lib.common.ext.dpToPxRaw
import com.lib.common.ext.loadNetImage
import com.lib.common.ext.setOnClickWithInterval
import event.SwitchTabEvent
import kotlinx.coroutines.launch

class VipTheaterDialog : BaseDialogFragment() {
    /**
     * Must be set before onStart. While it is null, refreshData returns without touching the
     * views.
     */
    var bean: VipTheaterDialogBean? = null
    var binding: DialogVipTheaterBinding? = null
    /**
     * True while a claim coroutine is running. It is cleared after the attempt whether it
     * succeeded or failed.
     */
    var requesting = false
    /**
     * Makes the get-click analytics event fire at most once per dialog instance, even if a failed
     * claim is retried.
     */
    var freeClicked = false

    companion object {
        var shown: Boolean = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<DialogVipTheaterBinding>(
            inflater, R.layout.dialog_vip_theater, container, false
        )
        binding.ivClose.setOnClickWithInterval {
            AnalyticsEvents.trackClick(
                "pop_free_package_close_click",
                PageSourceTracker.getCurrentPageSource()
            )
            dismiss()
        }
        binding.tvGet.setOnClickWithInterval { getTheaterClick() }
        this.binding = binding
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // refreshData depends on the binding, which onCreateView stores before onStart runs.
        refreshData()
        setFullWidth()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Tapping outside does not close the dialog, so the user has to use the close or get
        // buttons.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnShowListener {
            AnalyticsEvents.trackShow(
                "pop_free_package_view",
                PageSourceTracker.getCurrentPageSource()
            )
        }
        return dialog
    }

    fun refreshData() {
        val current = bean ?: return
        val binding = binding ?: return
        binding.tvTitle.text = current.title

        val descSource = current.desc.orEmpty()
        val descSpannable = SpannableString(descSource)
        // Only the first occurrence is coloured, and the span covers exactly the two characters of
        // the keyword. For example, a match at index 5 colours characters 5 and 6. If there is no
        // match, the text stays plain.
        val highlightIndex = descSource.indexOf("免费")
        if (highlightIndex != -1) {
            descSpannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#ED5533")),
                highlightIndex,
                highlightIndex + 2,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.tvDesc.text = descSpannable

        // onStart runs again after the app returns to the foreground
        if (binding.recycler.itemDecorationCount == 0) {
            // Adds spacing of 4 dp between list items.
            binding.recycler.addItemDecoration(SpaceItemDecoration(4f.dpToPxRaw.toInt()))
        }
        // setup runs again on every refresh, and the models are reassigned from bean.theaters each
        // time.
        binding.recycler.linear(RecyclerView.HORIZONTAL).setup {
            addType<VipTheaterItemBean>(R.layout.dialog_vip_theater_item)
            onBind {
                val item = getModel<VipTheaterItemBean>()
                getBinding<DialogVipTheaterItemBinding>().apply {
                    tvTitle.text = item.title
                    item.coverUrl.loadNetImage(ivCover)
                }
            }
        }.models = bean?.theaters
    }

    private fun getTheaterClick() {
        // Taps are ignored while a request is pending, so the free package cannot be claimed twice
        // at once.
        if (requesting) return
        requesting = true
        lifecycleScope.launch {
            if (!freeClicked) {
                AnalyticsEvents.trackClick(
                    "pop_free_package_get_click",
                    PageSourceTracker.getCurrentPageSource()
                )
                freeClicked = true
            }
            try {
                // await suspends until the claim finishes. Any exception skips the dismiss and the
                // tab switch, leaving the dialog open for another try.
                TheaterRepository.receiveFreeTheaters().await()
                dismiss()
                // The posted tab type tells subscribers which main tab to show after the claim.
                org.greenrobot.eventbus.EventBus.getDefault().post(SwitchTabEvent(MainActivity.MainTab.PAGE_COLLECT.type))
            } catch (t: Exception) {
                t.printStackTrace()
            }
            requesting = false
        }
    }
}
