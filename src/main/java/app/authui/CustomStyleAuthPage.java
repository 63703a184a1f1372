/*
 * Configures the one-key login SDK page as a full-screen layout with a privacy confirmation
 * pop-up. setupAuthPage clears earlier registrations and fixes the orientation. It then routes SDK
 * event codes to handleUiClick, registers the switch view and inflates a header whose tip block
 * depends on the current step in LoginOneKeyUtils. Last, it builds the UI config, with the pop-up
 * height scaled by font scale and the widths taken from screen width. The back code and the close
 * button quit the page and finish the host activity. The switch view instead starts LoginActivity
 * for a result and leaves the SDK page open.
 */
package app.authui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.jz.jzdj.R;
import com.jz.jzdj.app.widget.um.BaseAuthPage;
import com.jz.jzdj.log.AnalyticsEvents;
import com.jz.jzdj.log.PageSourceTracker;
import com.jz.jzdj.ui.activity.LoginActivity;
import com.jz.jzdj.ui.utils.LoginOneKeyUtils;
import com.lib.base_module.api.ConstantChange;
import com.lib.base_module.baseUI.FontScaleHelper;
import com.lib.common.ext.DensityFunsKt;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.view.UMAbstractPnsViewDelegate;
import com.umeng.umverify.view.UMAuthRegisterViewConfig;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 全屏样式的一键登录授权页配置
 */

public class CustomStyleAuthPage extends BaseAuthPage {
    /**
     * Tag for the Log.e calls in handleUiClick.
     */
    public final String logTag = "自定义UI样式";


    public CustomStyleAuthPage(Activity activity, UMVerifyHelper umVerifyHelper) {
        super(activity, umVerifyHelper);
    }

    /**
     * Removing the old registrations first makes a repeated call replace the earlier setup rather
     * than add to it. The listener, the switch view, the layout and the UI config follow in that
     * order.
     */
    @Override
    public void setupAuthPage() {
        authHelper.removeAuthRegisterXmlConfig();
        authHelper.removeAuthRegisterViewConfig();
        int screenOrientation;
        // On API level 26 exactly, the page follows the orientation of the activity beneath it.
        // Any other level locks to sensor portrait. The value is used by both updateScreenSize and
        // setScreenOrientation.
        if (Build.VERSION.SDK_INT == 26) {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        } else {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        }
        updateScreenSize(screenOrientation);
        final int tokenWidth = 50;
        final int across = 10;
        final int top = ((int) (this.screenWidth * 0.8f) - tokenWidth) / across;
        //自定义控件要放在里面设置点击事件。

        authHelper.setUIClickListener((code, context, jsonObj) -> handleUiClick(code, context, jsonObj));
        //设置一键登录界面切换其他登录方式事件监听。
        authHelper.addAuthRegistViewConfig("switch_msg", new UMAuthRegisterViewConfig.Builder()
                .setView(createSwitchView(446))
                .setRootViewId(0)
                .setCustomInterface((context) -> {
                    switchToPhoneLogin(context);
                })
                .build());

        // The unqualified findViewById calls in this delegate are its own lookups into the
        // inflated custom_full_port, not the activity's.
        authHelper.addAuthRegisterXmlConfig(new UMAuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.custom_full_port, new UMAbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {

                        findViewById(R.id.iv_back).setOnClickListener(view1 -> {
                            onCloseClick(view1);
                        });
                        // At step 33, the cash block replaces the normal tip block, and
                        // tv_new_user_red_packet_cash is shown and filled from getAuthInfo(). At
                        // any other step, the cash block is hidden and that text view's visibility
                        // is left as the layout sets it.
                        if (LoginOneKeyUtils.INSTANCE.getCurrentStep() != 33) {
                            findViewById(R.id.ll_normal_tips).setVisibility(View.VISIBLE);
                            findViewById(R.id.ll_cash_tips).setVisibility(View.GONE);
                        } else {
                            findViewById(R.id.ll_normal_tips).setVisibility(View.GONE);
                            findViewById(R.id.ll_cash_tips).setVisibility(View.VISIBLE);
                            findViewById(R.id.tv_new_user_red_packet_cash).setVisibility(View.VISIBLE);

                            ((TextView) findViewById(R.id.tv_new_user_red_packet_cash)).setText(LoginOneKeyUtils.INSTANCE.getAuthInfo());
                        }

                    }

                    private void onCloseClick(View view) {
                        // Tracks the close click, then quits the SDK page and finishes the host
                        // activity. This is the same exit as code 700000 in handleUiClick, plus
                        // the tracking event.
                        AnalyticsEvents.INSTANCE.trackClick("page_one_key_login_close_button_click", PageSourceTracker.INSTANCE.getCurrentPageSource(""), logParams -> null);
                        CustomStyleAuthPage.this.authHelper.quitLoginPage();
                        CustomStyleAuthPage.this.activity.finish();
                    }
                }).build());

        Drawable drawableLogo = this.context.getResources().getDrawable(R.mipmap.ic_launcher);
        // A raw font scale above zero has its distance from 1 halved: a raw 1.3 gives 1.15, and a
        // raw 0.8 gives 0.9. A raw value of zero or below falls back to 1.
        float offset = FontScaleHelper.INSTANCE.getRawFontScale();
        if (offset > 0) {
            offset = (1f + (offset - 1f) * 0.5f);
        } else {
            offset = 1f;
        }
        // One radius of 16 for each of the four pop-up corners.
        int[] cornerArray = new int[]{16, 16, 16, 16};
        // The pop-up height scales with the font: 1.15 × 172 = 197.8, cast down to 197. At a
        // factor of 1 it stays 172.
        int dialogHeight = (int) (offset * 172f);
        // The width is 74% of the screen width, converted from px to dp. The dialog button below uses 61%
        // in the same way.
        int dialogWidth = DensityFunsKt.pxToDpInt((int) (ScreenUtils.getScreenWidth() * 0.74f));

        // Full-screen styling with fixed Y offsets: number at 288, slogan at 330 and login button
        // at 382. The privacy-alert options turn on the pop-up whose events arrive in
        // handleUiClick as codes 700006 to 700009. Tapping its 0.6-alpha mask does not close it.
        UMAuthUIConfig.Builder builder = new UMAuthUIConfig.Builder()
                .setLightColor(true)
                .setAppPrivacyOne("《用户协议》", "https://docs.example/policy/agreement.html")
                .setAppPrivacyTwo("《隐私政策》", ConstantChange.INSTANCE.getURL_PRIVACY_POLICY())
                .setAppPrivacyColor(Color.parseColor("#ff999999"), Color.parseColor("#ff111214"))
                .setSwitchAccHidden(true).setLogBtnToastHidden(true)
                .setStatusBarColor(0)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setLogBtnBackgroundPath("shape_login_btn")
                .setCheckedImgPath("ic_login_selected")
                .setUncheckedImgPath("ic_login_unselected")
                .setNavHidden(true).setLogoHidden(true)
                .setNumFieldOffsetY(288)
                .setNumberSizeDp(32)
                .setNumberColor(Color.parseColor("#2E2E2E"))
                .setSloganOffsetY(330)
                .setSloganTextColor(Color.parseColor("#999999"))
                .setSloganTextSize(14)
                .setLogBtnOffsetY(382)
                .setLogBtnHeight(48)
                .setLogBtnTextSize(16)
                .setLogBtnTextColor(Color.parseColor("#ff111214"))
                .setLogBtnText("本机号码一键登录")
                .setScreenOrientation(screenOrientation)
                .setProtocolAction("action_custom_login_web_page")
                .setPrivacyAlertIsNeedShow(true)
                .setPrivacyAlertIsNeedAutoLogin(true)
                .setPrivacyAlertMaskAlpha(0.6f)
                .setTapPrivacyAlertMaskCloseAlert(false)
                .setPrivacyAlertCornerRadiusArray(cornerArray)
                .setPrivacyAlertWidth(dialogWidth)
                .setPrivacyAlertHeight(dialogHeight)
                .setPrivacyAlertTitleTextSize(18)
                .setPrivacyAlertTitleColor(Color.parseColor("#2E2E2E"))
                .setPrivacyAlertContentTextSize(14)
                .setPrivacyAlertContentColor(Color.parseColor("#1C77FF"))
                .setPrivacyAlertContentBaseColor(Color.parseColor("#999999"))
                .setPrivacyAlertContentHorizontalMargin(24)
                .setPrivacyAlertBtnBackgroundImgPath("shape_bg_main_btn_style")
                .setPrivacyAlertBtnTextColor(Color.parseColor("#111214"))
                .setPrivacyAlertBtnTextSize(14)
                .setPrivacyAlertBtnHeight(40)
                .setPrivacyAlertBtnWidth(DensityFunsKt.pxToDpInt((int) (ScreenUtils.getScreenWidth() * 0.61f)))
                .setPrivacyAlertCloseImagPath("ic_close_gray_20")
                .setPrivacyAlertCloseScaleType(ImageView.ScaleType.CENTER_INSIDE)
                .setPrivacyAlertCloseImgHeight(20)
                .setPrivacyAlertCloseImgWidth(20)
                .setPackageName(context.getPackageName());
        builder.setLogoImgDrawable(drawableLogo);

        authHelper.setAuthUIConfig(builder.create());

    }

    /**
     * Tracks the switch click and starts LoginActivity with request code 1002, so its result
     * returns to the host activity's onActivityResult under that code. The SDK page is not quit
     * here.
     */
    private void switchToPhoneLogin(Context context) {
        AnalyticsEvents.INSTANCE.trackClick("page_one_key_login_click_switch_to_phone", PageSourceTracker.INSTANCE.getCurrentPageSource(""), logParams -> null);
        Intent loginIntent = new Intent(activity, LoginActivity.class);
        activity.startActivityForResult(loginIntent, 1002);
    }

    /**
     * Handles SDK UI callback codes. An empty jsonObj gives an empty object. Malformed JSON gives
     * an empty object, whose opt reads return false or empty strings.
     */
    private void handleUiClick(String code, Context context, String jsonObj) {
        JSONObject jsonObject;

        try {
            if (!TextUtils.isEmpty(jsonObj)) {
                jsonObject = new JSONObject(jsonObj);
            } else {
                jsonObject = new JSONObject();
            }

        } catch (JSONException e) {
            jsonObject = new JSONObject();
        }

        // Besides logging, 700000 quits the SDK page and finishes the activity. 700002 tracks a
        // login click whatever the checkbox state. 700006, 700007 and 700008 track the pop-up
        // show, close and submit events. Every other code only logs or is ignored.
        switch (code) {
            case "700000":
                Log.e(logTag, "点击了授权页默认返回按钮");
                // Same exit as the close button, but without a tracking event.
                authHelper.quitLoginPage();
                activity.finish();
                break;

            case "700001":

                Log.e(logTag, "点击了授权页默认切换其他登录方式");

                break;

            case "700002":

                AnalyticsEvents.INSTANCE.trackClick("page_one_key_login_click_login", PageSourceTracker.INSTANCE.getCurrentPageSource(""), logParams -> null);

                // 读取勾选状态，结果未使用
                jsonObject.optBoolean("isChecked");

                break;

            case "700003":
                Log.e(logTag, "checkbox状态变为" + jsonObject.optBoolean("isChecked"));

                break;

            case "700004":
                Log.e(logTag, "点击协议，" + "name: " + jsonObject.optString("name") + ", url: " + jsonObject.optString("url"));

                break;

            case "700006":

                Log.e(logTag, "点击授权页一键登录按钮拉起了授权页协议二次弹窗");

                // The params lambda adds action=page_view to the event. It returns Unit.INSTANCE
                // because, from Java, it implements a Kotlin function type that returns Unit.
                AnalyticsEvents.INSTANCE.trackShow("page_one_key_login_popup_show", PageSourceTracker.INSTANCE.getCurrentPageSource(""), logParams -> {
                    logParams.put("action", "page_view");
                    return Unit.INSTANCE;
                });
                break;

            case "700007":

                Log.e(logTag, "授权页协议二次弹窗已关闭");

                // The close and submit pop-up events both carry action=click.
                AnalyticsEvents.INSTANCE.trackClick("page_one_key_login_popup_close_click", PageSourceTracker.INSTANCE.getCurrentPageSource(""), logParams -> {
                    logParams.put("action", "click");
                    return Unit.INSTANCE;
                });


                break;

            case "700008":
                Log.e(logTag, "授权页协议二次弹窗点击同意并继续");

                AnalyticsEvents.INSTANCE.trackClick("page_one_key_login_popup_submit_click", PageSourceTracker.INSTANCE.getCurrentPageSource(""), logParams -> {
                    logParams.put("action", "click");
                    return Unit.INSTANCE;
                });
                break;

            case "700009":
                Log.e(logTag, "点击授权页协议二次弹窗协议");

                break;

            default:
                break;
        }

    }
}
