/*
 * Shows an app-upgrade prompt for the UpgradeInfo handed to newInstance, and neither back nor an
 * outside touch can close it. The update button starts an APK download in a main-scope coroutine.
 * For a forced upgrade the dialog stays open with a disabled button and follows
 * ApkDownloader.statusUpdates: on success it finishes the activity, and on failure it restores the
 * button. The ignore button reports a rejection of the version, unless opened from settings, and
 * then dismisses. pageVm is created in onViewCreated, and the click and status handlers depend on
 * it existing.
 */
package com.jz.jzdj.app.upgrade

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope

import app.upgrade.vm.UpgradeDialogVm

import com.jz.jzdj.R
import com.jz.jzdj.app.upgrade.model.DownloadStatus
import com.jz.jzdj.app.upgrade.model.UpgradeInfo
import com.jz.jzdj.app.upgrade.process.ApkDownloader
import com.jz.jzdj.app.upgrade.process.UpgradeTask
import com.jz.jzdj.data.repository.AppConfigRepository
import com.jz.jzdj.databinding.FragmentAppUpgradeLayoutBinding
import com.jz.jzdj.http.autoCatchMainScope
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.jz.jzdj.ui.dialog.base.baseActivityBaseDialogFragment
import com.jz.jzdj.ui.dialog.base.setFullWidth

import com.lib.common.ext.appContext

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class UpgradeDialog : BaseDialogFragment() {

    private var binding: FragmentAppUpgradeLayoutBinding? = null
    private lateinit var pageVm: UpgradeDialogVm
    /**
     * Set only by newInstance; when it is null, onViewCreated dismisses the dialog at once.
     */
    private var upgradeInfo: UpgradeInfo? = null
    /**
     * When true, ignoring skips the rejectVersion report, so the version can be offered again.
     */
    private var onSetting: Boolean = false
    private fun onIgnoreClick(view: View) {
        baseActivityBaseDialogFragment?.getTag()?.let {tag->
            AnalyticsEvents.trackClick("pop_update_ignore_click", tag)
        }
        if (!onSetting) {
            rejectUpgrade()
        }
        dismiss()
    }

    private fun onUpdateClick(view: View) {
        baseActivityBaseDialogFragment?.getTag()?.let {tag->
            AnalyticsEvents.trackClick("pop_update_click", tag)
        }
        // A forced upgrade keeps the dialog open to track the download; an optional one dismisses
        // right after the download is launched.
        if (tryForceUpgrade()) {
            return
        }
        dismiss()
    }


    fun dismissDialog() {
        dismiss()
    }

    /**
     * Launches the download whenever upgradeInfo exists, but returns true only when force is set.
     * With no upgradeInfo it dismisses and returns false, so onUpdateClick then calls dismiss a
     * second time.
     */
    private fun tryForceUpgrade():Boolean {
        var download = false
        upgradeInfo?.let { upgradeInfo ->
            autoCatchMainScope.launch {
                val task = UpgradeTask(upgradeInfo.download, "xydj")
                ApkDownloader.download(task)
            }
            if(upgradeInfo.force){//强制更新
                download = true
                // Both values are reversed by handleDownloadStatus on FAILED, so a failed forced
                // download can be retried.
                pageVm.loadingLiveData.value = false
                pageVm.titleLiveData.value = appContext.getString(R.string.upgrade_btn_confirm_disable)
            }
        } ?: dismissDialog()
       return download
    }

    /**
     * Collection is tied to lifecycleScope and runs only for forced upgrades, since optional ones
     * have already dismissed when the download runs.
     */
    private fun observeDownloadStatus() {
        upgradeInfo?.let { upgradeInfo ->
            if(upgradeInfo.force){//强制更新
                ApkDownloader.statusUpdates.onEach { status ->
                    handleDownloadStatus(status)
                }.launchIn(lifecycleScope)
            }
        }

    }

    private fun handleDownloadStatus(status: DownloadStatus) {
        when (status.statusType) {
            DownloadStatus.Status.FAILED -> {
                pageVm.titleLiveData.value = appContext.getString(R.string.upgrade_btn_confirm)
                pageVm.loadingLiveData.value = true
            }

            DownloadStatus.Status.SUCCESS -> {
                // The host activity is finished first, and the dialog then dismisses.
                requireActivity().finish()
                dismiss()
            }
            else -> {}
        }
    }

    private fun rejectUpgrade() {
        upgradeInfo?.let { upgradeInfo ->
            autoCatchMainScope.launch {
                // Any failure of the rejection call is swallowed, and the dialog does not wait for
                // it before dismissing.
                runCatching {
                    AppConfigRepository.rejectVersion(upgradeInfo.id).await()
                }
            }
        } ?: dismissDialog()
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        isCancelable = false
        dialog.setCanceledOnTouchOutside(false) // 设置外部点击不关闭弹窗
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAppUpgradeLayoutBinding.inflate(inflater, container, false)
        binding!!.lifecycleOwner = viewLifecycleOwner
        return binding!!.root
    }
    override fun onStart() {
        super.onStart()
        //对话框尺寸
        setFullWidth()

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val dataBinding = binding ?: return


        // pageVm is lateinit, so the early return on null upgradeInfo keeps the lines below from
        // reading it uninitialized.
        upgradeInfo?.let { it1 ->
            pageVm = UpgradeDialogVm(
                it1.title,
                it1.desc, it1.force,
                { onIgnoreClick(it) },
                { onUpdateClick(it) }
            )
            // data binding variable id of the page view model
            dataBinding.setVariable(16, pageVm)

        } ?: run {
            dismissDialog()
            return
        }
        // Starts with the enabled confirm label; a forced download later swaps in the disabled
        // label.
        pageVm.titleLiveData.value = appContext.getString(R.string.upgrade_btn_confirm)
        observeDownloadStatus()
        baseActivityBaseDialogFragment?.getTag()?.let {tag->
            AnalyticsEvents.reportShow("pop_update_show", tag) {
                putAnyValue("pop_type", popType(upgradeInfo!!))
            }
        }

    }

    /**
     * Maps force to the reported pop_type: true gives 1 and false gives 2. The initial 0 is always
     * overwritten.
     */
    private fun popType(upgradeInfo: UpgradeInfo):Int {
        //更新方式（1-强制更新2-可选更新）
        var type = 0
        if (upgradeInfo.force) {
            type = 1
        }else{
            type = 2
        }
       return type
    }


    companion object {
        fun newInstance(
            upgradeInfo: UpgradeInfo, onSetting: Boolean
        ): UpgradeDialog {
            val fragment = UpgradeDialog()
            fragment.upgradeInfo = upgradeInfo
            fragment.onSetting = onSetting
            return fragment
        }
    }
}
