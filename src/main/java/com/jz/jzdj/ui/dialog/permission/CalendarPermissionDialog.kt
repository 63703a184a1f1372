/*
 * Applies the base permission flow to reading and writing the calendar. showAlertPop shows a
 * CommonPermissionAlertDialog in the child fragment manager, tagged with the calendar type string,
 * and reports a show event. A permanent refusal opens a dialog that leads to the system settings.
 * That dialog's dismissal runs the handle from the base class, so the alert closes only then. An
 * ordinary refusal shows a toast instead, and subclasses still supply granted.
 */
package com.jz.jzdj.ui.dialog.permission

import android.Manifest
import com.jz.jzdj.R
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.ui.dialog.base.CommonDialog
import com.lib.base_module.util.permisson.PermissionHelper
import com.lib.common.ext.getAppContext
import com.lib.common.ext.showToast

abstract class CalendarPermissionDialog : BasePermissionDialog() {

    private val calendarPermissions = arrayOf(
        Manifest.permission.READ_CALENDAR,
        Manifest.permission.WRITE_CALENDAR
    )

    fun requestCalendarPermissions(){
        checkSelfPermission(calendarPermissions)
    }

    fun hasCalendarPermissions(): Boolean {
        return checkSelfPermissionResult(calendarPermissions)
    }

    override fun closeAlertPop() {
        // The alert is looked up by the same tag that showAlertPop used, so it is found only while
        // that alert is attached; a missing fragment or one of another type is ignored.
        val dialog = childFragmentManager.findFragmentByTag(PermissonType.PERMISSON_CALENDAR.type)
        (dialog as? CommonPermissionAlertDialog)?.dismiss()
    }

    override fun grantRefused(
        flag: Boolean,
        handle: (() -> Unit)?
    ) {
        if(flag){
            val dialog = CommonDialog.build{
                setTitle("权限申请")
                setMessage("请在「设置-应用-${getAppContext().getString(R.string.app_name)}-权限」中开启日历权限，以正常使用相关功能")
                setCancelButton("取消" to {
                        dialog ->
                    dialog?.dismiss()
                })
                setConfirmButton("去设置" to {
                        dialog ->
                    dialog?.dismiss()
                    context?.let {
                        PermissionHelper.goSysPermissionSettingCompat(it)
                    }
                })


            }
            // The handle is null for an ordinary refusal, but this branch runs only when flag is
            // true, when the base class passes a handle that closes the explanation alert.
            dialog.setDismissListener {
                handle?.invoke()
            }
            dialog.show(childFragmentManager,"go_setting_dialog")
            // The show event tags the element as calendar, which matches the event sent from
            // showAlertPop.
            AnalyticsEvents.reportShow("pop_permission_apply_set_view", PageSourceTracker.getCurrentPage()){
                put("element_type", "calendar")
            }
        }else{
            "开启提醒失败，请开启日历权限".showToast()
        }
    }

    override fun showAlertPop() {
        val type = PermissonType.PERMISSON_CALENDAR
        CommonPermissionAlertDialog.create(type).show(childFragmentManager,type.type)
        AnalyticsEvents.reportShow("pop_permission_apply_show_view", PageSourceTracker.getCurrentPage()){
            put("element_type", "calendar")
        }
    }

    abstract override fun granted(isGranted: Boolean)

}
