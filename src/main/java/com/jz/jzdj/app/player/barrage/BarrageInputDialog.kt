/*
 * A bottom-sheet dialog for typing a barrage message of up to 25 characters, starting from a draft
 * read from its arguments. Tapping send passes the trimmed text and the input data to
 * BarrageInputViewModel. When the model's sentBarrage emits, the message is inserted into the
 * player through playController and stored by the model, the listeners are notified, and the
 * dialog closes. Soft-keyboard height reports resize an input container, and a closing keyboard
 * dismisses the dialog unless a login is awaited. Listeners and the controller are set from
 * outside through BarrageInputCompat and cleared in onDestroyView.
 */
package com.jz.jzdj.app.player.barrage

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import barrage.SentBarrage
import com.blankj.utilcode.util.KeyboardUtils
import com.jz.jzdj.R
import com.jz.jzdj.app.player.barrage.compat.BarrageInputCompat
import com.jz.jzdj.app.player.barrage.data.BarrageInputData
import com.jz.jzdj.app.player.barrage.model.BarrageInputViewModel
import com.jz.jzdj.databinding.DialogBarrageInputLayoutBinding
import com.jz.jzdj.ui.dialog.base.BaseBottomSheetDialogFragment
import com.lib.base_module.User
import com.lib.base_module.arch.viewModelFactory
import com.lib.common.ext.doIfFalse
import com.lib.common.ext.doIfTrue
import com.lib.common.ext.getAppContext
import com.lib.common.ext.setOnClickWithInterval
import com.lib.common.ext.showToast
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class BarrageInputDialog : BaseBottomSheetDialogFragment(), BarrageInputCompat {

    /**
     * Called by this dialog as follows: onSendClicked after each send tap that has input data,
     * onLoginChecked after the status toggle, onInputCached with non-empty leftover text on
     * dismiss, onMessageSent after a successful insert, and onDismiss on every dismiss.
     */
    interface InputListener {
        fun onMessageSent()
        fun onLoginChecked()
        fun onSendClicked()
        fun onInputCached(content: String)
        fun onDismiss()
    }

    /**
     * Receives the text and highlight of a shown task result: onTaskRewarded when the task is
     * completed, and onTaskCompleted when it is not.
     */
    interface TaskListener {
        fun onTaskCompleted(content: String, action: String)
        fun onTaskRewarded(content: String, action: String)
    }

    private var taskListener: TaskListener? = null
    private var listener: InputListener? = null

    /**
     * Scoped to this fragment's own viewModelStore, so the model lives exactly as long as the
     * dialog fragment.
     */
    private val inputViewModel by ViewModelLazy(
        BarrageInputViewModel::class,
        { viewModelStore },
        { viewModelFactory() }
    )

    override var dialogListener: InputListener?
        get() = listener
        set(value) {
            listener = value
        }

    override var sendListener: TaskListener?
        get() = taskListener
        set(value) {
            taskListener = value
        }

    /**
     * Cleared in onDestroyView. While it is null, the toggle and the insert are skipped, and a
     * sent barrage then leaves the dialog open.
     */
    override var playController: BarragePlayController? = null

    private var binding: DialogBarrageInputLayoutBinding? = null
    private var inputData: BarrageInputData? = null
    /**
     * Set when send is tapped while logged out. It stops a closing keyboard from dismissing the
     * dialog, and onResume consumes it once.
     */
    private var waitingForLogin = false
    /**
     * Holds the time of the last accepted keyboard height report, not of a click.
     */
    private var lastClickTime = 0L
    /**
     * Starts at MIN_VALUE so the first report can never match it.
     */
    private var lastKeyboardHeight = Int.MIN_VALUE

    private val keyboardListener = KeyboardUtils.OnSoftInputChangedListener { height ->
        onKeyboardHeightChanged(height)
    }

    override fun getThemeResId(): Int = R.style.BottomSheetStyle_adjustNoting

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stays null when there are no arguments or the key is absent. The draft is then not
        // restored and send does nothing.
        inputData = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARG_INPUT_DATA, BarrageInputData::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<BarrageInputData>(ARG_INPUT_DATA)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registered against the host activity each time a view is created, and unregistered in
        // onDestroyView.
        KeyboardUtils.registerSoftInputChangedListener(requireActivity(), keyboardListener)
        val dialogBinding = DialogBarrageInputLayoutBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            // data binding variable id of the view model
            setVariable(16, inputViewModel)
        }
        binding = dialogBinding
        return dialogBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
        playController = null
        dialogListener = null
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // If the view was already destroyed, binding is null, so content is empty and nothing is
        // cached.
        val content = binding?.etInput?.text?.toString().orEmpty()
        if (content.isNotEmpty()) {
            dialogListener?.onInputCached(content)
        }
        dialogListener?.onDismiss()
    }

    override fun onResume() {
        super.onResume()
        // If the user is still logged out after returning, the keyboard is reopened here. Nothing
        // is reopened here when the user is logged in.
        if (waitingForLogin) {
            waitingForLogin = false
            if (!User.isLogin()) {
                showSoftInputDelayed()
            }
        }
    }

    override fun onStop() {
        hideKeyboard()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val dialogBinding = binding ?: return
        bindViews(dialogBinding)
        // Views are bound first so the draft is in place before the model flows are collected and
        // the keyboard is requested.
        subscribeViewModel(inputViewModel)
        showSoftInputDelayed()
    }

    private fun bindViews(binding: DialogBarrageInputLayoutBinding) {
        // The label shows the characters left: with 20 typed it reads 5, and with 25 it reads 0
        // and switches to the limit colour.
        binding.limitText.text = MAX_LENGTH.toString()
        binding.etInput.addTextChangedListener(
            afterTextChanged = {
                val text = it?.toString().orEmpty()
                val length = text.length
                binding.limitText.text = (MAX_LENGTH - length).toString()
                binding.btnSend.isEnabled = length != 0 && !text.isBlank()
                binding.limitText.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        if (length < MAX_LENGTH) R.color.c_999999 else R.color.barrage_input_limit_len_color
                    )
                )
                updateInputBackground(binding.etInput)
                if (length == MAX_LENGTH) {
                    showToast(
                        getString(R.string.barrage_content_length_limit),
                        gravity = Gravity.CENTER
                    )
                }
            }
        )

        inputData?.let {
            // Setting the draft fires afterTextChanged, so the counter and send button match it at
            // once. The cursor is placed at the end.
            binding.etInput.setText(it.drafts)
            binding.etInput.setSelection(it.drafts.length)
        }

        binding.btnBarrageStatus.setOnClickWithInterval {
            lifecycleScope.launch {
                playController?.toggle()
                dialogListener?.onLoginChecked()
            }
        }
        binding.btnSend.setOnClickWithInterval {
            val content = binding.etInput.text.toString().trim()
            val data = inputData
            if (data != null) {
                // Login is checked at tap time and the flag is set before the keyboard is hidden.
                // This ordering means the height-0 report from hiding does not dismiss the dialog.
                waitingForLogin = !User.isLogin()
                if (waitingForLogin) {
                    hideKeyboard()
                }
                inputViewModel.trySend(content, data)
                dialogListener?.onSendClicked()
            }
        }
    }

    private fun subscribeViewModel(viewModel: BarrageInputViewModel) {
        // toastFlow values are dispatched as action keys by handleAction, while softInputFlow
        // values are shown directly as toast text.
        viewModel.toastFlow
            .onEach(::handleAction)
            .launchIn(lifecycleScope)

        viewModel.softInputFlow
            .onEach { toastMessage ->
                showToast(toastMessage, gravity = Gravity.CENTER)
            }
            .launchIn(lifecycleScope)

        // Runs only once resumed. If there is no controller or insert returns null, it stops early
        // and the text stays in place.
        viewModel.sentBarrage.observe(viewLifecycleOwner) { task ->
            lifecycleScope.launchWhenResumed {
                val controller = playController ?: return@launchWhenResumed
                // The position offset falls back to 0 when there is no input data.
                val danmaku = controller.insert(task.content, inputData?.offsetMilliSeconds ?: 0L)
                    ?: return@launchWhenResumed
                inputViewModel.addDanmaku(inputData?.theaterId, danmaku)
                // Clearing the text before dismissing means onDismiss does not cache the message
                // that was just sent.
                binding?.etInput?.setText("")
                listener?.onMessageSent()
                handleTaskResult(task)
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Action keys other than the two listed are ignored.
     */
    private fun handleAction(action: String) {
        when (action) {
            "login_toast" -> showToast(
                text = getAppContext().getString(R.string.barrage_require_login_tip),
                drawableLeftRes = R.mipmap.ic_toast_smile,
                gravity = Gravity.TOP
            )

            "show_soft_input_after_login" -> {
                lifecycleScope.launchWhenResumed {
                    showSoftInputDelayed()
                }
            }
        }
    }

    private fun handleTaskResult(task: SentBarrage) {
        val config = task.taskResult
        // Nothing is reported when isShow is false. Either callback fires only when both text and
        // highlight are non-null.
        if (!config.isShow) {
            return
        }
        config.isCompleted.doIfTrue {
            val content = config.text
            val action = config.highlight
            if (content != null && action != null) {
                sendListener?.onTaskRewarded(content, action)
            }
        }.doIfFalse {
            val content = config.text
            val action = config.highlight
            if (content != null && action != null) {
                sendListener?.onTaskCompleted(content, action)
            }
        }
    }

    private fun onKeyboardHeightChanged(height: Int) {
        val now = System.currentTimeMillis()
        // ignore repeated reports of the same keyboard height within 200 ms
        if (now - lastClickTime < 200L && height == lastKeyboardHeight) {
            return
        }
        // Example: a height of 800 at t=1000 is accepted, another 800 at t=1100 is dropped, 800 at
        // t=1300 is accepted, and 0 at t=1100 is accepted because the height differs.
        lastClickTime = now
        lastKeyboardHeight = height
        val safeBinding = binding ?: return
        val params = safeBinding.inputContainer.layoutParams
        // A non-positive height means the keyboard closed, so the container collapses to zero
        // height.
        if (height <= 0) {
            params.height = 0
            dismissIfNotWaiting()
        } else {
            params.height = height
        }
        safeBinding.inputContainer.layoutParams = params
    }

    private fun dismissIfNotWaiting() {
        if (waitingForLogin) {
            return
        }
        dismissAllowingStateLoss()
    }

    private fun updateInputBackground(editText: EditText) {
        // lineCount comes from the current layout; before layout it is 0, which selects the
        // single-line background.
        editText.background = if (editText.lineCount > 1) {
            BarrageInputHelper.multiLineBackground
        } else {
            BarrageInputHelper.singleLineBackground
        }
    }

    private fun hideKeyboard() {
        val inputView = binding?.etInput ?: return
        // Focus is cleared before hiding so the field does not keep the caret once the keyboard is
        // gone.
        inputView.clearFocus()
        KeyboardUtils.hideSoftInput(inputView)
    }

    private fun showSoftInputDelayed() {
        val inputView = binding?.etInput ?: return
        // The show request is posted on the input view to run 150 ms later. It returns early if
        // the view is already gone.
        inputView.postDelayed({
            showKeyboard(inputView)
        }, 150)
    }

    private fun showKeyboard(editText: EditText) {
        KeyboardUtils.showSoftInput(editText)
    }

    companion object {
        /**
         * Drives the remaining-count label, the limit colour and the limit toast.
         */
        const val MAX_LENGTH = 25
        /**
         * Callers must put a BarrageInputData parcelable under this key in the fragment arguments.
         */
        const val ARG_INPUT_DATA = "barrage_input_data"
    }
}
