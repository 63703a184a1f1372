/*
 * Shows a bottom-sheet dialog where the user types and sends a barrage comment over the playing
 * video. onCreate reads the BarrageInputData argument, and onCreateView inflates the binding and
 * registers a soft-keyboard listener. onViewCreated wires the views and ViewModel, opens the sheet
 * at full height and raises the keyboard. Keyboard height changes resize two spacer views, and a
 * hidden keyboard closes the dialog unless the pending flag says a login round-trip is running, in
 * which case onResume finishes it. A send goes through viewModel.trySend, and the sentBarrage
 * result is inserted into the player, the input is cleared and any task result is reported.
 */
package com.jz.jzdj.app.player.barrage.compat

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import barrage.SentBarrage
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.jz.jzdj.R
import com.jz.jzdj.app.player.barrage.BarrageInputDialog
import com.jz.jzdj.app.player.barrage.BarrageInputHelper
import com.jz.jzdj.app.player.barrage.BarragePlayController
import com.jz.jzdj.app.player.barrage.data.BarrageInputData
import com.jz.jzdj.app.player.barrage.model.BarrageInputViewModel
import com.jz.jzdj.app.util.AppUiUtils
import com.jz.jzdj.databinding.DialogHuaweiBarrageInputLayoutBinding
import com.jz.jzdj.ui.dialog.base.BaseBottomSheetDialogFragment
import com.jz.jzdj.ui.dialog.base.getBottomSheetBehavior
import com.jz.jzdj.ui.dialog.base.setHideable2
import com.lib.base_module.User
import com.lib.base_module.arch.viewModelFactory
import com.lib.common.ext.appContext
import com.lib.common.ext.doIfFalse
import com.lib.common.ext.doIfTrue
import com.lib.common.ext.dpToPxInt
import com.lib.common.ext.setOnClickWithInterval as onClickInterval
import com.lib.common.ext.setInvisible
import com.lib.common.ext.showToast as showIconToast
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class HuaweiBarrageInputDialog : BaseBottomSheetDialogFragment(), BarrageInputCompat {

    companion object {
        /**
         * Key for the parcelable BarrageInputData that onCreate reads; without it inputData stays
         * null, so the draft is not restored and the send button does nothing.
         */
        const val ARG_BARRAGE_INPUT_DATA = "barrage_input_data"
        /**
         * The counter shows MAX_BARRAGE_LENGTH minus the typed length, e.g. 20 characters show 5.
         */
        const val MAX_BARRAGE_LENGTH = 25
    }

    override var playController: BarragePlayController? = null
    override var dialogListener: BarrageInputDialog.InputListener? = null
    override var sendListener: BarrageInputDialog.TaskListener? = null

    /**
     * Non-null only between onCreateView and onDestroyView, so every user checks it for null
     * first.
     */
    private var binding: DialogHuaweiBarrageInputLayoutBinding? = null

    private var inputData: BarrageInputData? = null

    // 是否正在等待登录返回
    private var pending = false

    // 通过项目统一的 ViewModel 工厂创建
    private val viewModel: BarrageInputViewModel by ViewModelLazy(
        BarrageInputViewModel::class,
        { viewModelStore },
        { viewModelFactory() }
    )

    /**
     * Extra 40 dp subtracted when vFake's height is computed in the keyboard listener.
     */
    private val keyboardHeightOffset = dpToPxInt(40)

    override fun getThemeResId(): Int = R.style.BottomSheetStyle_adjustNoting

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 33 and above use the typed getParcelable; older versions use the untyped call, which
        // is why onCreate suppresses deprecation.
        inputData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(ARG_BARRAGE_INPUT_DATA, BarrageInputData::class.java)
        } else {
            arguments?.getParcelable(ARG_BARRAGE_INPUT_DATA)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Outside touches do not cancel the dialog; it closes through the keyboard-hidden
            // callback, onResume or an explicit dismiss.
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registered against the activity before inflation and removed through the activity window
        // in onDestroyView.
        KeyboardUtils.registerSoftInputChangedListener(requireActivity(), onSoftInputChangedListener)
        val mBinding = DialogHuaweiBarrageInputLayoutBinding
            .inflate(inflater, container, false).apply {
                // Gives the layout's binding expressions a lifecycle so they can observe the
                // ViewModel's LiveData.
                lifecycleOwner = viewLifecycleOwner
                // 绑定布局中的 ViewModel 变量
                setVariable(16, viewModel)
            }
        binding = mBinding
        return mBinding.root
    }

    private var lastHeightChangeTime = 0L
    /**
     * Starting at Int.MIN_VALUE means the first callback never matches and is always handled.
     */
    private var lastHeight = Int.MIN_VALUE

    private val onSoftInputChangedListener = KeyboardUtils.OnSoftInputChangedListener { height ->
        // 节流：200ms 内的重复回调直接忽略
        val timestamp = System.currentTimeMillis()
        // Throttle: a callback with the same height within 200 ms of the last accepted one is
        // dropped, e.g. calls at 1000 ms and 1150 ms keep only the first, and a call at 1250 ms
        // or with a new height is handled again.
        if (height == lastHeight && timestamp - lastHeightChangeTime < 200) return@OnSoftInputChangedListener
        lastHeightChangeTime = timestamp
        lastHeight = height

        // Callbacks that arrive after onDestroyView find binding null and change nothing.
        val mBinding = binding ?: return@OnSoftInputChangedListener
        val layoutParams = mBinding.vBottomHolder.layoutParams
        if (height <= 0) {
            // 键盘收起：未在等待登录时关闭弹窗
            layoutParams.height = 0
            dismissIfIdle()
        } else {
            // 同步预设视图高度
            layoutParams.height = height
            val barHeight = dpToPxInt(52)
            // vFake fills the space above the input bar. With a 2400 px screen, a 900 px keyboard,
            // 52 dp = 156 px, a 72 px status bar and 40 dp = 120 px at 3x density, it becomes 2400
            // - 900 - 156 - 72 - 120 = 1152 px.
            val viewHeight =
                ScreenUtils.getScreenHeight() - height - barHeight - AppUiUtils.getStatusBarHeight(context) - keyboardHeightOffset
            mBinding.vFake.updateLayoutParams { this.height = viewHeight }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val mBinding = binding ?: return
        initView(mBinding)
        initViewModel(viewModel)
        // A peek height equal to the screen height opens the sheet fully expanded, and the
        // non-hideable setting stops it from being dragged away.
        getBottomSheetBehavior().peekHeight = ScreenUtils.getScreenHeight()
        setHideable2(false)
        showSoftInputDelayed()
    }

    private fun dismissIfIdle() {
        // 如果正在等待登录，不执行任何操作，等待 onResume
        if (pending) return
        // Allows state loss because the keyboard callback can fire after the fragment's state has
        // been saved.
        dismissAllowingStateLoss()
    }

    /**
     * Posts on the EditText 150 ms later so the keyboard is requested once the view is attached
     * and focusable.
     */
    private fun showSoftInputDelayed() {
        val mBinding = binding ?: return
        mBinding.etInput.apply {
            postDelayed({
                KeyboardUtils.showSoftInput(this)
            }, 150)
        }
    }

    /**
     * Runs after every edit and keeps the counter, its colour, the send button and the input
     * background in step with the text.
     */
    private class TextLengthWatcher(
        private val binding: DialogHuaweiBarrageInputLayoutBinding,
        private val dialog: HuaweiBarrageInputDialog,
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            val content = s?.toString() ?: ""
            val length = content.length
            val remaining = MAX_BARRAGE_LENGTH - length

            // 动态字数提示与按钮状态联动：字数为 0 或纯空白时禁用发送
            binding.tvLen.text = remaining.toString()
            // Whitespace-only text such as three spaces has length 3 but is blank, so sending
            // stays disabled.
            val canSend = length != 0 && content.isNotBlank()
            binding.actionText.isEnabled = canSend

            // 达到上限时切换为限制颜色
            val colorRes = if (length < MAX_BARRAGE_LENGTH) {
                R.color.c_999999
            } else {
                R.color.barrage_input_limit_len_color
            }
            binding.tvLen.setTextColor(ContextCompat.getColor(dialog.requireContext(), colorRes))

            dialog.updateInputBackground(binding.etInput)

            // The toast fires only when the length is exactly 25, not on every later edit at that
            // length or beyond.
            if (length == MAX_BARRAGE_LENGTH) {
                dialog.getString(R.string.barrage_content_length_limit).showIconToast(gravity = Gravity.CENTER)
            }
        }
    }

    private fun updateInputBackground(editText: EditText) {
        // Uses lineCount, so this must run after the edit has been laid out into lines.
        val bg =
            if (editText.lineCount > 1) BarrageInputHelper.multiLineBackground else BarrageInputHelper.singleLineBackground
        editText.background = bg
    }

    /**
     * 绑定各子视图事件，在 onViewCreated 中调用一次。
     */
    private fun initView(mBinding: DialogHuaweiBarrageInputLayoutBinding) {
        // The draft set below triggers the watcher, so a 10-character draft immediately changes
        // this to 15.
        mBinding.tvLen.text = MAX_BARRAGE_LENGTH.toString()
        mBinding.etInput.addTextChangedListener(TextLengthWatcher(mBinding, this))
        inputData?.let {
            mBinding.etInput.setText(it.drafts)
            mBinding.etInput.setSelection(it.drafts.length)
        }

        // Toggles playback and reports the login check inside a coroutine tied to the fragment
        // lifecycle.
        mBinding.inputBgView.onClickInterval {
            lifecycleScope.launch {
                playController?.toggle()
                dialogListener?.onLoginChecked()
            }
        }

        mBinding.actionText.onClickInterval {
            val content = mBinding.etInput.text.toString().trim()
            inputData?.let {
                // When the user is not logged in, pending is set and the keyboard is hidden, so
                // the keyboard-hidden callback skips dismissing and onResume decides afterwards.
                // The send request still goes to the ViewModel either way.
                pending = !User.isLogin()
                if (pending) {
                    hideSoftInput()
                }
                viewModel.trySend(content, it)
                dialogListener?.onSendClicked()
            }
        }

        // Tapping the area above the bar hides the keyboard, and the keyboard listener then
        // dismisses the dialog unless pending is set.
        mBinding.vFake.onClickInterval {
            hideSoftInput()
        }
    }

    private fun hideSoftInput() {
        val mBinding = binding ?: return
        mBinding.etInput.apply {
            clearFocus()
            KeyboardUtils.hideSoftInput(this)
        }
    }

    private fun initViewModel(viewModel: BarrageInputViewModel) {
        // Strings from toastFlow are action keys handled by handleAction, while strings from
        // softInputFlow are shown directly as toasts.
        viewModel.toastFlow.onEach { msg ->
            handleAction(msg)
        }.launchIn(lifecycleScope)

        viewModel.softInputFlow.onEach { msg ->
            msg.showIconToast(gravity = Gravity.CENTER)
        }.launchIn(lifecycleScope)

        viewModel.sentBarrage.observe(viewLifecycleOwner) { result ->
            onResultReceived(result)
        }
    }

    private fun onResultReceived(result: SentBarrage) {
        // Waits until the fragment is resumed, so a result that arrives while a login screen
        // covers the dialog is applied after return.
        lifecycleScope.launchWhenResumed {
            playController?.let {
                // If insert returns null, nothing below runs: the text stays, no callbacks fire
                // and the keyboard stays open.
                val danmaku = it.insert(
                    result.content,
                    inputData?.offsetMilliSeconds ?: 0L
                )
                danmaku?.let { danmakuData ->
                    viewModel.addDanmaku(inputData?.theaterId, danmakuData)
                    // Clearing the text resets the counter to 25, disables sending and leaves
                    // nothing for onDismiss to cache.
                    binding?.etInput?.setText("")
                    dialogListener?.onMessageSent()
                    binding?.clInput.setInvisible()
                    handleTask(result)
                    // Hiding the keyboard here triggers the keyboard callback, which dismisses the
                    // dialog when pending is false.
                    hideSoftInput()
                }
            }
        }
    }

    /**
     * 根据 ViewModel 下发的动作指令处理对应的 UI 反馈。
     */
    private fun handleAction(msg: String) {
        // Keys other than these two are ignored.
        when (msg) {
            "login_toast" -> {
                appContext.getString(R.string.barrage_require_login_tip)
                    .showIconToast(R.mipmap.ic_toast_smile, Gravity.TOP)
            }

            "show_soft_input_after_login" -> {
                lifecycleScope.launchWhenResumed {
                    showSoftInputDelayed()
                }
            }
        }
    }

    private fun handleTask(result: SentBarrage) {
        result.run {
            // Nothing is reported unless isShow is true, and a listener is called only when both
            // text and highlight are non-null. The isCompleted-true branch calls onTaskRewarded;
            // the false branch calls onTaskCompleted.
            if (taskResult.isShow) {
                taskResult.isCompleted.doIfTrue {
                    taskResult.text?.let { text ->
                        taskResult.highlight?.let { highlight ->
                            sendListener?.onTaskRewarded(text, highlight)
                        }
                    }
                }.doIfFalse {
                    taskResult.text?.let { text ->
                        taskResult.highlight?.let { highlight ->
                            sendListener?.onTaskCompleted(text, highlight)
                        }
                    }
                }
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Only non-empty text is cached as a draft; if the view is already destroyed, binding is
        // null and nothing is cached.
        binding?.etInput?.text?.toString()?.let { text ->
            if (text.isNotEmpty()) {
                dialogListener?.onInputCached(text)
            }
        }
        // Called on every dismissal, whether or not a draft was cached.
        dialogListener?.onDismiss()
    }

    override fun onResume() {
        super.onResume()
        // 核心逻辑：当终于兜兜转转回到 Dialog，执行登录后的逻辑
        if (pending) {
            pending = false // 重置标记
            // pending is cleared before branching, so a later keyboard-hidden callback dismisses
            // normally.
            if (User.isLogin()) {
                // 用户已经成功登录，不需要再展示软键盘，直接关闭弹窗
                dismissAllowingStateLoss()
            } else {
                // 用户已经取消登录，不需要重复弹对话框，直接重新弹出键盘
                showSoftInputDelayed()
            }
        }
    }

    override fun onStop() {
        // Hides the keyboard before the dialog stops so it does not stay open over whatever screen
        // comes next.
        hideSoftInput()
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the controller, listener and binding references so the dialog no longer calls
        // into the player or caller once its view is gone.
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
        playController = null
        dialogListener = null
        binding = null
    }
}
