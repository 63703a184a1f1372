package com.jz.jzdj.app.widget.um

import android.app.Activity
import app.authui.CustomDialogAuthPage
import app.authui.CustomStyleAuthPage
import app.authui.PageLifecycle
import com.umeng.umverify.UMVerifyHelper

/** Makes the one-key login page of a style: a bottom dialog or the full-screen page. */
object AuthUiFactory {

    fun create(type: Constant.UI_TYPE, activity: Activity, helper: UMVerifyHelper?): PageLifecycle =
        when (type) {
            Constant.UI_TYPE.DIALOG_PORT -> CustomDialogAuthPage(activity, helper)
            Constant.UI_TYPE.CUSTOM_XML -> CustomStyleAuthPage(activity, helper)
        }
}
