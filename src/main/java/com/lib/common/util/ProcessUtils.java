/*
 * Resolves the name of the running process and caches it in a static field shared by all callers.
 * getProcessName tries three sources in order, the Application API on Android P and later, a
 * reflective call on ActivityThread, then a scan of ActivityManager's running processes, stopping
 * at the first non-empty result. isMainProcess compares that name with the package name.
 */
package com.lib.common.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Method;
import java.util.List;

/**
 * 进程相关工具类
 */
public class ProcessUtils {

    /**
     * Holds the last result; an empty or null value is not treated as cached, so the whole lookup
     * chain runs again on the next call.
     */
    public static String cachedProcessName;

    /**
     * 获得当前进程的名字
     * @param context context
     * @return 进程名称
     */
    @Nullable
    public static String getProcessName(@NonNull Context context) {
        if (!TextUtils.isEmpty(cachedProcessName)) {
            return cachedProcessName;
        }
        cachedProcessName = ProcessUtils.getProcessNameFromApplication();
        if (!TextUtils.isEmpty(cachedProcessName)) {
            return cachedProcessName;
        }
        cachedProcessName = ProcessUtils.getProcessNameFromReflection();
        if (!TextUtils.isEmpty(cachedProcessName)) {
            return cachedProcessName;
        }
        cachedProcessName = ProcessUtils.getProcessNameFromActivityManager(context);
        return cachedProcessName;
    }

    /**
     * 通过ActivityManager获得当前进程名称
     *
     * @param context 应用上下文对象context
     * @return 进程名称, 找不到时为空字符串
     */
    public static String getProcessNameFromActivityManager(@NonNull Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            List<ActivityManager.RunningAppProcessInfo> processInfoList = activityManager.getRunningAppProcesses();
            if (processInfoList != null) {
                for (ActivityManager.RunningAppProcessInfo appProcess : processInfoList) {
                    // Matches on this process's pid; when the manager or its process list is null,
                    // the loop is skipped and the empty string is returned.
                    if (appProcess.pid == pid) {
                        return appProcess.processName;
                    }
                }
            }
        }
        return "";
    }

    public static String getProcessNameFromReflection() {
        String processName = null;
        try {
            Class<?> cls = Class.forName("android.app.ActivityThread", false, Application.class.getClassLoader());
            Method methodCurrentProcessName = cls.getDeclaredMethod("currentProcessName");
            methodCurrentProcessName.setAccessible(true);
            // currentProcessName is static, so it is invoked with a null receiver; any failure,
            // including a missing class or method, is printed and yields null.
            Object result = methodCurrentProcessName.invoke(null);
            if (result instanceof String) {
                processName = (String) result;
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }

        return processName;
    }

    /**
     * 获得进程名称
     * @return 进程名称
     */
    public static String getProcessNameFromApplication() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        return null;
    }

    /**
     * 当前进程是不是主进程
     */
    @SuppressWarnings("unused")
    public static boolean isMainProcess(@NonNull Context context) {
        // True only when the resolved name equals the package name, which is the default name of
        // an app's main process.
        return TextUtils.equals(ProcessUtils.getProcessName(context), context.getPackageName());
    }
}
