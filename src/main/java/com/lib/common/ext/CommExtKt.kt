/*
 * Top-level helpers used across the app. Toast calls go to Toaster, resource lookups and most
 * launches go through appContext, JSON goes through one shared Gson, and keyboard, fullscreen and
 * RecyclerView scroll helpers act on the given view or window. Activity launches use topActivity
 * when it is set and otherwise fall back to appContext with a new-task flag.
 */
package com.lib.common.ext

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import json.GsonFactory
import com.google.gson.Gson
import com.lib.common.util.Toaster
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/**
 * Created on first access and then shared by every caller of this property.
 */
val mainScope: CoroutineScope by lazy {
    MainScope()
}

fun CharSequence?.showToast(
    @DrawableRes drawableLeftRes: Int? = null,
    gravity: Int? = null,
    yOffset: Int? = null
) {
    // A null receiver shows nothing. The icon, gravity and offset are passed on unchanged, with
    // null meaning not given.
    this?.let { Toaster.show(toastStr = it, iconRes = drawableLeftRes, gravity = gravity, yOffset = yOffset) }
}

fun CharSequence?.showAlertToast(
    @DrawableRes drawableLeftRes: Int? = null,
    gravity: Int? = null,
    yOffset: Int? = null
) {
    this?.let {
        Toaster.show(toastStr = it, iconRes = drawableLeftRes, gravity = gravity, yOffset = yOffset)
    }
}


fun CharSequence?.showEmptyToast(
    @DrawableRes drawableLeftRes: Int? = null,
    gravity: Int? = null,
    yOffset: Int? = null
) {



}


fun getColor(id: Int) = ContextCompat.getColor(appContext, id)

fun getDimension2(id: Int) = appContext.resources.getDimension(id)

fun getDrawable(id: Int): Drawable? = ContextCompat.getDrawable(appContext, id)

fun getIntArray2(id: Int): IntArray = appContext.resources.getIntArray(id)

fun getStringArray2(id: Int): Array<String> = appContext.resources.getStringArray(id)

fun getString2(id: Int): String = appContext.resources.getString(id)

/**
 * Serializes with the shared gson property below.
 */
fun Any?.toJsonString(): String = gson.toJson(this)

/**
 * Kotlin initializes this when the file's top-level members are first used, and the one instance
 * then serves every toJsonString call.
 */
val gson: Gson = GsonFactory.buildGson()

fun openInMarket() {
    val uri = Uri.parse("market://details?id=${appContext.packageName}")
    val i = Intent(Intent.ACTION_VIEW, uri)
    try {
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity context
        // such as appContext.
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // If no installed app handles the market URI, the exception is caught and nothing happens.
        appContext.startActivity(i)
    } catch (e: ActivityNotFoundException) {

    }
}

fun enableFullscreen(activity: Activity) {
    val lp = activity.window.attributes
    // OR sets only the fullscreen bit and keeps the other window flags. Assigning the attributes
    // back applies the change.
    lp.flags = lp.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
    activity.window.attributes = lp
}

fun exitFullscreen(activity: Activity) {
    val lp = activity.window.attributes
    // ANDing with the inverted flag clears only the fullscreen bit.
    lp.flags = lp.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
    activity.window.attributes = lp
}

fun EditText.hideKeyboard() {
    val imm = appContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // No flags hides the keyboard whether it was opened explicitly or implicitly.
    imm.hideSoftInputFromWindow(this.windowToken, 0)
}

fun Activity.hideActivityKeyboard() {
    val imm: InputMethodManager =
        this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Only acts when an input method is active and a view has focus, because hiding needs the
    // focused view's window token.
    if (imm.isActive && this.currentFocus != null) { //若焦点不为空
        if (this.currentFocus?.windowToken != null) {
            // HIDE_NOT_ALWAYS leaves a keyboard up if it was shown with SHOW_FORCED.
            imm.hideSoftInputFromWindow(
                this.currentFocus?.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }
}

fun EditText.showKeyboard() {
    // The view must be focusable and focused before showSoftInput, since the input method attaches
    // to the focused view.
    isFocusable = true
    isFocusableInTouchMode = true
    requestFocus()
    val imm = appContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, 0)
}

fun RecyclerView.scrollLinearToOffset(position: Int, offset: Int) {
    if (layoutManager == null) {
        return
    }
    // Grid managers extend LinearLayoutManager and work here. Any other manager type makes the
    // call do nothing.
    val layoutManager = layoutManager as? LinearLayoutManager
    layoutManager?.scrollToPositionWithOffset(position, offset)
}

fun RecyclerView.smoothScrollToPositionWithOffset(position: Int, offset: Int) {
    if (layoutManager == null) {
        return
    }
    val layoutManager = layoutManager as? LinearLayoutManager ?: return
    // The custom scroller makes the target item stop offset pixels past the start edge instead of
    // flush with it.
    val linearTopSmoothScroller = LinearTopSmoothScroller(context, offset)
    linearTopSmoothScroller.targetPosition = position
    layoutManager.startSmoothScroll(linearTopSmoothScroller)
}

fun startActivityForResultIntent(activity: Activity, intent: Intent, requestCode: Int) {
    activity.startActivityForResult(intent, requestCode)
}

fun startActivityWithBundleForResult(
    activity: Activity,
    clz: Class<*>,
    requestCode: Int,
    bundle: Bundle
) {
    // appContext only sets the target component. The result still goes back to the given activity.
    val intent = Intent(appContext, clz)
    intent.putExtras(bundle)
    activity.startActivityForResult(intent, requestCode)
}

fun startFragmentActivityForResult(
    fragment: Fragment,
    clz: Class<*>,
    requestCode: Int,
    bundle: Bundle
) {
    val intent = Intent(appContext, clz)
    intent.putExtras(bundle)
    fragment.startActivityForResult(intent, requestCode)
}

fun startActivityForResultAny(type: Any, clz: Class<*>, requestCode: Int, bundle: Bundle) {
    // Arguments that are neither an Activity nor a Fragment are ignored.
    when (type) {
        is Activity -> {
            startActivityWithBundleForResult(type, clz, requestCode, bundle)
        }

        is Fragment -> {
            startFragmentActivityForResult(type, clz, requestCode, bundle)
        }
    }
}

fun startActivity2(clz: Class<*>) {

    val intent = Intent(appContext, clz)

    val activity = topActivity

    // With no top activity, launching from appContext needs FLAG_ACTIVITY_NEW_TASK.
    if (null == activity) {
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        appContext.startActivity(intent)
    } else {
        activity.startActivity(intent)
    }
}

fun startActivityWithBundle(clz: Class<*>, bundle: Bundle) {

    val intent = Intent(appContext, clz)
    intent.putExtras(bundle)
    val activity = topActivity

    if (null == activity) {
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        appContext.startActivity(intent)
    } else {
        activity.startActivity(intent)
    }
}

fun isEqual(value: Int, defaultValue: Int): Boolean {
    return value == defaultValue
}

fun isEqual(value: String?, defaultValue: String?): Boolean {
    // Unlike TextUtils.equals, null or empty on either side gives false. For example,
    // isEqual(null, null) and isEqual("", "") are both false.
    return !value.isNullOrEmpty() && !defaultValue.isNullOrEmpty() && TextUtils.equals(value, defaultValue)
}


fun isLandscape(context: Context) = context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
