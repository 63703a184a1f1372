/*
 * Shows the interest setup dialog unless a stored flag says the user already confirmed it, and
 * suspends the caller until this flow ends. handlerPopInterest checks the global preference and
 * fetches the alert list. It builds a mixed row list: optional channel header and gender rows,
 * then a category title, then category rows. The dialog is shown once the activity is resumed. The
 * caller resumes on empty data, on an exception, or through PopupCallback when the dialog is
 * dismissed.
 */
package com.jz.jzdj.setting.interest

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.data.repository.UserRepository
import com.lib.common.util.SPUtils
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** 兴趣个性化设置弹窗：用例逻辑与状态管理 */
object InterestSettingDialogUseCase {
    /**
     * Global preference key; once it holds true, handlerPopInterest returns at once without any
     * request.
     */
    const val showKey = "key_interest_setting_is_show"

    /**
     * 显示兴趣弹窗
     *
     * 请求失败、数据为空或弹窗关闭时恢复挂起。
     * 弹窗确认回调时会调用 [saveShownFlag] 保存状态。
     */
    suspend fun handlerPopInterest(activity: FragmentActivity) {
        if (SPUtils.getGlobalValue(showKey, false)) return
        suspendCancellableCoroutine<Unit> { cont ->
            activity.lifecycleScope.launch {
                try {
                    // Any exception from this request or from building the rows is caught below
                    // and simply resumes the caller.
                    val response = UserRepository.getInterestAlertList().await()

                    val categories =
                        response.list?.mapIndexedNotNull { index, bean ->
                            val id = bean.id
                            val name = bean.name
                            // The index is the entry's position in the raw list, so skipped
                            // entries leave gaps: if entry 1 is blank, the items get indices 0 and
                            // 2.
                            if (id.isNullOrBlank() || name.isNullOrBlank()) null else InterestItem(index, id, name)
                        }?.toMutableList<Any>()
                    if (categories.isNullOrEmpty()) {
                        cont.resume(Unit)
                        return@launch
                    }

                    // 在分类列表前插入分类标题行
                    categories.add(0, InterestCateTitle("分类"))

                    // 读取频道列表（性别）并插入到分类标题之前
                    val sexSetting = response.sexChannelSetting
                    val channelList = sexSetting?.sexChannelList
                    // With two channels the final order is header, gender 1, gender 2, the
                    // category title, then the categories.
                    if (!channelList.isNullOrEmpty()) {
                        val genderItems = mutableListOf<Any>()
                        genderItems.add(ChannelHeaderItem(sexSetting?.channelTitle ?: "频道"))
                        channelList.forEach { channel ->
                            genderItems.add(GenderItem(channel.id.orEmpty(), channel.name.orEmpty(), channel.sex))
                        }
                        // 将频道列表插入到分类标题之前
                        categories.addAll(0, genderItems)
                    }

                    // 等待生命周期进入 RESUMED 后再显示对话框
                    activity.lifecycleScope.launchWhenResumed {
                        val dialog =
                            InterestSettingDialogFragment().apply {
                                setInitData(categories)
                                // The continuation is not resumed here; the callback resumes it
                                // when the dialog is dismissed.
                                setDismissListener(PopupCallback(cont))
                            }
                        dialog.show(activity.supportFragmentManager, "interestSettingDialog")
                    }
                } catch (e: Exception) {
                    // Failures are swallowed and are not rethrown to the caller.
                    cont.resume(Unit)
                }
            }
        }
    }

    /**
     * Called on confirm; after that, later calls to handlerPopInterest return without showing
     * anything.
     */
    fun saveShownFlag() {
        SPUtils.putGlobalValue(showKey, true)
    }
}
