package com.jz.ad.core.dialog

import android.app.Dialog
import android.content.Context

/**
 * 广告关闭dialog
 *
 */
class AdDislikeDialog(context: Context) : Dialog(context)
