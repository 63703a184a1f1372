/*
 * Asks for the phone-state permission from a full-window dialog fragment. When permission is
 * granted, it reads the device IMEI, stores it, and reports it with the user id and a device UUID.
 * The companion's tryShow decides whether to show the dialog from ImeiUtils gating and the
 * FragmentManager state. suspendTryShow wraps that call, resuming true after dismissal or false at
 * once. Inside the fragment, the launcher is registered in onCreate, the request fires in
 * onViewCreated, and onPermissionResult dismisses whatever the outcome. A scheme returned by the
 * report is routed unless the player already shows the matching theater or collection.
 */
package com.jz.jzdj.ui.dialog

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentManager
import com.jz.jzdj.R
import com.jz.jzdj.app.util.ImeiUtils
import com.jz.jzdj.data.repository.UserRepository
import com.jz.jzdj.ui.activity.shortvideo.PlayerEngine
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.logVerbose
import com.lib.common.ext.mainScope
import com.lib.common.util.RandomUuidProvider
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class IMEIPermissionTipsDialog : BaseDialogFragment() {

    private var permissionLauncher: ActivityResultLauncher<String>? = null

    /**
     * A denial raises the reject count, which makes onCreateView pick the empty layout the next
     * time the dialog is shown.
     */
    private fun onPermissionResult(granted: Boolean) {
        // 只有授权后才允许 IMEI
        if (granted) {
            //读取IMEI
            val imei = ImeiUtils.getImei(requireContext())
            // imeiAttribution only launches a coroutine, so storing the IMEI on the next line does
            // not wait for the network report.
            imeiAttribution(imei)
            ImeiUtils.setDeviceImei(imei)
        } else {
            ImeiUtils.incrementRejectCount()
        }
        dismiss()
    }

    private fun imeiAttribution(imei: String?) {
        // A null IMEI skips the report entirely.
        if (imei != null) {
            mainScope.launch {
                try {
                    val lg = User.get()
                    // Without a logged-in user, "0" is sent as the user id.
                    val userId = lg?.user_id ?: "0"
                    val deviceId = RandomUuidProvider.getUuid()
                    val result = UserRepository.reportImei(userId, deviceId, imei).await()
                    logVerbose("imeiAttribution scheme=${result?.scheme}", "IMEIUtils")
                    result?.let {
                        if (!TextUtils.isEmpty(it.scheme)) {
                            val routerUri = Uri.parse(it.scheme)
                            val theaterId = routerUri.getQueryParameter("theater_id")
                            val collectionId = routerUri.getQueryParameter("collection_id")
                            val strategyTag = PlayerEngine.getStrategyTag()
                            val strategyId = PlayerEngine.getStrategyId()

                            logVerbose(
                                "scheme=${it.scheme}，" +
                                        " uri.path=${routerUri.path}",
                                "IMEIUtils"
                            )

                            // For example, if the path is a theater detail route with
                            // theater_id=12 and PlayerEngine's strategy tag is "12", this is true
                            // and the jump is skipped. An empty theater_id never matches.
                            val isTheaterDetailMatch =
                                routerUri.path != null && RouterJump.isTheaterDetailRouter(
                                    routerUri.path!!
                                ) &&
                                        (!TextUtils.isEmpty(theaterId) && TextUtils.equals(
                                            theaterId,
                                            strategyTag
                                        ))

                            // Collections compare collection_id against the strategy id, not the
                            // strategy tag used for theaters.
                            val isCollectionMatch =
                                routerUri.path != null && RouterJump.isTheaterCollectionDetailRouter(
                                    routerUri.path!!
                                )
                                        && (!TextUtils.isEmpty(collectionId) && TextUtils.equals(
                                    collectionId,
                                    strategyId
                                ))

                            // 避免重复跳转：如果已经在对应页面则跳过
                            if (!isTheaterDetailMatch && !isCollectionMatch) {
                                it.scheme.routerBy()
                            }
                        }
                    }
                } catch (_: Exception) {
                    // 忽略异常，不影响主流程
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * registerForActivityResult must run before the fragment is started, so the launcher is
     * created here, ahead of the launch in onViewCreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 在 onCreate 中注册 Launcher
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { granted ->
            onPermissionResult(granted)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The dialog exists because onCreateDialog runs before onCreateView for a fragment shown
        // as a dialog. Its window is made full screen, with no title and no decor padding.
        dialog!!.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window!!.apply {
                decorView.setPadding(0, 0, 0, 0)
                val attributes = attributes
                attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
                attributes.height = ViewGroup.LayoutParams.MATCH_PARENT
                setAttributes(attributes)
            }
        }
        // 拒绝次数为 0 时显示提示布局，否则显示空布局
        return if (ImeiUtils.getImeiRejectCount() == 0) {
            inflater.inflate(
                R.layout.dialog_imei_permission_tips,
                container,
                false
            )
        } else {
            // After any rejection, only an empty FrameLayout covers the screen, so the system
            // permission prompt appears without the explanatory layout.
            FrameLayout(inflater.context)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 直接触发系统权限请求
        permissionLauncher?.launch(Manifest.permission.READ_PHONE_STATE)
    }

    companion object {
        /**
         * The coroutine resumes exactly once. It resumes false at once when tryShow returns false,
         * or true from the dismiss callback once a shown dialog closes.
         */
        suspend fun suspendTryShow(
            context: Context,
            fm: FragmentManager,
            loginPage: Boolean = false,
        ) = suspendCancellableCoroutine<Boolean> { coroutine ->
            val result = tryShow(context, fm, loginPage) {
                coroutine.resume(true)
            }
            if (!result) {
                coroutine.resume(result)
            }
        }

        fun tryShow(
            context: Context,
            fm: FragmentManager,
            isLoginPage: Boolean = false,
            callback: (() -> Unit)? = null
        ): Boolean {
            logVerbose("tryShow", "IMEIUtils")
            try {
                //可以请求IMEI
                if (!ImeiUtils.canRequestImei(context)) return false
                //来过登录页，单次展现可以不展示
                if (isLoginPage && ImeiUtils.isAlreadyShownInLogin()) {
                    //登录页，已经来过了，后续就不展示了
                    ImeiUtils.markAlreadyShownInLogin()
                    // This path shows nothing and never invokes the callback, so suspendTryShow
                    // resumes false.
                    return false
                }
                // Committing a fragment transaction after the state is saved throws, so the dialog
                // is not shown and false is returned instead.
                if (fm.isStateSaved) return false
                IMEIPermissionTipsDialog().apply {
                    // The callback is tied to dismissal, not to the permission result, so it fires
                    // whether the permission is granted or denied.
                    setDismissListener {
                        callback?.invoke()
                    }
                }.show(fm, "imei_permission")
                //非第一次请求
                ImeiUtils.markNotFirstRequest()
                return true
            } catch (_: Throwable) {
                return false
            }
        }
    }
}
