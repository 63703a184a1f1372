/*
 * Menu entries plus click callbacks, built by ShareViewModel.bindMenu and set on a data binding.
 */
package com.jz.jzdj.share.model

import android.view.View

class ShareSheetData(
    val bottomMenu: List<ShareBottomItem>,
    val onMenuClick: (View, ShareBottomItem, Int) -> Unit,
    val onCloseClick: View.OnClickListener,
    val onWechatClick: View.OnClickListener,
    val onPyqClick: View.OnClickListener,
)
