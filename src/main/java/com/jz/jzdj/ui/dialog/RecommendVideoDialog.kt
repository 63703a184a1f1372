/*
 * Shows a full-screen dialog that cannot be cancelled by touch or back. It lists recommended
 * theater items in a three-column grid, with an optional highlighted message and a login/continue
 * button. Callers use showWithData, or bindData followed by show. bindData fills the grid, picks
 * the button label and colors the keywords. onCreate wires the three buttons, and show sets the
 * title and reports a view event. Tapping an item dismisses the dialog and hands the chosen bean
 * to the listener. Exposure and click events carry the current page source, and some also carry
 * theaterId.
 */
package com.jz.jzdj.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.jz.jzdj.R
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.data.response.RecommendTextData
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.TheaterDetailRecommendBean
import com.jz.jzdj.databinding.DialogNewRecommendVideoBinding
import com.jz.jzdj.databinding.LayoutNewRecommendItemBinding
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.expose.ExposeEventHelper
import com.jz.jzdj.ui.activity.MainActivity
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump
import com.lib.common.ext.loadSized
import com.lib.common.ext.setOnClickWithInterval
import com.lib.common.ext.setVisibleOrGone

@SuppressLint("SetTextI18n")
class RecommendVideoDialog(context: Context, listener: OnRecommendActionListener) : Dialog(context, R.style.MyDialog) {
    var binding: DialogNewRecommendVideoBinding
    /**
     * The item click in init calls the constructor parameter directly, while the onCreate buttons
     * go through this field, so reassigning the field affects only the buttons.
     */
    var listener: OnRecommendActionListener? = listener

    interface OnRecommendActionListener {
        fun onLogin()
        fun onItemSelected(bean: TheaterDetailBean)
        fun onClose()
    }

    var recommendBean: TheaterDetailRecommendBean? = null
    var textData: RecommendTextData? = null
    /**
     * Read only when events are reported, so a value set after binding still shows up in later
     * exposure and view events; it stays 0 unless a caller sets it.
     */
    var theaterId: Int = 0
    
    init {
        // Inflated in init with no parent so the grid adapter exists before bindData runs; the
        // root is attached only in onCreate.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_new_recommend_video, null, false)
        binding.rvRecommend.grid(3).setup {

            addType<TheaterDetailBean>(R.layout.layout_new_recommend_item)
            onBind {
                getBinding<LayoutNewRecommendItemBinding>().apply {
                    val data = getModel<TheaterDetailBean>()
                    // Only the first tag's picture is used; an empty tag list passes null.
                    val tag = data.tags.firstOrNull()
                    ivCover.setTagAndSize(tag?.picture, 18)
                    ivCover.loadSized(data.cover_url)
                    tvTitle.text = data.title
                    // For example, a finished item with total 40 reads "40 集全", and an ongoing one
                    // with current_num 12 reads "更新至 12 集".
                    if (data.isOver) {
                        tvCount.text = "${data.total} 集全"
                    } else {
                        tvCount.text = "更新至 ${data.current_num} 集"
                    }
                    // A fresh helper is created on every bind, and its callback reads theaterId
                    // when the exposure fires.
                    val exposeHelper = ExposeEventHelper()
                    exposeHelper.bindWithOwner(layoutRoot, null) {
                        AnalyticsEvents.reportShow(
                            "page_drama_detail-pop_detainment_look-theater-show",
                            PageSourceTracker.getCurrentPageSource()
                        ) {
                            put("action", "show")
                            put("page", PageSourceTracker.getCurrentPageSource())
                            putAnyValue("page_args-theater_id", theaterId)
                            put("block", "pop_detainment_look")
                            put("element_type", "theater")
                            putAnyValue("element_id", data.id)
                            putAll(data.defineArgs)
                        }
                    }
                }
            }

            onClick(R.id.layout_root) {
                AnalyticsEvents.reportClick("pop_good_drama_click_look_drama",PageSourceTracker.getCurrentPageSource()){
                    putAnyValue("drama_id", getModel<TheaterDetailBean>().id)
                }
                // The dialog is dismissed before the listener gets the selected bean.
                dismiss()
                listener.onItemSelected(getModel<TheaterDetailBean>())
            }



        }
    }


    fun showWithData(data: TheaterDetailRecommendBean?, theaterData: RecommendTextData?) {
        bindData(data, theaterData)
        show()
    }

    fun bindData(data: TheaterDetailRecommendBean?, theaterData: RecommendTextData?) {
        this.recommendBean = data
        this.textData = theaterData

        binding.rvRecommend.bindingAdapter.models = data?.list

        // "登录领取" appears only for a logged-out user when message data exists; the tvLogin click
        // calls onLogin whatever the label says.
        if (User.get()?.isLogin() == true || theaterData == null) {
            binding.tvLogin.text = "继续观看"
        } else {
            binding.tvLogin.text = "登录领取"
        }

        if (theaterData == null) {
            binding.tvHighlight.setVisibleOrGone(false)
        } else {
            binding.tvHighlight.setVisibleOrGone(true)
            highlightKeywords(theaterData.text, theaterData.highlight_words)
        }
    }

    /**
     * Only the first occurrence of each keyword is colored, and keywords missing from the text are
     * skipped; with text "abab" and keyword "ab", only indices 0 to 2 are colored.
     */
    fun highlightKeywords(text: String, keywords: ArrayList<String>) {
        val mSpan = SpannableString(text)
        keywords.forEach { keyword ->
            if (text.indexOf(keyword) >= 0) {
                mSpan.setSpan(
                    ForegroundColorSpan(Color.parseColor("#F4670D")),
                    text.indexOf(keyword),
                    text.indexOf(keyword) + keyword.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        binding.tvContent.text = mSpan
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The modified attributes are assigned back to the window so the full-screen width and
        // height take effect.
        window!!.attributes.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT

            window?.attributes = this
        }
        // With both disabled, the dialog closes only through tvLogin, ivClose or an item click.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        binding.tvLogin.setOnClickWithInterval {
            listener?.onLogin()
            dismiss()
        }

        binding.ivClose.setOnClickWithInterval {
            listener?.onClose()
            AnalyticsEvents.reportClick("pop_good_drama_click_close",PageSourceTracker.getCurrentPageSource())
            dismiss()
        }

        // This navigates without dismissing the dialog.
        binding.tvLookMore.setOnClickWithInterval {
            AnalyticsEvents.reportClick("pop_good_drama_click_drama_more",PageSourceTracker.getCurrentPageSource())
            RouterJump.toMainTab(context, MainActivity.MainTab.PAGE_THEATER.type)
        }
    }

    override fun show() {
       super.show()
      // The title is chosen on every show, so a change in the personalization setting applies the
      // next time the dialog opens.
      if (ConfigPresenter.isPersonalizeContentEnabled()){
          binding.tvTitle.text = "热剧推荐"
      } else {
          binding.tvTitle.text = "热播剧"
      }
        AnalyticsEvents.reportShow("pop_good_drama_view",PageSourceTracker.getCurrentPageSource()){
            putAnyValue("theater_id", theaterId)
        }
    }

}
