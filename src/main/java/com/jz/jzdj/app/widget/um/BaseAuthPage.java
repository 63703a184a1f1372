package com.jz.jzdj.app.widget.um;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.umverify.UMVerifyHelper;

import app.authui.PageLifecycle;

/**
 * The base of the one-key login pages: the host activity, the verify SDK's helper, and the
 * screen size in dp that a page lays itself out in.
 */
public abstract class BaseAuthPage implements PageLifecycle {
    protected final Activity activity;
    protected final Context context;
    protected final UMVerifyHelper authHelper;
    protected int screenWidth;
    protected int screenHeight;

    public BaseAuthPage(Activity activity, UMVerifyHelper authHelper) {
        this.activity = activity;
        this.context = activity;
        this.authHelper = authHelper;
    }

    /** Takes the screen's size in dp, its sides swapped to the page's orientation. */
    protected void updateScreenSize(int screenOrientation) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int width = Math.round(metrics.widthPixels / metrics.density);
        int height = Math.round(metrics.heightPixels / metrics.density);
        boolean landscape = screenOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                || screenOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        screenWidth = landscape ? Math.max(width, height) : Math.min(width, height);
        screenHeight = landscape ? Math.min(width, height) : Math.max(width, height);
    }

    /** The "other ways to log in" text that a page registers, marginTop dp below the page's top. */
    protected View createSwitchView(int marginTop) {
        TextView switchView = new TextView(context);
        switchView.setText("其他方式登录");
        switchView.setTextColor(0xFF666666);
        switchView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        params.topMargin = Math.round(marginTop * context.getResources().getDisplayMetrics().density);
        switchView.setLayoutParams(params);
        return switchView;
    }

    /** The same text for the bottom-dialog page, marginTop dp below the dialog's top. */
    protected View createDialogSwitchView(int marginTop) {
        return createSwitchView(marginTop);
    }

    @Override
    public void onResume() {
    }

    /** Takes the page's listeners and registered views off the SDK. */
    @Override
    public void release() {
        authHelper.setAuthListener(null);
        authHelper.setUIClickListener(null);
        authHelper.removeAuthRegisterViewConfig();
        authHelper.removeAuthRegisterXmlConfig();
    }
}
