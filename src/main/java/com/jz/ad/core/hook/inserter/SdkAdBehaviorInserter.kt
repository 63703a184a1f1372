/*
 * Wraps an ad SDK activity's content in an AdContainerLayout that reports shows and clicks to the
 * callback. It can also add a close button that notifies the callback and finishes the activity.
 * The work is posted to the content view, so it runs after construction. By then AdHook has
 * assigned callback and the SDK has set its layout.
 */
package com.jz.ad.core.hook.inserter

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.get
import com.jz.ad.core.R
import com.jz.ad.core.hook.BaseAdInserter
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.UIUtils
import com.jz.ad.core.widget.AdContainerLayout

/**
 * 第三方SDK广告行为插入器
 */
class SdkAdBehaviorInserter(activity: Activity) : BaseAdInserter(activity) {
    private var mIvClose: ImageView? = null


    var callback: ISdkAdBehaviorCallback? =null


    init {
        try {
            val contentView = activity.findViewById(android.R.id.content) as ViewGroup
            // Deferred, because reading callback directly here would see null: AdHook assigns it
            // only after the constructor returns.
            contentView.post {
                // The wrapper is skipped for this screen, so it gets no show or click reports, but
                // it can still get the close button.
                val isAdPortraitADActivity = activity.javaClass.name == "com.qq.e.ads.PortraitADActivity"
                AdLog.print( "JZAD_inserter:"+activity.javaClass.name )
                if (contentView.childCount > 0) {
                    if(!isAdPortraitADActivity) {
                        val rootContent = contentView[0] as ViewGroup
                        val adLayout = AdContainerLayout(activity)
                        adLayout.enableReportClick = true
                        // A show event with isShow false is ignored; only true triggers onAdSow.
                        adLayout.onShowCallback = { isShow: Boolean -> if (isShow) callback?.onAdSow() }
                        adLayout.onClickCallback = { callback?.onAdClick() }
                        // The root must leave contentView before adLayout takes it, since a view
                        // can have only one parent.
                        contentView.removeView(rootContent)
                        adLayout.addView(rootContent, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        contentView.addView(adLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    }
                    if (callback != null && callback!!.isNeedCloseButton()) {
                        val ivClose = ImageView(activity)
                        ivClose.setImageResource(R.mipmap.ad_icon_close_black)
                        ivClose.setOnClickListener {
                            callback?.onClose()
                            activity.finish()
                        }
                        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        layoutParams.gravity = Gravity.RIGHT
                        layoutParams.topMargin = UIUtils.dp2px(activity, 45f)
                        layoutParams.rightMargin = UIUtils.dp2px(activity, 22f)
                        // Added after the wrapper, so it draws on top of the ad; the 45dp top and
                        // 22dp right margins place it in the upper-right corner.
                        contentView.addView(ivClose, layoutParams)
                        mIvClose = ivClose
                    }
                }
            }
        }catch (e:Exception){
            AdLog.print(e)
        }
    }


    override fun onDestroyed() {
        super.onDestroyed()

        // Drops the callback, so any later show, click or close event from the views reaches
        // nothing.
        callback = null
        mIvClose = null

    }
    override fun onResumed() {
        super.onResumed()
    }

    override fun onSdkCallAdShow() {
        super.onSdkCallAdShow()
    }
}
