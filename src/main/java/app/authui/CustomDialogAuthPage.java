/*
 * Configures the one-key login SDK page as a bottom dialog on the helper inherited from
 * BaseAuthPage. setupAuthPage first clears earlier XML and view registrations and fixes the
 * orientation. It then installs a callback for SDK event codes, a registered switch view, an
 * inflated header layout with a close button and an optional image, and finally the styled UI
 * config. The page is left in three ways. The SDK back code and the close button both quit the
 * page and finish the host activity. The switch view quits the page, keeps the activity running
 * and posts event 1121.
 */
package app.authui;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.jz.jzdj.R;
import com.jz.jzdj.app.presenter.DeliveryUserPresent;
import com.jz.jzdj.app.widget.um.BaseAuthPage;
import com.jz.jzdj.log.AnalyticsEvents;
import com.jz.jzdj.log.PageSourceTracker;
import com.lib.base_module.api.ConstantChange;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.view.UMAbstractPnsViewDelegate;
import com.umeng.umverify.view.UMAuthRegisterViewConfig;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import event.EventBusUtils;
import event.EventMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 底部弹窗样式的一键登录授权页配置
 */
public class CustomDialogAuthPage extends BaseAuthPage {
    /**
     * Tag for every Log.e call in the click callback below.
     */
    public final String logTag = "自定义UI样式";


    public CustomDialogAuthPage(Activity activity, UMVerifyHelper umVerifyHelper) {
        super(activity, umVerifyHelper);
    }

    /**
     * Removing the old registrations first makes each call replace an earlier setup rather than
     * add to it. The listener, the switch view, the XML layout and the UI config then follow in
     * that order.
     */
    @Override
    public void setupAuthPage() {
        authHelper.removeAuthRegisterXmlConfig();
        authHelper.removeAuthRegisterViewConfig();
        int screenOrientation;
        // On API level 26 exactly, the page follows the orientation of the activity beneath it.
        // Every other level locks to sensor portrait. The same value goes to updateScreenSize here
        // and to setScreenOrientation in the builder.
        if (Build.VERSION.SDK_INT == 26) {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        } else {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        }
        updateScreenSize(screenOrientation);
        //自定义控件要放在里面设置点击事件。

        authHelper.setUIClickListener((code, context, jsonObj) -> {
            // An empty jsonObj gives an empty object. Malformed JSON gives an empty object, whose
            // opt reads return false or empty strings.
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

            // Only two codes change anything: 700000 quits the SDK page and finishes the host
            // activity, and 700002 may show a toast. The other listed codes only log, and unknown
            // codes fall through to default.
            switch (code) {
                case "700000":
                    Log.e(logTag, "点击了授权页默认返回按钮");
                    authHelper.quitLoginPage();
                    activity.finish();
                    break;

                case "700001":

                    Log.e(logTag, "点击了授权页默认切换其他登录方式");

                    break;

                case "700002":

                    // optBoolean gives false when the key is missing, so an empty or unparsable
                    // payload also shows the toast. Inside this lambda, this.context is the page's
                    // field, not the lambda's context parameter.
                    if (!jsonObject.optBoolean("isChecked")) {
                        Toast.makeText(this.context, R.string.custom_toast, Toast.LENGTH_SHORT).show();
                    }

                    break;

                case "700003":
                    Log.e(logTag, "checkbox状态变为" + jsonObject.optBoolean("isChecked"));

                    break;

                case "700004":
                    Log.e(logTag, "点击协议，" + "name: " + jsonObject.optString("name") + ", url: " + jsonObject.optString("url"));

                    break;

                case "700006":
                    Log.e(logTag, "点击授权页一键登录按钮拉起了授权页协议二次弹窗");
                    break;

                case "700007":

                    Log.e(logTag, "授权页协议二次弹窗已关闭");

                    break;

                case "700008":
                    Log.e(logTag, "授权页协议二次弹窗点击同意并继续");

                    break;

                case "700009":
                    Log.e(logTag, "点击授权页协议二次弹窗协议");

                    break;

                default:
                    break;
            }

        });
        //设置一键登录界面切换其他登录方式事件监听。
        authHelper.addAuthRegistViewConfig("switch_msg", new UMAuthRegisterViewConfig.Builder()
                .setView(createDialogSwitchView(54))
                .setRootViewId(0)
                .setCustomInterface((context) -> {
                    switchToPhoneLogin(context);
                })
                .build());

        // The delegate inflates custom_dialog_port. The unqualified findViewById calls below are
        // the delegate's own lookups, not the activity's, so they search that inflated layout.
        authHelper.addAuthRegisterXmlConfig(new UMAuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.custom_dialog_port, new UMAbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {

                        findViewById(R.id.iv_back).setOnClickListener(view1 -> {
                            onCloseClick(view1);
                        });
                        ImageView top_bg = (ImageView) findViewById(R.id.top_bg);
                        DeliveryUserPresent deliveryUserPresent = DeliveryUserPresent.INSTANCE;
                        // The tip text is passed to Glide as the image source, and only when it is
                        // non-empty. Otherwise top_bg keeps whatever the layout gives it.
                        if (!TextUtils.isEmpty(deliveryUserPresent.getTipText())) {
                            Glide.with(CustomDialogAuthPage.this.context).load(deliveryUserPresent.getTipText()).into(top_bg);
                        }

                    }

                    private void onCloseClick(View view) {
                        // Records the close click before leaving. Apart from this tracking, it is
                        // the same exit as code 700000: quit the SDK page, then finish the host
                        // activity.
                        AnalyticsEvents.INSTANCE.trackClick("page_one_key_login_close_button_click", PageSourceTracker.INSTANCE.getCurrentPageSource(""), logParams -> null);
                        CustomDialogAuthPage.this.authHelper.quitLoginPage();
                        CustomDialogAuthPage.this.activity.finish();
                    }
                }).build());

        Drawable drawableLogo = this.context.getResources().getDrawable(R.mipmap.ic_launcher);


        // setDialogBottom(true) together with setDialogHeight(476) makes this the bottom-dialog
        // variant. The full-screen page sets neither option.
        UMAuthUIConfig.Builder builder = new UMAuthUIConfig.Builder()

                .setAppPrivacyOne("《用户协议》", "https://docs.example/policy/agreement.html")
                .setAppPrivacyTwo("《隐私政策》", ConstantChange.INSTANCE.getURL_PRIVACY_POLICY())
                .setAppPrivacyColor(Color.parseColor("#99333333"), Color.parseColor("#1C77FF"))
                .setSwitchAccHidden(true).setLogBtnToastHidden(true)
                .setStatusBarColor(0)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setLogBtnBackgroundPath("shape_login_btn2")
                .setLogBtnTextColor(Color.parseColor("#ffffff"))
                .setCheckedImgPath("ic_login_selected")
                .setUncheckedImgPath("ic_login_unselected")
                .setNavHidden(true).setLogoHidden(true)
                .setSloganTextColor(Color.parseColor("#999999"))
                .setSloganTextSize(14)
                .setNumFieldOffsetY_B(262)
                .setSloganOffsetY_B(228)
                .setLogBtnOffsetY_B(93)
                .setPrivacyOffsetY_B(153)
                .setPrivacyMargin(36)
                .setPrivacyTextSize(12)
                .setProtocolGravity(Gravity.LEFT)
                .setLogBtnMarginLeftAndRight(84)
                .setLogBtnHeight(40)
                .setDialogHeight(476)
                .setLogBtnTextSize(14)
                .setDialogBottom(true)


                .setSloganTextColor(Color.parseColor("#999999"))
                .setSloganTextSize(14)
                .setLogBtnTextColor(Color.parseColor("#FFFFFF"))
                .setLogBtnText("本机号码一键登录")
                .setScreenOrientation(screenOrientation)
                .setProtocolAction("action_custom_login_web_page")
                .setPageBackgroundPath("shape_fff4e5_16")
                .setPackageName(context.getPackageName());

        builder.setLogoImgDrawable(drawableLogo);

        authHelper.setAuthUIConfig(builder.create());

    }

    /**
     * Tracks the switch click, posts EventMessage 1121 through EventBusUtils, then quits the SDK
     * page. Unlike the two close paths, it leaves the host activity running.
     */
    private void switchToPhoneLogin(Context context) {
        AnalyticsEvents.INSTANCE.trackClick("page_one_key_login_click_switch_to_phone", PageSourceTracker.INSTANCE.getCurrentPageSource(""), logParams -> null);
        EventMessage eventMessage = new EventMessage<>(1121);
        EventBusUtils.post(eventMessage);
        authHelper.quitLoginPage();

    }
}
