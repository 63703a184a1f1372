/*
 * Shows a full-screen operation popup whose picture and button images come from an
 * OperationConfigBean, with a close button and a play button. config may be set before or after
 * the view exists. Its setter calls bindImages, which returns early until onCreateView has stored
 * the ImageViews, and onStart binds again. Show, close and play events all carry entranceScene and
 * jump_url. Play routes to jump_url with a bundle, except for an ended type 2 config, which only
 * shows expired_desc.
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.blankj.utilcode.util.ScreenUtils
import com.jz.jzdj.R
import com.jz.jzdj.data.response.OperationConfigBean
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.jz.jzdj.ui.dialog.base.setFullScreen
import com.lib.base_module.router.routerBy
import com.lib.common.ext.loadNetImage
import com.lib.common.ext.loadNetImageOriginal
import com.lib.common.ext.showToast as showMessage

class OperationDialog : BaseDialogFragment() {

    private var pictureView: ImageView? = null
    private var sureButton: ImageView? = null
    
    /**
     * 关闭回调
     */
    var closeCallback: (() -> Unit)? = null
    
    /**
     * Each assignment rebinds the images; assigning null returns early in bindImages.
     */
    var config: OperationConfigBean? = null
        set(value) {
            field = value
            // 配置更新时刷新图片
            bindImages()
        }
    
    /**
     * Goes into every analytics event and into the routing bundle; it stays 0 unless the caller
     * sets it.
     */
    var entranceScene = 0
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // The fragment flag is set as well as the dialog flags, so back press and outside taps
        // cannot close it; only the buttons or an explicit dismiss do.
        isCancelable = false

        // Nothing is logged if config is still null when the dialog appears.
        dialog.setOnShowListener {
            config?.let {
                AnalyticsEvents.trackShow("pop_operate_location_view", PageSourceTracker.getCurrentPageSource()) {
                    this.putAnyValue("entrance_scene", entranceScene)
                    this.putAnyValue("url", it.jump_url ?: "")
                }
            }
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.dialog_operation, null)
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            config?.let {
                AnalyticsEvents.trackClick("pop_operate_location_close_click", PageSourceTracker.getCurrentPageSource()) {
                    this.putAnyValue("entrance_scene", entranceScene)
                    this.putAnyValue("url", it.jump_url ?: "")
                }
            }
            dismiss()
        }
        // dismiss runs even when play only shows the expired message or config is null.
        view.findViewById<ImageView>(R.id.iv_sure).setOnClickListener {
            play()
            dismiss()
        }
        
        // 保存ImageView引用
        pictureView = view.findViewById(R.id.iv_pic)
        // This is the same view as the play click target; bindImages loads the button picture into
        // it.
        sureButton = view.findViewById(R.id.iv_sure)
        
        return view
    }

    /**
     * Runs on every start, so the images load again each time, covering a config set before the
     * view existed.
     */
    override fun onStart() {
        super.onStart()
        
        // 设置全屏
        this.setFullScreen()
        
        // 绑定图片到UI
        bindImages()
    }

    /**
     * Caps the picture height at 1.5 × ScreenUtils.getScreenWidth(), truncated, e.g. 1000 gives 1500.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 限制图片最大高度
        pictureView?.maxHeight = (ScreenUtils.getScreenWidth() * 1.5).toInt()
    }

    /**
     * 点击播放
     */
    fun play() {
        config?.let { cfg ->
            // 已结束时只提示过期文案，不跳转
            if (cfg.isEnd && cfg.type == 2) {
                cfg.expired_desc?.showMessage()
                return
            }
            AnalyticsEvents.trackClick("pop_operate_location_play_click", PageSourceTracker.getCurrentPageSource()) {
                this.putAnyValue("entrance_scene", entranceScene)
                this.putAnyValue("url", cfg.jump_url ?: "")
            }
            // The routed page receives from_type and entrance_scene in this bundle.
            val bundle = Bundle().apply {
                putInt("from_type", 55)
                putInt("entrance_scene", entranceScene)
            }
            // A null jump_url skips routing, but the play click has already been logged.
            cfg.jump_url?.routerBy(extra = bundle)
        }
    }

    /**
     * 绑定图片到UI，布局未初始化时不处理
     */
    fun bindImages() {
        val currentConfig = config ?: return
        // pictureView is null until onCreateView runs.
        if (pictureView == null) {
            // 布局还未初始化，数据会在 onStart 中绑定
            return
        }

        // 加载主图
        currentConfig.picture?.let { pictureUrl ->
            pictureUrl.loadNetImageOriginal(
                pictureView,
                R.drawable.bg_transparent_placeholder
            )
        }

        // 加载按钮图片
        currentConfig.button_picture?.let { buttonUrl ->
            buttonUrl.loadNetImage(sureButton)
        }
    }
}
