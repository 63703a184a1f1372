package com.lib.dsbridge.bridge.wendu.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The web view with the JS bridge: a page calls window._dsbridge.call("namespace.method", args),
 * where args is the JSON text {"data": argument, "_dscbstub": callback name}, and the bridge runs
 * the method of that name on the object added under the namespace. A method taking
 * (Object) answers at once, as {"code": 0, "data": result}; one taking (Object, ResponseHandler)
 * answers later, each answer running the page's callback with {"code": 0, "data": value}. Native
 * code calls the page's handlers with callHandler.
 */
public class DWebView extends WebView {
    private static final String TAG = "DWebView";
    private static final String BRIDGE_NAME = "_dsbridge";

    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();
    private final Map<Integer, OnReturnValue<Object>> handlerMap = new ConcurrentHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int callID = 0;

    public TitleBarListener titleBarListener;
    private ScrollListener scrollListener;

    /** Told when the page asks to show or hide the title bar. */
    public interface TitleBarListener {
        void onTitleBarVisibilityChanged(boolean showTitleBar);
    }

    public interface ScrollListener {
        void onPageTop();

        void onPageEnd();

        void onScrollChanged(int t);
    }

    /** Gets what a page's handler returned to callHandler. */
    public interface OnReturnValue<T> {
        void onValue(T retValue);
    }

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new BridgeInterface(), BRIDGE_NAME);
        addJavascriptObject(new InnerApi(), "_dsb");
    }

    public void setVisiableTitleBar(TitleBarListener listener) {
        titleBarListener = listener;
    }

    public void setScrollListener(ScrollListener listener) {
        scrollListener = listener;
    }

    /** Adds object's @JavascriptInterface methods under namespace (null is the default one). */
    public void addJavascriptObject(Object object, String namespace) {
        if (namespace == null) namespace = "";
        if (object != null) javaScriptNamespaceInterfaces.put(namespace, object);
    }

    public void removeJavascriptObject(String namespace) {
        javaScriptNamespaceInterfaces.remove(namespace == null ? "" : namespace);
    }

    /** Calls the page's handler method with args; handler, if any, gets what it returns. */
    @SuppressWarnings("unchecked")
    public <T> void callHandler(String method, Object[] args, OnReturnValue<T> handler) {
        int id;
        synchronized (handlerMap) {
            id = ++callID;
        }
        if (handler != null) handlerMap.put(id, (OnReturnValue<Object>) handler);
        try {
            JSONObject call = new JSONObject();
            call.put("method", method);
            call.put("callbackId", id);
            call.put("data", new JSONArray(args == null ? Arrays.asList() : Arrays.asList(args)).toString());
            evaluate("window._handleMessageFromNative(" + call + ")");
        } catch (JSONException e) {
            Log.e(TAG, "callHandler " + method, e);
        }
    }

    private void evaluate(String script) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(script, null);
        } else {
            mainHandler.post(() -> evaluateJavascript(script, null));
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        ScrollListener listener = scrollListener;
        if (listener == null) return;
        listener.onScrollChanged(t);
        if (t == 0) {
            listener.onPageTop();
        } else if (getContentHeight() * getResources().getDisplayMetrics().density <= getHeight() + t) {
            listener.onPageEnd();
        }
    }

    private static Method findMethod(Class<?> cls, String name, Class<?>... parameterTypes) {
        try {
            return cls.getMethod(name, parameterTypes);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    /** Runs one call of the page: see the class comment. */
    String call(String methodName, String argStr) {
        JSONObject ret = new JSONObject();
        try {
            ret.put("code", -1);
            int dot = methodName.lastIndexOf('.');
            String namespace = dot < 0 ? "" : methodName.substring(0, dot);
            String name = methodName.substring(dot + 1);
            Object jsb = javaScriptNamespaceInterfaces.get(namespace);
            if (jsb == null) {
                Log.e(TAG, "no JavascriptInterface object for namespace \"" + namespace + "\"");
                return ret.toString();
            }
            JSONObject args = new JSONObject(argStr == null || argStr.isEmpty() ? "{}" : argStr);
            Object arg = args.opt("data");
            if (arg == JSONObject.NULL) arg = null;
            String callback = args.optString("_dscbstub", null);

            Method method = findMethod(jsb.getClass(), name, Object.class, ResponseHandler.class);
            boolean async = method != null;
            if (!async) method = findMethod(jsb.getClass(), name, Object.class);
            if (method == null || method.getAnnotation(JavascriptInterface.class) == null) {
                Log.e(TAG, "no @JavascriptInterface method " + methodName);
                return ret.toString();
            }
            method.setAccessible(true);
            if (async) {
                method.invoke(jsb, arg, new PageCallback(callback));
                ret.put("code", 0);
            } else {
                Object result = method.invoke(jsb, arg);
                ret.put("code", 0);
                ret.put("data", result == null ? "" : result);
            }
        } catch (InvocationTargetException e) {
            Log.e(TAG, "call " + methodName, e.getCause());
        } catch (Exception e) {
            Log.e(TAG, "call " + methodName, e);
        }
        return ret.toString();
    }

    /** Hands an async method's answers to the page's callback. */
    private class PageCallback implements ResponseHandler<Object> {
        private final String callback;

        PageCallback(String callback) {
            this.callback = callback;
        }

        @Override
        public void update(Object result) {
            answer(result, false);
        }

        @Override
        public void complete(Object result) {
            answer(result, true);
        }

        @Override
        public void complete() {
            answer(null, true);
        }

        private void answer(Object value, boolean complete) {
            if (callback == null) return;
            try {
                JSONObject ret = new JSONObject();
                ret.put("code", 0);
                ret.put("data", value == null ? "" : value);
                String script = callback + "(" + ret + ");";
                if (complete) script += "delete window." + callback + ";";
                evaluate(script);
            } catch (JSONException e) {
                Log.e(TAG, "answer " + callback, e);
            }
        }
    }

    /** The object the page's script sees as window._dsbridge. */
    private class BridgeInterface {
        @JavascriptInterface
        public String call(String methodName, String argStr) {
            return DWebView.this.call(methodName, argStr);
        }
    }

    /** The bridge's own methods, under the namespace "_dsb". */
    private class InnerApi {
        /** A page handler's answer to callHandler: {"id", "data", "complete"}. */
        @JavascriptInterface
        public void returnValue(Object obj) {
            if (!(obj instanceof JSONObject)) return;
            JSONObject json = (JSONObject) obj;
            int id = json.optInt("id");
            OnReturnValue<Object> handler = handlerMap.get(id);
            if (handler == null) return;
            Object data = json.opt("data");
            handler.onValue(data == JSONObject.NULL ? null : data);
            if (json.optBoolean("complete", true)) handlerMap.remove(id);
        }
    }
}
