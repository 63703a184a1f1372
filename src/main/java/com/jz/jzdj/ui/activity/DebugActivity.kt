/*
 * Builds a password-gated debug screen where a developer can switch runtime settings, copy device
 * identifiers, try route URLs, pick or take an image and send a test message. Most settings follow
 * one pattern: a LiveData is seeded from the current value, an observer marks the matching option
 * tab as selected, and a shared click listener reads the tapped tab's label, stores the choice
 * through SPUtils under a fixed key and pushes it back into the LiveData. The content stays
 * invisible until the password dialog reports success. Both result launchers are registered as
 * fields, because registration has to happen before the activity is started.
 */
package com.jz.jzdj.ui.activity

import android.Manifest
import android.content.ClipboardManager
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.core.view.children
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.jz.ad.JzAGGAds
import com.jz.jzdj.R
import com.jz.jzdj.app.BaseFloatViewActivity
import com.jz.jzdj.app.LogSwitch
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.app.presenter.ServerTimePresent
import com.jz.jzdj.app.util.FeishuMessageUtils
import com.jz.jzdj.app.util.MsaOaidHelper
import com.jz.jzdj.databinding.ActivityDebugBinding
import com.jz.jzdj.http.HttpLogWriter
import com.jz.jzdj.ui.viewmodel.DebugViewModel
import com.lib.base_module.User
import com.lib.base_module.api.NetUrl
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.getAppContext
import com.lib.common.ext.setInvisible
import com.lib.common.ext.setOnClickWithInterval
import com.lib.common.ext.setVisible
import com.lib.common.ext.setVisibleOrGone
import com.lib.common.ext.showToast as showInfoToast
import com.lib.common.ext.toJsonString
import com.lib.common.util.RandomUuidProvider
import com.lib.common.util.SPUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import channel.ChannelUtils

/**
 * @Description 调试工具
 * */
class DebugActivity : BaseFloatViewActivity<DebugViewModel, ActivityDebugBinding>(R.layout.activity_debug) {

    /**
     * Selection state for the environment tabs: true marks the prod tab, false marks the dev tab.
     */
    private val prodEnvState = MutableLiveData<Boolean>()

    private val localTimeState = MutableLiveData<Boolean>()
    private val logcatState = MutableLiveData<Boolean>()
    private val adLogcatState = MutableLiveData<Boolean>()
    /**
     * Holds the forced test group label, either "A" to "D" or an empty string when no group is
     * forced.
     */
    private val abTestForceState = MutableLiveData<String>()
    /**
     * Holds "开启", "关闭" or an empty string; with an empty string neither file-log tab is selected.
     */
    private val httpFileLogState = MutableLiveData<String>()
    private var pickedImageUri: Uri? = null
    /**
     * A cancelled picker returns null, so the previous preview and pickedImageUri are left as they
     * were.
     */
    private val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri == null) return@registerForActivityResult
            pickedImageUri = uri
            Glide.with(this).load(uri).into(binding.ivPickedImg)
        }
    /**
     * The contract only reports success or failure, so on success the preview is loaded from the
     * same file URI that was handed to the camera.
     */
    private val takePictureLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) {
        if (it) {
            pickedImageUri = feedbackUri
            Glide.with(this).load(feedbackUri).into(binding.ivPickedImg)
        }
    }
    private val feedbackUri: Uri
        get() {
            val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(
                    this,
                    "$packageName.provider",
                    feedbackFile
                )
            } else {
                Uri.fromFile(feedbackFile)
            }
            return uri
        }

    // 拍照文件
    private val feedbackFile: File
        get() {
            // The file lives in the app's internal cache directory under a fixed name, so each new
            // capture overwrites the previous one.
            val externalFilesDir = cacheDir
            return File(externalFilesDir, "feedbackImg.png")
        }

    override fun registerEventBus() = false

    override fun showToolBar(): Boolean {
        return true
    }

    /**
     * The root view is hidden first, so nothing is visible or clickable until the password is
     * accepted.
     */
    override fun initData() {
        // 密码校验通过前隐藏页面内容
        binding.root.setInvisible()
        // launchWhenResumed waits until the activity is resumed before showing the dialog, which
        // avoids committing a fragment transaction while state may be saved. Cancelling closes the
        // whole screen.
        lifecycleScope.launchWhenResumed {
            val dialog = PwdDialog.newInstance()
            dialog.onSuccess = {
                binding.root.setVisible()
            }
            dialog.onCancel = {
                finish()
            }
            dialog.show(supportFragmentManager, "pwdInput")
        }
    }

    /**
     * Each helper wires one section of the layout, and each section keeps its own state field and
     * listeners.
     */
    override fun initView() {
        super.initView()

        //TitleBar
        mToolbar.setCenterTitle("调试")

        initProdEnv()

        initLogcat()

        initCopyFields()

        initExampleLinks()

        initImagePick()

        initRandomUuid()

        showWalleInfo()

        initAbTest()

        initAdLogcat()

        initClearFirst()

        initLocalTimeSwitch()

        initAggAds()

        initHttpFileLog()

        initFeishuSender()

    }

    /**
     * Resets the new-user flags through ConfigPresenter; the toast only confirms that the tap
     * happened.
     */
    private fun initClearFirst() {
        binding.clearFirst.setOnClickWithInterval {
            ConfigPresenter.resetNewUserState()
            showInfoToast("用户第一次打开&用户今天首次打开变量以及重置")
        }
    }

    private fun initProdEnv() {
        // 开发环境/生产环境切换
        prodEnvState.value =
            NetUrl.isProdEnvironment()
        // Both tabs are driven from the single Boolean, so exactly one of them is selected at any
        // time.
        prodEnvState.observe(this) { isProd ->
            binding.tvEnvDev.isSelected = !isProd
            binding.tvEnvProd.isSelected = isProd
        }
        binding.tvEnvDev.setOnClickListener(onEnvClick)
        binding.tvEnvProd.setOnClickListener(onEnvClick)
    }

    /**
     * Shared by both environment tabs. The choice is taken from the tab's visible text, so only a
     * label of exactly "prod" counts as production, and any other label such as "dev" stores
     * false.
     */
    private val onEnvClick = View.OnClickListener { view ->
        val textValue = (view as TextView).text.toString()
        val isProd = textValue == "prod"
        SPUtils.putGlobalValue(
            "custom_environment_is_prod",
            isProd
        )
        prodEnvState.value = isProd
    }

    /**
     * Posts the typed text through FeishuMessageUtils. The input is cleared only in the success
     * callback, so the text stays in place for a retry after a failure.
     */
    private fun initFeishuSender() {
        binding.sendFeishu.setOnClickWithInterval {
            //飞书消息发送
            val content = binding.etFeishuContent.text.toString()
            // Only a completely empty field is rejected; text made of spaces is still sent.
            if (content.isEmpty()) {
                showInfoToast("请输入飞书内容")
                return@setOnClickWithInterval
            }
            FeishuMessageUtils.post(content, {
                binding.etFeishuContent.setText("")
                showInfoToast("发送成功")
            }, {
                showInfoToast("发送失败")
            })
        }
    }

    /**
     * Fills the identifier rows and makes each one copy its own current text to the clipboard when
     * tapped.
     */
    private fun initCopyFields() {
        listOf(binding.tvUserId, binding.tvUuid, binding.tvOaid, binding.tvMsaOaid, binding.tvBuildId).forEach { tv ->
            tv.setOnClickListener(onCopyClick)
        }
        binding.tvUserId.text = User.get()?.user_id
        binding.tvUuid.text = RandomUuidProvider.getUuid()
        binding.tvOaid.text = ConfigPresenter.getOaid()

        // MSA SDK 获取的OAID
        binding.tvMsaOaid.text = MsaOaidHelper.msaOaid

        // The build id shown here is a fixed literal, not a value read at runtime.
        binding.tvBuildId.text = "bda173ffc45"
    }

    /**
     * Shared by every identifier row; it copies whatever text the tapped view shows.
     */
    private val onCopyClick = View.OnClickListener { view ->
        val clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val tv = view as? TextView
        clipboardManager.text = tv?.text.toString()
        showInfoToast("复制完成")
    }

    /**
     * logcat
     */
    private fun initLogcat() {
        // Follows the same pattern as the environment switch, keyed on the label "开启" and stored
        // under "is_show_logcat_log".
        logcatState.value = LogSwitch.isLogSwitchStatus
        logcatState.observe(this) { isOpen ->
            binding.tvLogcatClose.isSelected = !isOpen
            binding.tvLogcatOpen.isSelected = isOpen

        }
        binding.tvLogcatOpen.setOnClickListener(onLogcatClick)
        binding.tvLogcatClose.setOnClickListener(onLogcatClick)
    }

    private val onLogcatClick = View.OnClickListener { view ->
        val textValue = (view as TextView).text.toString()
        val isOpen = textValue == "开启"
        SPUtils.putGlobalValue(
            "is_show_logcat_log",
            isOpen
        )
        logcatState.value = isOpen
    }

    /**
     * 示例路由链接，路由跳转
     */
    private fun initExampleLinks() {
        // The web box routes its text as it is. The scheme box may first pass through
        // RouterJump.getRouteURL. The three add buttons append query parameters to the web box
        // only.
        binding.tvJumpWeb.setOnClickListener(onRouteClick)
        binding.tvJumpScheme.setOnClickListener(onRouteUrlClick)
        binding.tvAddHiddenNavi.setOnClickListener(onAddHiddenNaviClick)
        binding.tvAddNavTitle.setOnClickListener(onAddNavTitle)
        binding.tvAddStatPageName.setOnClickListener(onAddStatPageNameParamClick)

        // Every TextView inside the example containers becomes a preset: tapping it copies its
        // text into the matching input box.
        binding.llExampleWeb.children.forEach {
            if (it is TextView) {
                it.setOnClickListener(fillRouteInput)
            }
        }
        binding.llExampleScheme.children.forEach {
            if (it is TextView) {
                it.setOnClickListener(fillRouteSchemeInput)
            }
        }
    }

    private val fillRouteInput = View.OnClickListener { view ->
        binding.etWebUrl.setText((view as TextView).text)
    }

    private val fillRouteSchemeInput = View.OnClickListener { view ->
        binding.etSchemeUrl.setText((view as TextView).text)
    }

    /**
     * Blank or empty input is ignored; otherwise the raw string goes straight to routerBy.
     */
    private val onRouteClick = View.OnClickListener {
        val value = binding.etWebUrl.text
        if (!value.isNullOrBlank())
            value.toString().routerBy(this)
    }

    private val onRouteUrlClick = View.OnClickListener {
        val value = binding.etSchemeUrl.text
        if (!value.isNullOrBlank()) {
            val url = value.toString()
            // Strings with this prefix are routed unchanged; anything else is converted by
            // RouterJump.getRouteURL before routing.
            if (url.startsWith("xvshortplay")) {
                url.routerBy(this)
                return@OnClickListener
            }
            val ret = RouterJump.getRouteURL(url)
            ret.routerBy(this)
        }
    }

    /**
     * Appends dHiddenNavi=1 only when the parameter is missing, so repeated taps do not add it
     * twice.
     */
    private val onAddHiddenNaviClick = View.OnClickListener {
        val value = binding.etWebUrl.text.toString()
        if (value.isBlank()) return@OnClickListener
        val uri = value.toUri()
        val queryParameterNames = uri.queryParameterNames
        if (!queryParameterNames.contains("dHiddenNavi")) {
            // The separator depends on whether a query exists. For example, "/page" becomes
            // "/page?dHiddenNavi=1" and "/page?id=3" becomes "/page?id=3&dHiddenNavi=1".
            val newValue = if (queryParameterNames.isEmpty()) "$value?dHiddenNavi=1"
            else "$value&dHiddenNavi=1"
            binding.etWebUrl.setText(newValue)
        }
    }

    /**
     * Same logic as the hidden-navigation button, but it adds an empty navTitle= for the user to
     * fill in.
     */
    private val onAddNavTitle = View.OnClickListener {
        val value = binding.etWebUrl.text.toString()
        if (value.isBlank()) return@OnClickListener
        val uri = value.toUri()
        val queryParameterNames = uri.queryParameterNames
        if (!queryParameterNames.contains("navTitle")) {
            val newValue = if (queryParameterNames.isEmpty()) "$value?navTitle="
            else "$value&navTitle="
            binding.etWebUrl.setText(newValue)
        }
    }

    /**
     * Same logic again, adding an empty statPageName= value.
     */
    private val onAddStatPageNameParamClick = View.OnClickListener {
        val value = binding.etWebUrl.text.toString()
        if (value.isBlank()) return@OnClickListener
        val uri = value.toUri()
        val queryParameterNames = uri.queryParameterNames
        if (!queryParameterNames.contains("statPageName")) {
            val newValue = if (queryParameterNames.isEmpty()) "$value?statPageName="
            else "$value&statPageName="
            binding.etWebUrl.setText(newValue)
        }
    }

    private fun initLocalTimeSwitch() {
        localTimeState.value = ServerTimePresent.isLocalTime
        localTimeState.observe(this) { isLocalTime ->
            binding.tvLocalTimeClose.isSelected = !isLocalTime
            binding.tvLocalTimeOpen.isSelected = isLocalTime
        }
        binding.tvLocalTimeOpen.setOnClickListener(onLocalTimeClick)
        binding.tvLocalTimeClose.setOnClickListener(onLocalTimeClick)
    }

    /**
     * Tapping the tab labelled "开启" stores true under "IS_LOCAL_TIME", and any other label stores
     * false.
     */
    private val onLocalTimeClick = View.OnClickListener { view ->
        val textValue = (view as TextView).text.toString()
        val localStatus = textValue == "开启"
        SPUtils.putGlobalValue(
            "IS_LOCAL_TIME",
            localStatus
        )
        localTimeState.value = localStatus
    }

    private fun showWalleInfo() {
        // Falls back to "0" when the theater_id meta value is null, and to "default" for the
        // channel.
        val theaterId = ChannelUtils.getMetaValue(getAppContext(), "theater_id") ?: "0"
        val channel = ChannelUtils.getChannelOrDefault(getAppContext(), "default") ?: "default"
        val info = ChannelUtils.getChannelInfo(getAppContext()).toJsonString()
        binding.tvWalleInfo.text = "Walle读取：\n channel = $channel \n theaterId = $theaterId \n infoMap = $info"
    }

    /**
     * The save toggle only appears while the random-UUID toggle is on.
     */
    private fun initRandomUuid() {
        binding.ivRandomUuid.isSelected =
            SPUtils.getGlobalValue("sp_key_new_random_uuid", false)
        binding.layoutRandomUuidSave.setVisibleOrGone(binding.ivRandomUuid.isSelected)
        binding.ivRandomUuid.setOnClickListener {
            binding.ivRandomUuid.isSelected = !binding.ivRandomUuid.isSelected
            SPUtils.putGlobalValue("sp_key_new_random_uuid", binding.ivRandomUuid.isSelected)
            binding.layoutRandomUuidSave.setVisibleOrGone(binding.ivRandomUuid.isSelected)
            // Switching random UUIDs off also clears the save flag and the saved UUID, so the save
            // setting never stays on by itself.
            if (!binding.ivRandomUuid.isSelected) {
                binding.ivRandomUuidSave.isSelected = false
                SPUtils.putGlobalValue("sp_key_new_random_uuid_save", binding.ivRandomUuidSave.isSelected)
                SPUtils.putGlobalValue("sp_key_random_uuid_from_save", "")
            }
        }

        binding.ivRandomUuidSave.isSelected =
            SPUtils.getGlobalValue("sp_key_new_random_uuid_save", false)
        binding.ivRandomUuidSave.setOnClickListener {
            binding.ivRandomUuidSave.isSelected = !binding.ivRandomUuidSave.isSelected
            SPUtils.putGlobalValue("sp_key_new_random_uuid_save", binding.ivRandomUuidSave.isSelected)
            // Turning saving off empties the stored UUID, while the random-UUID flag is kept.
            if (!binding.ivRandomUuidSave.isSelected) {
                SPUtils.putGlobalValue("sp_key_random_uuid_from_save", "")
            }
        }
    }

    private fun initHttpFileLog() {
        httpFileLogState.value = LogSwitch.httpFileLogState
        binding.tvClearHttpLog.setOnClickListener {
            HttpLogWriter.clearHttpFile()
        }
        // A tab is selected only when its own label equals the state, so the empty state leaves
        // both tabs unselected.
        httpFileLogState.observe(this) { state ->
            binding.tvHttpFileLogOpen.isSelected = "开启" == state
            binding.tvHttpFileLogClose.isSelected = "关闭" == state
        }
        binding.tvHttpFileLogOpen.setOnClickListener(onHttpFileLogClick)
        binding.tvHttpFileLogClose.setOnClickListener(onHttpFileLogClick)
        // The switch label is read once here and is not refreshed when a tab is tapped.
        binding.tvHttpFileLogSwitch.text = if (LogSwitch.isHttpFileLogSwitch()) "开启" else "关闭"
    }

    private val onHttpFileLogClick = View.OnClickListener { view ->
        val textValue = (view as TextView).text.toString()
        // Tapping the already active tab clears the state. For example, with "开启" active, tapping
        // "开启" stores "" and tapping "关闭" stores "关闭".
        val switchState = if (textValue == httpFileLogState.value) "" else textValue
        SPUtils.putGlobalValue(
            "http_file_log_state",
            switchState
        )
        httpFileLogState.value = switchState
    }

    private fun initImagePick() {
        binding.tvPickImg.setOnClickListener {
            pickImageLauncher.launch("image/*")
        }
        binding.tvTakePhoto.setOnClickListener {
            // Runs in lifecycleScope, so the permission check may suspend and the job is cancelled
            // if the activity is destroyed.
            lifecycleScope.launch {
                val permissions = arrayOf(Manifest.permission.CAMERA)
                if (!checkPermissions(permissions)) {
                    showInfoToast("请授权相机权限")
                    return@launch
                }
                // The target file is created off the main thread before the camera opens; the
                // launch then continues back on the main dispatcher.
                withContext(Dispatchers.IO) {
                    feedbackFile.createNewFile()
                }
                takePictureLauncher.launch(feedbackUri)
            }
        }
    }

    /**
     * At most one of the four tabs is selected, and none is selected when no group is forced.
     */
    private fun initAbTest() {
        abTestForceState.value = ABTestPresenter.forceGroup
        abTestForceState.observe(this) { force ->
            binding.tvAbTestA.isSelected = "A" == force
            binding.tvAbTestB.isSelected = "B" == force
            binding.tvAbTestC.isSelected = "C" == force
            binding.tvAbTestD.isSelected = "D" == force
        }
        binding.tvAbTestA.setOnClickListener(onAbTestClick)
        binding.tvAbTestB.setOnClickListener(onAbTestClick)
        binding.tvAbTestC.setOnClickListener(onAbTestClick)
        binding.tvAbTestD.setOnClickListener(onAbTestClick)
    }

    private val onAbTestClick = View.OnClickListener { view ->
        val textValue = (view as TextView).text.toString()
        // Tapping the currently forced group clears it. For example, with "B" forced, tapping B
        // stores "" and tapping C stores "C".
        val target = if (textValue == abTestForceState.value) "" else textValue
        SPUtils.putGlobalValue(
            "ab_test_force",
            target
        )
        abTestForceState.value = target
    }

    private fun initAdLogcat() {
        adLogcatState.value = LogSwitch.isAdLogSwitch
        adLogcatState.observe(this) { logSwitch ->
            binding.tvAdLogcatClose.isSelected = !logSwitch
            binding.tvAdLogcatOpen.isSelected = logSwitch
        }
        binding.tvAdLogcatOpen.setOnClickListener(onAdLogcatClick)
        binding.tvAdLogcatClose.setOnClickListener(onAdLogcatClick)
    }

    /**
     * Tapping "开启" stores true under "is_show_ad_logcat_log", and any other label stores false.
     */
    private val onAdLogcatClick = View.OnClickListener { view ->
        val textValue = (view as TextView).text.toString()
        val enabled = textValue == "开启"
        SPUtils.putGlobalValue("is_show_ad_logcat_log", enabled)
        adLogcatState.value = enabled
    }

    private fun initAggAds() {
        // The debug-mode label is a fixed string, not read from the ad SDK.
        binding.tvAggDebugMode.text = "true"
        // This button only ever writes true, so the forced-log flag cannot be turned back off from
        // this screen.
        binding.tvAggForceLog.setOnClickListener {
            SPUtils.putGlobalValue("aggsdk_force_open_log", true)
        }
        binding.tvAggVersion.text = JzAGGAds.instance.getAGGSdkVersion()
        binding.tvRefreshAdConfig.setOnClickListener {
             JzAGGAds.instance.forceRefreshAllAdConfig()
        }
    }

    companion object {
        const val DEBUG_MODE = false
    }
}
