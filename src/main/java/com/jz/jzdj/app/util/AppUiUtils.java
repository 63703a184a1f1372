/*
 * Static helpers for an Android UI. They build styled text whose clickable spans open agreement
 * and policy pages through RouterJump.toWeb, resize and detach views, convert between dp and px,
 * and mask phone numbers and emails. They also measure the screen and detect cutouts, using the
 * platform DisplayCutout insets plus reflective or feature-flag checks for vendor builds.
 * getContentHeightDp is the main caller of the measuring group: it sets full-screen flags, reads
 * the real display height, asks hasNotch, and subtracts the status bar when a notch is found. The
 * class holds no mutable state, only two int constants.
 */
package com.jz.jzdj.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jz.jzdj.ui.activity.young.YoungModeResetPwdTipActivity;
import com.lib.base_module.api.ConstantChange;
import com.lib.base_module.router.RouterJump;
import com.lib.common.ext.AppExtKt;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppUiUtils {

    /**
     * Builds the text s + s1 + "和" + s2 and makes s1 and s2 separate links, both drawn in the same
     * blue with no underline. For example, if s has 4 chars and s1 has 6, the first link covers
     * [4, 10), "和" sits at index 10, and the second link starts at 11. Clicks only reach the spans
     * if the TextView has a movement method such as LinkMovementMethod, which this method does not
     * set.
     */
    public static void setAgreementText(Activity activity, String s, String s1, String s2, TextView mRefreshCodeTv, boolean changeTxtColor) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder(s + s1 + "和" + s2);
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens the user agreement page through the router with the application context,
                // so the click does not depend on the view's own context.
                RouterJump.INSTANCE.toWeb(AppExtKt.appContext, "https://app.example/policy/agreement.html", Boolean.FALSE, "用户协议");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#1C77FF"));
                ds.setUnderlineText(false);
            }
        };
        // Offsets are computed from string lengths rather than searched for, so they stay correct
        // even when s2 repeats text found in s or s1.
        int startIndex1 = s.length();
        int endIndex1 = (s + s1).length();
        spannableString.setSpan(clickableSpan1, startIndex1, endIndex1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // When changeTxtColor is set, a dark ForegroundColorSpan is layered over the same range as
        // the clickable span.
        if (changeTxtColor) {
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ff111214")), startIndex1, endIndex1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                RouterJump.INSTANCE.toWeb(AppExtKt.appContext, ConstantChange.INSTANCE.getURL_PRIVACY_POLICY(), Boolean.FALSE, "隐私协议");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#1C77FF"));
                ds.setUnderlineText(false);
            }
        };
        // The + 1 skip over the single "和" connector comes from concatenating it before taking the
        // length.
        int startIndex2 = (s + s1 + "和").length();
        int endIndex2 = (s + s1 + "和" + s2).length();
        spannableString.setSpan(clickableSpan2, startIndex2, endIndex2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (changeTxtColor) {
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ff111214")), startIndex2, endIndex2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        mRefreshCodeTv.setText(spannableString);
    }

    /*设置友情提示*/
    public static void setYoungModePwdTipLink(String s1, String s2, TextView tv, boolean changeTxtColor) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder(s1 + s2);
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Activity topActivity = AppExtKt.getTopActivity();
                // The click does nothing when there is no top activity or it is finishing, so no
                // Intent is started from a dying screen.
                if (topActivity != null && !topActivity.isFinishing()) {
                    Intent intent = new Intent(AppExtKt.getTopActivity(), YoungModeResetPwdTipActivity.class);
                    AppExtKt.getTopActivity().startActivity(intent);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#3183ff"));
                ds.setUnderlineText(false);
            }
        };
        // Appending "" does not change the length, so the start index is simply s1.length().
        int startIndex1 = (s1 + "").length();
        int endIndex1 = (s1 + s2).length();
        spannableString.setSpan(clickableSpan1, startIndex1, endIndex1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (changeTxtColor) {
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#3183ff")), startIndex1, endIndex1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv.setText(spannableString);
    }


    /**
     * 设置控件大小
     */
    public static void setViewLayoutSize(View v, int width, int height) {
        if (v.getParent() instanceof FrameLayout) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) v.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            v.setLayoutParams(layoutParams);
            v.requestLayout();
        } else if (v.getParent() instanceof RelativeLayout) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) v.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            v.setLayoutParams(layoutParams);
            v.requestLayout();
        } else if (v.getParent() instanceof LinearLayout) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) v.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            v.setLayoutParams(layoutParams);
            v.requestLayout();
        }
    }

    /**
     * 高亮显示文本
     */
    public static SpannableStringBuilder highlightAgreementLinks(final String text, final String color) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);

        // 处理会员服务协议
        String memberService = "《会员服务协议》";
        int memberStart = text.indexOf(memberService);
        if (memberStart >= 0) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(color));
            int memberEnd = memberStart + memberService.length();
            // SPAN_EXCLUSIVE_INCLUSIVE lets text inserted right at the end of a title inherit the
            // color and link; text inserted at its start does not.
            spannableString.setSpan(colorSpan, memberStart, memberEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    RouterJump.INSTANCE.toWeb(AppExtKt.appContext, "https://app.example/policy/member_service.html", Boolean.FALSE, "会员服务协议");
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor(color));
                    ds.setUnderlineText(false);
                }
            }, memberStart, memberEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        // 处理自动续费服务协议
        String autoRenewService = "《自动续费服务协议》";
        int autoRenewStart = text.indexOf(autoRenewService);
        if (autoRenewStart >= 0) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(color));
            int autoRenewEnd = autoRenewStart + autoRenewService.length();
            spannableString.setSpan(colorSpan, autoRenewStart, autoRenewEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    RouterJump.INSTANCE.toWeb(AppExtKt.appContext, "https://app.example/policy/auto_renewal.html", Boolean.FALSE, "自动续费服务协议");

                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor(color));
                    ds.setUnderlineText(false);
                }
            }, autoRenewStart, autoRenewEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        // 处理隐私协议
        String privacyPolicy = "《隐私协议》";
        int privacyPolicyStart = text.indexOf(privacyPolicy);
        if (privacyPolicyStart >= 0) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(color));
            int privacyPolicyEnd = privacyPolicyStart + privacyPolicy.length();
            spannableString.setSpan(colorSpan, privacyPolicyStart, privacyPolicyEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    RouterJump.INSTANCE.toWeb(AppExtKt.appContext, ConstantChange.INSTANCE.getURL_PRIVACY_POLICY(), Boolean.FALSE, "隐私协议");

                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor(color));
                    ds.setUnderlineText(false);
                }
            }, privacyPolicyStart, privacyPolicyEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        return spannableString;
    }

    public static final int AGREEMENT_TITLE_LENGTH = 8;

    /**
     * Multiplies by the display density and adds 0.5 before truncating, which rounds to the
     * nearest pixel. For example, density 3.0 and 10.2 dp give 30.6 + 0.5 = 31.1, which returns
     * 31.
     */
    public static int dpToPx(Context mContext, float dpf) {
        float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (scale * dpf + 0.5f);
    }

    /**
     * 隐藏手机号中间4位
     */
    public static String maskPhone(String phone) {
        String logHint = "";
        if (TextUtils.isEmpty(phone)) {
            return logHint;
        }
        try {
            if (!TextUtils.isEmpty(phone)) {
                return logHint = phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
            }
        } catch (Exception e) {
        }
        return phone;
    }

    /**
     * 隐藏邮箱@前面除第一位外的内容
     */
    public static String maskEmail(String eml) {
        String logHint = "";
        if (TextUtils.isEmpty(eml)) {
            return logHint;
        }
        if (!TextUtils.isEmpty(eml)) {
            String[] split = eml.split("@");
            return logHint = eml.substring(0, 1) + "****" + (split.length > 1 ? "@" + split[1] : "");
        }
        return eml;
    }

    /**
     * Passed as the int argument of the vendor FtFeature.isFeatureSupport call in hasVivoNotch.
     */
    public static final int VIVO_NOTCH_FREATURE = 32;

    /**
     * 获取内容高度Dp
     */
    public static float getContentHeightDp(Activity mActivity) {
        setFullScreenFlags(mActivity);
        int contentHeight = AppUiUtils.getRealScreenHeight(mActivity);
        boolean hasNotch = AppUiUtils.hasNotch(mActivity);
        if (hasNotch) {
            return AppUiUtils.pxToDp(mActivity, contentHeight - AppUiUtils.getStatusBarHeight(mActivity));
        } else {
            return AppUiUtils.pxToDp(mActivity, contentHeight);
        }
    }

    /**
     * Reads an integer system property through reflection on
     * android.os.SystemProperties.getInt(key, 0). This happens only when isMiui is true; on every
     * other build, and on any caught reflection failure, the result stays 0.
     */
    public static int getSystemPropertyInt(String key, @NonNull Activity mActivity) {
        int ret = 0;
        if (isMiui()) {
            try {
                final Class<?> SystemProperties = mActivity.getClassLoader().loadClass("android.os.SystemProperties");

                Method mtd_getInt = SystemProperties.getMethod("getInt", String.class, int.class);
                // getInt is static, so the receiver passed to invoke is not used as an instance;
                // its boxed result is unboxed by the cast.
                ret = (int) mtd_getInt.invoke(SystemProperties, new String(key), Integer.valueOf(0));
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return ret;
    }

    /**
     * KLLK->OPPO
     */
    public static String replaceBrandName(String currentBrand) {
        if (TextUtils.isEmpty(currentBrand)) {
            return "";
        }
        String finalBrand = "";
        if (currentBrand.contains("KLLK")) {
            finalBrand = currentBrand.replace("KLLK", "OPPO");
        } else if (currentBrand.contains("kllk")) {
            finalBrand = currentBrand.replace("kllk", "oppo");
        }
        return finalBrand;
    }

    /**
     * Uses the same masking as maskPhone, but null or empty input returns the fixed login prompt
     * "点击登录" instead of "".
     */
    public static String maskPhoneOrLoginHint(String logHint) {
        if (TextUtils.isEmpty(logHint)) {
            return "点击登录";
        }
        try {
            if (!TextUtils.isEmpty(logHint)) {
                return logHint = logHint.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
            }
        } catch (Exception e) {
        }
        return logHint;
    }

    //判断华为手机是否刘海屏幕
    public static boolean hasHuaweiNotch(Context mContext) {
        try {
            ClassLoader classLoader = mContext.getClassLoader();
            Class<?> ftFeature = classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = ftFeature.getMethod("hasNotchInScreen");
            boolean mIsHuaWeiNotch = (boolean) get.invoke(ftFeature);
            return mIsHuaWeiNotch;
        } catch (Throwable throwable) {
            return false;
        }
    }

    // Oppo刘海屏
    public static boolean hasOppoNotch(Context mContext) {
        // The literal contains the lowercase marker, so replaceBrandName's second branch rewrites
        // it before the package manager is asked whether the system declares that feature.
        String oppoFeature = replaceBrandName("com.kllk.feature.screen.heteromorphism");
        return mContext.getPackageManager().hasSystemFeature(oppoFeature);
    }

    //vivo刘海屏
    public static boolean hasVivoNotch(Context mContext) {
        // Calls the static android.util.FtFeature.isFeatureSupport reflectively with
        // VIVO_NOTCH_FREATURE. Any Throwable, such as the class not existing, yields false.
        try {
            ClassLoader classLoader = mContext.getClassLoader();
            Class<?> ftFeature = classLoader.loadClass("android.util.FtFeature");
            Method get = ftFeature.getMethod("isFeatureSupport", int.class);
            boolean mIsVIVONotch = (boolean) get.invoke(ftFeature, VIVO_NOTCH_FREATURE);
            return mIsVIVONotch;
        } catch (Throwable throwable) {
            return false;
        }
    }

    /**
     * 是否刘海屏
     */
    public static boolean hasNotch(Activity activity) {
        boolean hasDisplayCutout = hasDisplayCutout(activity);
        //Miui
        if (hasDisplayCutout || ((getSystemPropertyInt("ro.miui.notch", activity) == 1) || hasHuaweiNotch(activity) || hasOppoNotch(activity) || hasVivoNotch(activity))) {
            return true;
        }
        return false;
    }

    /**
     * Reads width from the application context's resource metrics, which can be smaller than the
     * real display size that getRealScreenSize reports.
     */
    public static int getAppScreenWidth(Context mContext) {
        return mContext.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 获取应用可用屏幕高度
     */
    public static int getAppScreenHeight(Context mContext) {
        return mContext.getApplicationContext().getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Divides pixel width by density, falling back to 1 when density is not positive. The added
     * 0.5 is kept in the float result rather than used for rounding, so 1080 px at density 3
     * returns 360.5.
     */
    public static float getScreenWidthDp(Context mContext) {
        float density = mContext.getResources().getDisplayMetrics().density;
        DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
        float screenWidthInDp = (displayMetrics.widthPixels / (density > 0F ? density : 1.0f)) + 0.5f;
        return screenWidthInDp;
    }

    /**
     * 设置全屏
     * SYSTEM_UI_FLAG_LAYOUT_STABLE：UI稳定，不随系统UI的状态改变而改变布局
     * SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN / SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION：内容延伸到状态栏和导航栏下方
     * SYSTEM_UI_FLAG_HIDE_NAVIGATION：隐藏导航栏
     * SYSTEM_UI_FLAG_IMMERSIVE：与隐藏导航栏搭配使用，实现沉浸式显示效果
     */
    public static void setFullScreenFlags(Activity mActivity) {
        // A null activity is ignored. Exceptions from a window that is not ready are printed and
        // swallowed, so callers go on with whatever flags were applied.
        if (mActivity == null) return;
        try {
            mActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE);
            mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取屏幕固定真实高度
     */
    public static int getRealScreenHeight(Context mContext) {
        Display defaultDisplay = ((WindowManager) mContext.getSystemService(mContext.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics metric = new DisplayMetrics();
        defaultDisplay.getRealMetrics(metric);
        int height = metric.heightPixels;  // 屏幕高度（像素）
        return height;
    }

    /**
     * 获取屏幕固定真实高度Safe
     */
    public static int getRealScreenHeightSafe(Context mContext) {
        try {
            DisplayMetrics metric = new DisplayMetrics();
            Display defaultDisplay = ((WindowManager) mContext.getSystemService(mContext.WINDOW_SERVICE)).getDefaultDisplay();
            defaultDisplay.getRealMetrics(metric);
            int height = metric.heightPixels;  // 屏幕高度（像素）
            return height;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }

    }

    /**
     * 有状态栏高度，
     */
    public static int getScreenHeightWithStatusBar(Context mContext) {
        return getAppScreenHeight(mContext) + getStatusBarHeight(mContext);
    }


    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context mContext) {
        // Looks up the framework's status_bar_height dimension by name. An id of 0 means it was
        // not found, so the method returns 0 instead of throwing.
        int statusBarHeight = 0;
        int resourceId = mContext.getApplicationContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = mContext.getApplicationContext().getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;

    }

    /**
     * android 9.0 以上判断是否有刘海（DisplayCutout）
     */
    public static boolean hasDisplayCutout(Activity mActivity) {
        // Below API 28 this always returns false. On newer systems it returns false until the
        // decor view is attached, because getRootWindowInsets is null before then, so call it
        // after the window is shown.
        boolean hasDisplayCutout = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                DisplayCutout displayCutout = null;
                WindowInsets rootWindowInsets = mActivity.getWindow().getDecorView().getRootWindowInsets();
                if (rootWindowInsets != null) {
                    displayCutout = rootWindowInsets.getDisplayCutout();
                }
                if (displayCutout != null) {
                    hasDisplayCutout = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return hasDisplayCutout;
    }

    /**
     * 判断是否为小米系统
     */
    public static boolean isMiui() {
        // Class.forName either returns a class or throws, so loading the vendor build class is the
        // whole test; any exception means false.
        try {
            final Class<?> c = Class.forName("miui.os.Build");
            if (c != null) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Returns {width, height} of the full display in pixels; a null context returns {0, 0}.
     */
    public static int[] getRealScreenSize(Context mContext) {
        int[] screenSize = new int[]{0, 0};
        if (mContext == null) {
            return screenSize;
        }
        Display defaultDisplay = ((WindowManager) mContext.getSystemService(mContext.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics metric = new DisplayMetrics();
        defaultDisplay.getRealMetrics(metric);
        screenSize[0] = metric.widthPixels;  // 屏幕宽度（像素）
        screenSize[1] = metric.heightPixels;  // 屏幕高度（像素）
        return screenSize;
    }

    /**
     * 验证手机号
     */
    public static boolean isValidPhoneNumber(String mobile) {
        // matches() requires the whole string to fit: a 3-digit prefix from the listed set
        // followed by exactly 8 digits, so 11 digits with no spaces or country code. mobile must
        // be non-null.
        String regex = "^(13[0-9]|15[012356789]|17[013678]|18[0-9]|14[57]|19[89]|166)[0-9]{8}";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(mobile);
        boolean b = m.matches();
        return b;
    }

    /**
     * px -> dp
     */
    public static int pxToDp(Context mContext, float pxValue) {
        // A non-positive density falls back to 1, which avoids dividing by zero. The + 0.5 then
        // rounds, so 100 px at density 2.75 gives 36.36 + 0.5 = 36.86, which returns 36.
        float density = mContext.getResources().getDisplayMetrics().density;
        if (density <= 0) {
            density = 1;
        }
        return (int) (pxValue / density + 0.5f);
    }

    /*
     * 从父容器移除自己
     */
    public static void removeFromParent(View view) {
        // A null view, or one whose parent is not a ViewGroup (for example the root's ViewRootImpl
        // or no parent at all), is left untouched.
        if (view != null) {
            // 获取父控件
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) parent;
                // 把自己从父控件移除
                group.removeView(view);
            }
        }
    }
}
