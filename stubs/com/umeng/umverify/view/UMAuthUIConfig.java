// Stand-in for the one-key login SDK's look of the authorization page (com.umeng.umverify): it
// keeps each setting by name; the page itself never opens here (no carrier verifies the phone).
package com.umeng.umverify.view;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import java.util.HashMap;
import java.util.Map;

public class UMAuthUIConfig {
    /**
     * Settings are only stored in this map, keyed by the setter's name, and nothing here reads
     * them back, whereas the SDK's config exposes a getter for each setting.
     */
    final Map<String, Object> settings;

    UMAuthUIConfig(Map<String, Object> settings) {
        this.settings = settings;
    }

    public static class Builder {
        private final Map<String, Object> settings = new HashMap<>();

        private Builder put(String name, Object value) {
            settings.put(name, value);
            return this;
        }

        public UMAuthUIConfig create() {
            return new UMAuthUIConfig(new HashMap<>(settings));
        }

        public Builder setAppPrivacyOne(String name, String url) { return put("appPrivacyOne", new Object[]{name, url}); }
        public Builder setAppPrivacyTwo(String name, String url) { return put("appPrivacyTwo", new Object[]{name, url}); }
        public Builder setAppPrivacyColor(int baseColor, int color) { return put("appPrivacyColor", new Object[]{baseColor, color}); }
        public Builder setAuthPageActIn(String enterAnim, String exitAnim) { return put("authPageActIn", new Object[]{enterAnim, exitAnim}); }
        public Builder setAuthPageActOut(String enterAnim, String exitAnim) { return put("authPageActOut", new Object[]{enterAnim, exitAnim}); }
        public Builder setCheckedImgPath(String path) { return put("checkedImgPath", path); }
        public Builder setDialogBottom(boolean bottom) { return put("dialogBottom", bottom); }
        public Builder setDialogHeight(int height) { return put("dialogHeight", height); }
        public Builder setLightColor(boolean light) { return put("lightColor", light); }
        public Builder setLogBtnBackgroundPath(String path) { return put("logBtnBackgroundPath", path); }
        public Builder setLogBtnHeight(int height) { return put("logBtnHeight", height); }
        public Builder setLogBtnMarginLeftAndRight(int margin) { return put("logBtnMarginLeftAndRight", margin); }
        public Builder setLogBtnOffsetY(int offset) { return put("logBtnOffsetY", offset); }
        public Builder setLogBtnOffsetY_B(int offset) { return put("logBtnOffsetY_B", offset); }
        public Builder setLogBtnText(String text) { return put("logBtnText", text); }
        public Builder setLogBtnTextColor(int color) { return put("logBtnTextColor", color); }
        public Builder setLogBtnTextSize(int size) { return put("logBtnTextSize", size); }
        public Builder setLogBtnToastHidden(boolean hidden) { return put("logBtnToastHidden", hidden); }
        public Builder setLogoHidden(boolean hidden) { return put("logoHidden", hidden); }
        public Builder setLogoImgDrawable(Drawable drawable) { return put("logoImgDrawable", drawable); }
        public Builder setNavHidden(boolean hidden) { return put("navHidden", hidden); }
        public Builder setNumFieldOffsetY(int offset) { return put("numFieldOffsetY", offset); }
        public Builder setNumFieldOffsetY_B(int offset) { return put("numFieldOffsetY_B", offset); }
        public Builder setNumberColor(int color) { return put("numberColor", color); }
        public Builder setNumberSizeDp(int size) { return put("numberSizeDp", size); }
        public Builder setPackageName(String packageName) { return put("packageName", packageName); }
        public Builder setPageBackgroundPath(String path) { return put("pageBackgroundPath", path); }
        public Builder setPrivacyAlertBtnBackgroundImgPath(String path) { return put("privacyAlertBtnBackgroundImgPath", path); }
        public Builder setPrivacyAlertBtnHeight(int height) { return put("privacyAlertBtnHeight", height); }
        public Builder setPrivacyAlertBtnTextColor(int color) { return put("privacyAlertBtnTextColor", color); }
        public Builder setPrivacyAlertBtnTextSize(int size) { return put("privacyAlertBtnTextSize", size); }
        public Builder setPrivacyAlertBtnWidth(int width) { return put("privacyAlertBtnWidth", width); }
        public Builder setPrivacyAlertCloseImagPath(String path) { return put("privacyAlertCloseImagPath", path); }
        public Builder setPrivacyAlertCloseImgHeight(int height) { return put("privacyAlertCloseImgHeight", height); }
        public Builder setPrivacyAlertCloseImgWidth(int width) { return put("privacyAlertCloseImgWidth", width); }
        public Builder setPrivacyAlertCloseScaleType(ImageView.ScaleType scaleType) { return put("privacyAlertCloseScaleType", scaleType); }
        public Builder setPrivacyAlertContentBaseColor(int color) { return put("privacyAlertContentBaseColor", color); }
        public Builder setPrivacyAlertContentColor(int color) { return put("privacyAlertContentColor", color); }
        public Builder setPrivacyAlertContentHorizontalMargin(int margin) { return put("privacyAlertContentHorizontalMargin", margin); }
        public Builder setPrivacyAlertContentTextSize(int size) { return put("privacyAlertContentTextSize", size); }
        public Builder setPrivacyAlertCornerRadiusArray(int[] radii) { return put("privacyAlertCornerRadiusArray", radii); }
        public Builder setPrivacyAlertHeight(int height) { return put("privacyAlertHeight", height); }
        public Builder setPrivacyAlertIsNeedAutoLogin(boolean autoLogin) { return put("privacyAlertIsNeedAutoLogin", autoLogin); }
        public Builder setPrivacyAlertIsNeedShow(boolean show) { return put("privacyAlertIsNeedShow", show); }
        public Builder setPrivacyAlertMaskAlpha(float alpha) { return put("privacyAlertMaskAlpha", alpha); }
        public Builder setPrivacyAlertTitleColor(int color) { return put("privacyAlertTitleColor", color); }
        public Builder setPrivacyAlertTitleTextSize(int size) { return put("privacyAlertTitleTextSize", size); }
        public Builder setPrivacyAlertWidth(int width) { return put("privacyAlertWidth", width); }
        public Builder setPrivacyMargin(int margin) { return put("privacyMargin", margin); }
        public Builder setPrivacyOffsetY_B(int offset) { return put("privacyOffsetY_B", offset); }
        public Builder setPrivacyTextSize(int size) { return put("privacyTextSize", size); }
        public Builder setProtocolAction(String action) { return put("protocolAction", action); }
        public Builder setProtocolGravity(int gravity) { return put("protocolGravity", gravity); }
        public Builder setScreenOrientation(int orientation) { return put("screenOrientation", orientation); }
        public Builder setSloganOffsetY(int offset) { return put("sloganOffsetY", offset); }
        public Builder setSloganOffsetY_B(int offset) { return put("sloganOffsetY_B", offset); }
        public Builder setSloganTextColor(int color) { return put("sloganTextColor", color); }
        public Builder setSloganTextSize(int size) { return put("sloganTextSize", size); }
        public Builder setStatusBarColor(int color) { return put("statusBarColor", color); }
        public Builder setStatusBarUIFlag(int flag) { return put("statusBarUIFlag", flag); }
        public Builder setSwitchAccHidden(boolean hidden) { return put("switchAccHidden", hidden); }
        public Builder setTapPrivacyAlertMaskCloseAlert(boolean close) { return put("tapPrivacyAlertMaskCloseAlert", close); }
        public Builder setUncheckedImgPath(String path) { return put("uncheckedImgPath", path); }
        public Builder setVendorPrivacyPrefix(String prefix) { return put("vendorPrivacyPrefix", prefix); }
        public Builder setVendorPrivacySuffix(String suffix) { return put("vendorPrivacySuffix", suffix); }
    }
}
