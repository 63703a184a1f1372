/*
 * Hosts a web page in a DWebView with a native title bar, a load progress bar, file downloads,
 * camera and gallery image picking, and router navigation requested through a LiveEvents channel.
 * onCreate registers for EventBus, builds the image picker, subscribes to that channel and reads
 * the url extra. It then calls initView, which inflates one of two title-bar layouts and ends in
 * setupWebView, where the WebView is configured and the page is loaded. Each image the picker
 * returns goes to uploadImage, and EventBus messages either open the PickerDialog or complete
 * JsAsyncApi's pending image handler. In the ONE layout style, scroll offsets fade the title bar
 * in until backPressed is set, and onDestroy tears the WebView down and unregisters from EventBus.
 */
package com.lib.dsbridge.ui;

import android.Manifest;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lib.base_module.permission.Builder;
import com.lib.base_module.permission.CommonPermissionDialog;
import com.lib.base_module.router.RouterJumpKt;
import com.lib.base_module.util.UploadOSS;
import com.lib.common.picker.PickerDialog;
import com.lib.common.widget.CustomTitleBar;
import com.lib.dsbridge.bridge.api.JsAsyncApi;
import com.lib.dsbridge.bridge.wendu.dsbridge.DWebView;
import com.lib.dsbridge.pickimage.SystemPickImage;
import com.lib.dsbridge.pickimage.ImagePicker;

import liveevent.LiveEvents;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.HashMap;

import kotlin.Unit;

import event.EventBusUtils;
import event.EventMessage;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.bridge.WebUtils;

import screen.ScreenUtils;

import analytics.AnalyticsTracker;

import webclient.CustomWebViewClient;

/**
 * Registered with ARouter under this path, so other modules can open the screen by path, passing
 * the page address in the "url" intent extra.
 */
@Route(path = "/app/web")
public class WebActivity extends AppCompatActivity implements View.OnClickListener, PickerDialog.OnPickListener {

    /**
     * Taken from the intent's "url" extra in loadArguments and loaded once in setupWebView.
     */
    public String url = "";
    public View titleBarParent;
    public DWebView webView;
    public ProgressBar progressBar;
    public CustomTitleBar titleBar;
    public LinearLayout webContainer;
    /**
     * Only the value ONE selects the overlay title bar with scroll fading; any other value, null
     * included, selects the plain layout.
     */
    public String layoutStyle;
    public CustomWebViewClient webViewClient;
    /**
     * Scroll distance in pixels at which the title bar becomes fully opaque; it is read only for
     * style ONE and otherwise stays 0.
     */
    public int scrollThreshold;

    public View titleBarBg;
    public ImageView leftIcon;
    public ImageView closeIcon;

    public ImagePicker pickImage;

    /**
     * Set by onBackPressed so that updateScrollAlpha stops changing the title bar while the
     * activity closes.
     */
    public boolean backPressed = false;

    /**
     * This activity's hashCode, used in its LiveEvents channel name and handed to JsAsyncApi.
     */
    public int instanceId;

    public int statusBarHeight;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onDestroy unregisters in its finally block, so the subscription is removed even if
        // WebView teardown throws.
        EventBusUtils.register(this);

        // The picker must exist before the page can call onCapture or onGallery; every picked
        // image Uri is passed to uploadImage.
        pickImage = new SystemPickImage(this);
        pickImage.setListener(this::uploadImage);
        // Must precede initView, whose findViewById calls search this layout.
        setContentView(com.lib.dsbridge.R.layout.web_page);
        // Assigned before initView because setupWebView passes it to JsAsyncApi.
        instanceId = hashCode();

        // The channel name ends in instanceId, so each WebActivity observes a channel of its own;
        // null or empty router strings are ignored, and any other string is routed with this
        // activity as the context.
        LiveEvents.get("event_navigation_push" + instanceId, String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String router) {
                if (TextUtils.isEmpty(router)) {
                    return;
                }
                RouterJumpKt.routerBy(router, WebActivity.this);
            }
        });

        // A missing bundle is replaced by an empty one, so loadArguments never receives null.
        Bundle bundle = getIntent().getBundleExtra("WEB_BUNDLE");
        if (bundle == null) {
            bundle = new Bundle();
        }
        loadArguments(bundle);

        initView();
    }

    private void onBackClick(View v) {
        goBack();
    }

    private void onCloseClick(View v) {
        onBackPressed();
    }

    /**
     * Resets layoutStyle, then reads url from the intent's own extras rather than from args;
     * scrollThreshold is read from a dimension resource only when layoutStyle equals ONE.
     */
    public void loadArguments(Bundle args) {
        layoutStyle = null;
        url = getIntent().getStringExtra("url");
        if (TextUtils.equals(ONE, layoutStyle)) {
            scrollThreshold = getResources().getDimensionPixelSize(com.lib.common.R.dimen.qb_px_460);
        }
    }

    /**
     * The views are looked up after the chosen layout is inflated into web_container, and
     * setupWebView runs last because it needs webView, progressBar and titleBar.
     */
    public final void initView() {
        webContainer = findViewById(com.lib.dsbridge.R.id.web_container);
        if (TextUtils.equals(ONE, layoutStyle)) {
            LayoutInflater.from(this).inflate(com.lib.dsbridge.R.layout.web_page_style_2, webContainer, true);
            titleBar = findViewById(com.lib.dsbridge.R.id.web_bar);
            titleBarBg = findViewById(com.lib.dsbridge.R.id.title_bar_bg);
            leftIcon = findViewById(com.lib.dsbridge.R.id.black_left_icon);
            closeIcon = findViewById(com.lib.dsbridge.R.id.black_close_icon);
            // Starts hidden, and both branches of applyTitleAlpha keep it hidden.
            closeIcon.setVisibility(View.GONE);
            titleBarParent = findViewById(com.lib.dsbridge.R.id.web_bar_parent);

            View leftBtn = findViewById(com.lib.dsbridge.R.id.black_left_btn);
            View closeBtn = findViewById(com.lib.dsbridge.R.id.black_close_btn);

            // Both buttons go through onClick: the left one steps back through page history, and
            // the close one leaves the activity.
            leftBtn.setOnClickListener(this);
            closeBtn.setOnClickListener(this);
            // 获取状态栏高度
            statusBarHeight = ScreenUtils.getStatusBarHeight(this);
            // 设置标题栏背景组件的高度 与 标题栏的高度
            RelativeLayout.LayoutParams bgLp = new RelativeLayout.LayoutParams(titleBarBg.getLayoutParams().width, titleBarBg.getLayoutParams().height + statusBarHeight);
            titleBarBg.setLayoutParams(bgLp);

            // titleBarParent and titleBar both get this height; for example, a 44 px bar with a 24
            // px status bar becomes 68 px, matching the background stretched just above.
            int titleBarHeight = titleBarParent.getLayoutParams().height + statusBarHeight;
            Log.d("TAG", "height : " + titleBarHeight);
            RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(titleBarParent.getLayoutParams().width, titleBarHeight);
            titleBarParent.setLayoutParams(lp2);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(titleBar.getLayoutParams().width, titleBarHeight);
            titleBar.setLayoutParams(lp);

        } else {
            LayoutInflater.from(this).inflate(com.lib.dsbridge.R.layout.web_page_style_1, webContainer, true);
            titleBar = findViewById(com.lib.dsbridge.R.id.web_bar);
        }
        progressBar = findViewById(com.lib.dsbridge.R.id.web_view_progress_bar);
        webView = findViewById(com.lib.dsbridge.R.id.webview);

        // The left button goes back through page history through goBack, while the close listener
        // leaves at once through onBackPressed.
        titleBar.setLeftClickListener(this::onBackClick);

        // DWebView reports title bar visibility through this listener; hiding uses GONE, so the
        // bar also gives up its space.
        webView.setVisiableTitleBar(new DWebView.TitleBarListener() {
            @Override
            public void onTitleBarVisibilityChanged(boolean showTitleBar) {
                titleBar.setVisibility(showTitleBar ? View.VISIBLE : View.GONE);
            }
        });

        titleBar.setCloseListener(this::onCloseClick);
        setupWebView();
    }


    public final void setupWebView() {
        WebChromeClient chromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The bar hides at 100 and reappears when later progress arrives below 100; for
                // example, a new navigation reporting 10 after a finished load makes it visible
                // again.
                if (progressBar != null) {
                    progressBar.setProgress(newProgress);
                    if (100 == newProgress) {
                        progressBar.setVisibility(View.GONE);
                    } else if (View.GONE == progressBar.getVisibility()) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (titleBar == null) {
                    return;
                }
                // Null titles, titles flagged by WebUtils.isIgnoredTitle and the about:blank title
                // leave the current title unchanged.
                if (title != null && !WebUtils.isIgnoredTitle(title) && !BLANK_URL.equals(title)) {
                    titleBar.setTitle(title);
                }
            }
        };
        webViewClient = new CustomWebViewClient();
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // 设置支持跨域cookie
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        webView.setWebViewClient(webViewClient);
        // Registered under the "asyn" namespace; onDestroy removes it by the same name before
        // destroying the WebView.
        webView.addJavascriptObject(new JsAsyncApi(instanceId, webView), "asyn");
        webView.setWebChromeClient(chromeClient);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setBlockNetworkImage(false);

        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webView.getSettings().setUseWideViewPort(true);
        // 增加HTML5的支持
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setLoadWithOverviewMode(false);

        //允许访问GPS 地理位置
        webView.getSettings().setGeolocationEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSavePassword(true); // 此参数webviwe文档中已经取消
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
        // The page loads only after the clients, the JS object and the settings are in place; the
        // download and scroll listeners are attached right after.
        webView.loadUrl(url);
        // Downloads go to startDownload, which forwards only url, contentDisposition and mimetype
        // to WebUtils.download; userAgent and contentLength are dropped.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> WebActivity.this.startDownload(url, userAgent, contentDisposition, mimetype, contentLength));
        // Scroll fading exists only in the ONE layout, because only that layout has titleBarBg and
        // the icons that applyTitleAlpha changes.
        if (ONE.equals(layoutStyle)) {
            webView.setScrollListener(new DWebView.ScrollListener() {
                @Override
                public void onPageTop() {

                }

                @Override
                public void onPageEnd() {

                }

                @Override
                public void onScrollChanged(int t) {
                    // The reported offset is doubled before use; for example, t = 150 gives
                    // scrollY = 300.
                    int scrollY = t * 2;
                    WebActivity.this.updateScrollAlpha(scrollY);
                }
            });
        }
    }


    /**
     * percent is scrollY divided by scrollThreshold. With a threshold of 400, scrollY 100 gives
     * 0.25 and a transparent bar, scrollY 300 gives 0.75 and a half-opaque bar, and scrollY 500
     * gives 1.25 and an opaque bar.
     */
    public final void updateScrollAlpha(int scrollY) {
        if (backPressed) {
            return;
        }
        float percent = scrollY / (scrollThreshold * 1.0f);
        if (percent <= 1) {
            if (percent <= 0.5) {
                applyTitleAlpha(percent, 0);
            } else {
                applyTitleAlpha(percent, 1);
            }
        } else {
            // With a threshold of 0 and scrollY 0, percent is NaN and fails both tests above, so
            // control reaches here and nothing changes; any positive scrollY gives Infinity and
            // resets the bar.
            if (scrollY != 0) {
                resetTitleBar();
            }
        }
    }

    /**
     * Makes the bar and its background fully opaque and the background white, the state at or past
     * the threshold.
     */
    public final void resetTitleBar() {
        titleBar.setAlpha(1f);
        titleBarBg.setAlpha(1f);
        titleBarBg.setBackgroundColor(Color.WHITE);
    }

    @Override
    public void onBackPressed() {
        // The flag is set before super so that scroll callbacks arriving during the close leave
        // the title bar alone.
        backPressed = true;
        super.onBackPressed();
    }

    public static final int DEFAULT_TIMEOUT = 10000;
    public static final String BLANK_URL = "about:blank";

    /**
     * 处理网页的下载请求.
     *
     * @param url                下载链接
     * @param userAgent          UA
     * @param contentDisposition ContentDisposition
     * @param mimetype           资源的媒体类型
     * @param contentLength      文件长度
     */
    private void startDownload(final String url, final String userAgent, final String contentDisposition,
                               final String mimetype, final long contentLength) {
        WebUtils.download(this, url, contentDisposition, mimetype);
    }


    /**
     * canGoBack guarantees the current index is at least 1, so index - 1 is valid; when the
     * previous entry's original URL is about:blank, the activity closes instead of showing a blank
     * page.
     */
    public final void goBack() {
        if (webView.canGoBack()) {
            WebBackForwardList history = webView.copyBackForwardList();
            if (BLANK_URL.equals(history.getItemAtIndex(history.getCurrentIndex() - 1).getOriginalUrl())) {
                onBackPressed();
            } else {
                webView.goBack();
            }
        } else {
            onBackPressed();
        }
    }

    @Override
    public void onPause() {
        // The WebView pauses before the activity and resumes after it; onResume also reapplies the
        // translucent, light status bar each time the screen returns.
        webView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
        ScreenUtils.setTranslucent(this, 90);
        ScreenUtils.setLightMode(this);
    }

    @Override
    public void onDestroy() {
        if (titleBar != null) {
            // Drops the method-reference listener, which holds this activity.
            titleBar.setLeftClickListener(null);
        }
        try {
            if (webView != null) {
                // The WebView is detached from its parent, its JS object is removed, JavaScript is
                // turned off and its listeners are cleared before destroy; any Throwable is caught
                // so the finally block still runs.
                ViewParent parent = webView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(webView);
                }
                webView.removeJavascriptObject("asyn");
                webView.getSettings().setJavaScriptEnabled(false);
                webView.setDownloadListener(null);
                webView.setScrollListener(null);
                webView.destroy();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            EventBusUtils.unregister(this);
            super.onDestroy();
        }
    }


    /**
     * Lowercase hex of at least two digits: 10 gives "0a", 255 gives "ff", 256 gives "100", and -1
     * gives "ffffffff".
     */
    public static String toHex(int num) {
        return String.format("%02x", num);
    }

    @Override
    public void onClick(View v) {
        // Handles the two buttons of the ONE layout, which are wired in initView.
        int vId = v.getId();
        if (vId == com.lib.dsbridge.R.id.black_left_btn) {
            goBack();
        } else if (vId == com.lib.dsbridge.R.id.black_close_btn) {
            onBackPressed();
        }

    }

    private final static String ONE = "1";

    public final boolean fullScreen = false;

    /**
     * Type 0 hides the bar and shows leftIcon. Type 1 maps percent from 0.5 to 1 onto an alpha of
     * 0 to 1, so 0.75 gives (0.75 - 0.5) * 2 = 0.5; any exception is printed rather than thrown.
     */
    public final void applyTitleAlpha(float percent, int type) {
        try {
            if (type == 0) {
                titleBar.setAlpha(0f);
                titleBarBg.setAlpha(0f);
                leftIcon.setVisibility(View.VISIBLE);
                closeIcon.setVisibility(View.GONE);
                ScreenUtils.setTranslucent(this, 90);
                ScreenUtils.setLightMode(this);
            } else {
                float alpha = (percent - 0.5f) * 2;
                titleBar.setAlpha(alpha);
                titleBarBg.setBackgroundColor(Color.WHITE);
                titleBarBg.setAlpha(alpha);
                leftIcon.setVisibility(View.GONE);
                closeIcon.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onCapture() {
        // Shows the camera permission dialog, and its granted callback starts the photo capture
        // through pickImage. Analytics events record when the request and the reject dialogs are
        // shown, tagged "camera".
        CommonPermissionDialog.Companion.build(new Function1<Builder, Unit>() {
            @Override
            public Unit invoke(Builder it) {
                it.setPermissionTitle("相机使用权限申请");
                it.setPermissionDescribe("该权限用于意见反馈、上传/更换头像等，便于用户拍照上传图片。");
                it.setPermissionRejectTitle("相机权限申请");
                it.setPermissionRejectDescribe("请前往「手机系统-设置-" + getString(com.lib.dsbridge.R.string.app_name) + "-权限」中开启相机权限，以正常使用相关功能");
                it.setOnGrantedCallback(new Function1<Boolean, Unit>() {
                    @Override
                    public Unit invoke(Boolean isGranted) {
                        WebActivity.this.pickImage.checkCameraAndTakePhoto();
                        return null;
                    }
                });
                it.setPermissions(new String[]{Manifest.permission.CAMERA});
                it.setOnPermissionShowCallback(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("element_type", "camera");
                        AnalyticsTracker.INSTANCE.track("pop_permission_apply_show_view", params);
                        return null;
                    }
                });
                it.setOnPermissionRejectShowCallback(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("element_type", "camera");
                        AnalyticsTracker.INSTANCE.track("pop_permission_apply_set_view", params);
                        return null;
                    }
                });
                return null;
            }
        }).tryShow(getSupportFragmentManager());
    }


    @Override
    public void onGallery() {
        CommonPermissionDialog.Companion.build(new Function1<Builder, Unit>() {
            @Override
            public Unit invoke(Builder it) {
                it.setPermissionTitle("存储权限申请");
                it.setPermissionDescribe("该权限用户上传头像、意见反馈、在线客服上传图片和视频场景中读取和写入相册和文件内容。");
                it.setPermissionRejectTitle("储存权限申请");
                it.setPermissionRejectDescribe("请前往「手机系统-设置-" + getString(com.lib.dsbridge.R.string.app_name) + "-权限」中开启存储权限，以正常使用相关功能");
                // Android 13 (TIRAMISU) and later ask for READ_MEDIA_IMAGES; older versions ask
                // for read and write external storage.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.setPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES});
                } else {
                    it.setPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                }
                it.setOnGrantedCallback(new Function1<Boolean, Unit>() {
                    @Override
                    public Unit invoke(Boolean isGranted) {
                        // The toast appears only when isGranted is true, while pickPhoto runs in
                        // either case.
                        if (isGranted) {
                            Toast ot = Toast.makeText(WebActivity.this, "已允许存储空间权限，请开始选择", Toast.LENGTH_SHORT);
                            ot.show();
                        }
                        WebActivity.this.pickImage.pickPhoto();
                        return null;
                    }
                });
                it.setOnPermissionShowCallback(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("element_type", "storage");
                        AnalyticsTracker.INSTANCE.track("pop_permission_apply_show_view", params);
                        return null;
                    }
                });
                it.setOnPermissionRejectShowCallback(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("element_type", "storage");
                        AnalyticsTracker.INSTANCE.track("pop_permission_apply_set_view", params);
                        return null;
                    }
                });

                return null;
            }
        }).tryShow(getSupportFragmentManager());

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(EventMessage<Object> event) {
        // Events are skipped once the activity is finishing or destroyed, so no dialog is shown on
        // a closing screen.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        switch (event.getCode()) {
            case 1110:
                PickerDialog dialog = new PickerDialog();
                dialog.show(getSupportFragmentManager(), "PickerDialog");
                break;
            case 1111:
                try {
                    // The pending handler is completed with the data's string form and then
                    // cleared; a later 1111 with no handler, or with null data, throws, and the
                    // exception is caught and logged.
                    JsAsyncApi.handlerPickImage.complete(event.getData().toString());
                    JsAsyncApi.handlerPickImage = null;
                } catch (Exception e) {
                    Log.e("JsCallback", e.getMessage());
                }
                break;
        }
    }

    /**
     * Receives each image the picker returns and passes it to UploadOSS with this activity.
     */
    private void uploadImage(Uri imagePath) {
        UploadOSS.uploadToOSS(this, imagePath);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is routed through goBack, so it steps back through page history before
        // leaving, and the event is not passed to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

}
