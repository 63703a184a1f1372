/*
 * Holds the native methods that the WebView's script calls through the bridge: page navigation and
 * closing, the clipboard consent dialog, request header parameters, image picking and HTTP
 * requests. Methods that take a ResponseHandler reply to the script through it, and the clipboard
 * and header methods reply with JSON text. Bridge methods run off the main thread, so each one
 * that touches views or the activity posts that work to mainHandle. Clipboard consent is kept in a
 * global preference, written by the dialog's confirm button and read by isShowClipBoardTipDialog.
 */
package com.lib.dsbridge.bridge.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.AppUtils;
import com.lib.base_module.User;
import com.lib.base_module.api.WebUAUtils;
import com.lib.common.util.SPUtils;
import com.lib.dsbridge.R;
import com.lib.dsbridge.bridge.wendu.dsbridge.DWebView;
import com.lib.dsbridge.bridge.wendu.dsbridge.ResponseHandler;
import com.lib.dsbridge.model.H5HttpParam;
import com.lib.dsbridge.ui.WebActivity;

import org.json.JSONObject;

import app.bridge.BridgeRegistry;
import app.bridge.HttpRequester;
import event.EventBusUtils;
import event.EventMessage;

/**
 * 供Js异步调用的原生接口
 */
public class JsAsyncApi {
    private final String TAG = JsAsyncApi.class.getSimpleName();

    /**
     * The context of this WebView decides the behaviour below: navigation, closing and the dialog
     * happen only when it is a WebActivity.
     */
    public DWebView webView = null;
    private final int hashCode;

    public JsAsyncApi(int hashCode, DWebView webView) {
        this.hashCode = hashCode;
        this.webView = webView;
    }

    /**
     * This handler runs on the main looper. All view and activity work below goes through it,
     * since bridge calls arrive on another thread.
     */
    private Handler mainHandle = new Handler(Looper.getMainLooper());

    //选择图片的回调
    public static ResponseHandler<String> handlerPickImage = null;

    //跳转页面路由
    @JavascriptInterface
    public void openController(Object param) {
        try {
            mainHandle.post(() -> {
                LogUtils.dTag(TAG, "openController:" + param.toString());
                // An empty route string is ignored. A nonempty one is parsed as a Uri and passed
                // to ARouter with the WebView's context, but only when that context is a
                // WebActivity.
                if (!TextUtils.isEmpty(param.toString())) {
                    if (webView.getContext() instanceof WebActivity) {
                        ARouter.getInstance().build(Uri.parse(param.toString())).navigation(webView.getContext());
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    //关闭窗口
    @JavascriptInterface
    public void pageFinish(Object param, ResponseHandler<String> handler) {
        try {
            mainHandle.post(() -> {
                LogUtils.dTag(TAG, "pageFinish" + param.toString());
                // Only a WebActivity host is finished; in any other context the posted task just
                // logs.
                if (webView.getContext() instanceof WebActivity) {
                    ((Activity) webView.getContext()).finish();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //检测剪切板提示弹窗
    /*
    # 操作结果
        1. cancel 取消
        2. success 已读
        3. show 弹窗展示
    */
    private DialogInterface.OnDismissListener dismissListener = null;

    /**
     * The script gets two replies: update sends "show" at once, then complete sends the user's
     * choice when the dialog closes. Confirm stores the agreement and sends "success", and cancel
     * or any other dismissal sends "cancel". Outside a WebActivity no dialog is shown and
     * "success" is completed directly. An exception completes with "cancel".
     */
    @JavascriptInterface
    public void checkShowClipBoardTipDialog(Object param, ResponseHandler<String> handler) {
        try {
            LogUtils.dTag(TAG, "js_bridge checkShowClipBoardTipDialog:" + (param != null ? param.toString() : ""));
            if (webView.getContext() instanceof WebActivity) {
                JSONObject show = new JSONObject();
                show.put("code", 200);
                show.put("data", "show");
                // The "show" update goes out before the dialog exists, because the dialog is built
                // later on the main thread.
                handler.update(show.toString());
                mainHandle.post(() -> {
                try {
                View view = LayoutInflater.from(webView.getContext()).inflate(R.layout.dialog_clipboard_tip, null);
                TextView tvTitle = view.findViewById(R.id.tv_title);
                TextView tvConetnt = view.findViewById(R.id.tv_content);
                TextView tvCancel = view.findViewById(R.id.tv_btn_cancel);
                TextView tvOk = view.findViewById(R.id.tv_btn_confirm);
                tvTitle.setText("剪切板使用说明");
                tvConetnt.setText("该权限用于使用搜索场景、意见反馈时复制/粘贴/剪切文本内容");
                tvTitle.setText("剪切板使用说明");
                tvTitle.setText("剪切板使用说明");
                dismissListener = null;
                // This listener handles dismissals not made by the buttons, such as a back press,
                // and reports them as "cancel".
                dismissListener = new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        LogUtils.dTag(TAG, "checkShowClipBoardTipDialog:onDismiss");
                        try {
                            JSONObject show = new JSONObject();
                            show.put("code", 200);
                            show.put("data", "cancel");
                            handler.complete(show.toString());
                        } catch (Exception e) {
                        }
                    }
                };
                Dialog dialog = new AlertDialog.Builder(webView.getContext())
                        .setView(view)
                        .create();
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialog != null && dialog.isShowing()) {
                            // The listener is removed before dismiss so that this click sends only
                            // its own "cancel" and the dismiss listener does not complete the
                            // handler a second time.
                            dialog.setOnDismissListener(null);
                            dialog.dismiss();
                        }
                        try {
                            JSONObject show = new JSONObject();
                            show.put("code", 200);
                            show.put("data", "cancel");
                            handler.complete(show.toString());
                        } catch (Exception e) {
                        }
                    }
                });
                tvOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stores the consent globally, so from now on isShowClipBoardTipDialog
                        // returns false.
                        SPUtils.INSTANCE.putGlobalValue("is_agree_clipboard_permission", true);
                        if (dialog != null && dialog.isShowing()) {
                            dialog.setOnDismissListener(null);
                            dialog.dismiss();
                        }
                        try {
                            JSONObject show = new JSONObject();
                            show.put("code", 200);
                            show.put("data", "success");
                            handler.complete(show.toString());
                        } catch (Exception e) {
                        }
                    }
                });
                dialog.setOnDismissListener(dismissListener);
                dialog.show();
                } catch (Exception e) {
                    // A failure while building or showing the dialog still completes the call,
                    // with "cancel".
                    handler.complete("{\"code\":200,\"data\":\"cancel\"}");
                }
                });
            } else {
                JSONObject show = new JSONObject();
                show.put("code", 200);
                show.put("data", "success");
                handler.complete(show.toString());
            }
        } catch (Exception e) {
            handler.complete("{\"code\":200,\"data\":\"cancel\"}");
        }
    }

    //判断是否显示剪切板同意弹窗
    @JavascriptInterface
    public boolean isShowClipBoardTipDialog(Object param) {
        // Returns true until the confirm button in checkShowClipBoardTipDialog stores the consent
        // flag. A missing flag reads as false, so by default the dialog should be shown.
        return !SPUtils.getGlobalValue("is_agree_clipboard_permission", false);
    }

    //获取请求头参数
    @JavascriptInterface
    public void getHttpParam(Object param, ResponseHandler<String> handler) throws Exception {
        // Collects user, device, identifier, user agent and app version values into H5HttpParam,
        // which fastjson then serializes into the reply.
        H5HttpParam h5HttpParam = new H5HttpParam();
        h5HttpParam.setUser(User.INSTANCE.get());
        h5HttpParam.setManufacturer(Build.MANUFACTURER);
        h5HttpParam.setOaid(BridgeRegistry.INSTANCE.getSecondaryString());
        h5HttpParam.setMsaOaid(BridgeRegistry.INSTANCE.getPrimaryString());
        h5HttpParam.setPlatform("1");
        h5HttpParam.setUser_agent(WebUAUtils.INSTANCE.getWebSettingUa());
        h5HttpParam.setVersion_name(AppUtils.getAppVersionName());
        h5HttpParam.setX_App_Id("106");
        String param_str = JSON.toJSONString(h5HttpParam);
        // 设置页面标题栏 {showTitleBar: true} true 显示标题栏 false不显示
        try {
            // The cast and getBoolean throw when param is not an org.json JSONObject or lacks a
            // boolean showTitleBar. That only skips the title bar change; the header reply below
            // is still sent.
            boolean showTitleBar = ((JSONObject) param).getBoolean("showTitleBar");
            mainHandle.post(() -> {
                if (webView != null && webView.titleBarListener != null) {
                    webView.titleBarListener.onTitleBarVisibilityChanged(showTitleBar);
                }
            });
        } catch (Exception e) {
            LogUtils.dTag(TAG, "getHttpParam: no showTitleBar");
        }
        handler.complete(param_str);
    }

    //选择图片
    @JavascriptInterface
    public void pickImage(Object param, ResponseHandler<String> handler) {
        // The handler is kept in a static field so that code receiving the posted event can reply
        // to the script later. A second call before then replaces the earlier handler.
        handlerPickImage = handler;
        EventBusUtils.post(new EventMessage<>(1110));
    }

    //异步请求Http
    @JavascriptInterface
    public void jsHttpRequest(Object param, ResponseHandler<String> handler) throws Exception {
        // Each call makes a new HttpRequester, which does the request and replies through the same
        // handler.
        new HttpRequester().request(param, handler);
    }
}
