package com.jz.jzdj.start;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.List;

/**
 * The app's start, as Android runs it, under Robolectric (the host here): Robolectric creates the
 * manifest's Application, then this starts the launcher activity (or -Dstart=ROUTE or activity
 * class, with -Dextras=k=v,k=v), runs the main looper so that each screen can hand on, and prints
 * what the top activity shows. -Dpress=a,b presses each view in turn (by id name or by text) and
 * prints the screen after each (id=text types the text into that field). A PNG of each screen goes to target/start/.
 * Run it with the README's start command; it is the start, not a test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /** The backend stand-in, up before the app starts; the app's hosts point at it. */
    private static final backend.BackendServer BACKEND = new backend.BackendServer();

    @BeforeClass
    public static void startBackend() throws Exception {
        System.setProperty("jzdj.server", BACKEND.start(0));
    }

    @Test
    public void start() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        System.out.println("== application: " + app.getClass().getName());
        // Android creates the manifest's providers with the app; Robolectric leaves that to the start
        android.content.pm.ProviderInfo utils = new android.content.pm.ProviderInfo();
        utils.authority = "com.jz.jzdj.utilcode.fileprovider";
        utils.grantUriPermissions = true;
        Robolectric.buildContentProvider(com.blankj.utilcode.util.UtilsFileProvider.class).create(utils);
        String start = System.getProperty("start", "");
        Intent intent = startIntent(app, start);
        if (intent == null) {
            return;
        }
        Class<? extends Activity> cls = activityClass(intent.getComponent().getClassName());
        if (cls == null) {
            System.out.println("== " + intent.getComponent().getClassName() + " is not in the build yet");
            return;
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        settle();
        int shot = 0;
        // the screens started so far; a finished one hands back to the one under it
        java.util.ArrayDeque<Activity> stack = new java.util.ArrayDeque<>();
        stack.push(controller.get());
        CONTROLLERS.put(controller.get(), controller);
        show(top(stack), shot++);
        String press = System.getProperty("press", "");
        for (String target : press.split(",")) {
            if (target.isEmpty()) {
                continue;
            }
            // "id=text" types text into a field; "id=@sms:MOBILE" types the code the stand-in sent
            String typed = null;
            if (target.contains("=")) {
                typed = target.substring(target.indexOf('=') + 1);
                target = target.substring(0, target.indexOf('='));
                if (typed.startsWith("@sms:")) {
                    typed = BACKEND.smsCode(typed.substring(5));
                }
            }
            Activity top = top(stack);
            android.app.Dialog dialog = showingDialog();
            // a popup menu (the player's speed menu) first, then a dialog, then the screen
            android.widget.PopupWindow popup = org.robolectric.Shadows.shadowOf(top.getApplication()).getLatestPopupWindow();
            View v = popup != null && popup.isShowing() ? find(popup.getContentView(), top, target.trim()) : null;
            v = v != null ? v : dialog != null && dialog.isShowing() ? find(dialog.getWindow().getDecorView(), top, target.trim()) : null;
            v = v != null ? v : find(top.getWindow().getDecorView(), top, target.trim());
            if (v == null) {
                System.out.println("== no view '" + target + "' on " + top.getClass().getName());
                continue;
            }
            if (typed != null && v instanceof TextView) {
                System.out.println("== type " + typed + " into " + target);
                ((TextView) v).setText(typed);
            } else {
                System.out.println("== press " + target);
                v.performClick();
            }
            settle();
            show(top(stack), shot++);
        }
    }

    private static Intent startIntent(android.app.Application app, String start) throws Exception {
        Intent intent;
        if (start.isEmpty()) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, PackageManager.MATCH_ALL);
            if (found.isEmpty()) {
                System.out.println("== the manifest names no launcher activity");
                return null;
            }
            intent = new Intent(main).setClassName(app, found.get(0).activityInfo.name);
        } else if (start.startsWith("/")) {
            intent = routeIntent(app, start);
            if (intent == null) {
                return null;
            }
        } else {
            intent = new Intent().setClassName(app, start);
        }
        for (String kv : System.getProperty("extras", "").split(",")) {
            int eq = kv.indexOf('=');
            if (eq > 0) {
                intent.putExtra(kv.substring(0, eq), kv.substring(eq + 1));
            }
        }
        return intent;
    }

    /** A route resolves through the app's router (ARouter) to its activity. */
    private static Intent routeIntent(android.app.Application app, String route) throws Exception {
        try {
            com.alibaba.android.arouter.facade.Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build(route);
            com.alibaba.android.arouter.core.LogisticsCenter.completion(postcard);
            Class<?> dest = postcard.getDestination();
            android.os.Bundle extras = postcard.getExtras();
            return new Intent(app, dest).putExtras(extras);
        } catch (Exception e) {
            System.out.println("== route " + route + " does not resolve: " + e);
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(String name) {
        try {
            return (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException | NoClassDefFoundError e) {
            return null;
        }
    }

    /**
     * Runs the main looper, with the clock moving on, so that delayed hand-overs happen; the
     * requests and waits off the main thread get real time meanwhile.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(300);
        }
    }

    /** Each started screen's controller, to pause it under the next and resume it on its return. */
    private static final java.util.Map<Activity, ActivityController<? extends Activity>> CONTROLLERS = new java.util.HashMap<>();

    /** The top of the screens started so far, after those since started, less the finished ones. */
    private static Activity top(java.util.ArrayDeque<Activity> stack) throws InterruptedException {
        Activity next = topActivity(stack.peek());
        if (next != stack.peek()) {
            stack.push(next);
        }
        while (stack.size() > 1 && stack.peek().isFinishing()) {
            stack.pop();
            Activity under = topActivity(stack.peek());
            if (under != stack.peek()) {
                stack.push(under);
            } else if (!under.isFinishing()) {
                System.out.println("== back to " + under.getClass().getName());
                CONTROLLERS.get(under).restart().resume();
                settle();
            }
        }
        // as Android does, a finished screen is destroyed once another shows
        CONTROLLERS.entrySet().removeIf(e -> e.getKey().isFinishing() && e.getKey() != stack.peek() && close(e.getValue()));
        return stack.peek();
    }

    private static boolean close(ActivityController<? extends Activity> finished) {
        finished.close();
        return true;
    }

    /** The activity that Android would show now: the last one started, if it was. */
    private static Activity topActivity(Activity first) throws InterruptedException {
        Activity top = first;
        Intent next;
        android.app.Application app = RuntimeEnvironment.getApplication();
        while ((next = Shadows.shadowOf(top).getNextStartedActivity()) != null) {
            Class<? extends Activity> cls = next.getComponent() == null ? null : activityClass(next.getComponent().getClassName());
            if (cls == null) {
                System.out.println("== started " + next + " (not an activity of the build)");
                continue;
            }
            System.out.println("== hand-over to " + cls.getName());
            if (!top.isFinishing() && CONTROLLERS.containsKey(top)) {
                CONTROLLERS.get(top).pause().stop();
            }
            ActivityController<? extends Activity> started = Robolectric.buildActivity(cls, next).setup();
            top = started.get();
            CONTROLLERS.put(top, started);
            settle();
        }
        return top;
    }

    /**
     * The last shown dialog that still shows on a screen that is not finishing (one shown later
     * may have closed itself).
     */
    private static android.app.Dialog showingDialog() {
        List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            android.content.Context c = shown.get(i).getContext();
            while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) {
                c = ((android.content.ContextWrapper) c).getBaseContext();
            }
            if (shown.get(i).isShowing() && !(c instanceof Activity && ((Activity) c).isFinishing())) {
                return shown.get(i);
            }
        }
        return null;
    }

    private static Activity show(Activity activity, int shot) throws Exception {
        Activity top = topActivity(activity);
        System.out.println("== screen: " + top.getClass().getName() + (top.isFinishing() ? " (finishing)" : ""));
        View root = top.getWindow().getDecorView();
        print(root, top, 1);
        android.app.Dialog dialog = showingDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog: " + dialog.getClass().getName());
            print(dialog.getWindow().getDecorView(), top, 1);
        }
        File dir = new File("target/start");
        dir.mkdirs();
        try {
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            root.draw(canvas);
            // a showing dialog is drawn over the screen, centred, as its window shows
            if (dialog != null && dialog.isShowing()) {
                View window = dialog.getWindow().getDecorView();
                canvas.translate((root.getWidth() - window.getWidth()) / 2f, (root.getHeight() - window.getHeight()) / 2f);
                window.draw(canvas);
            }
            File png = new File(dir, "screen-" + shot + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== png: " + png.getAbsolutePath());
        } catch (Throwable t) {
            System.out.println("== no png here: " + t);
        }
        return top;
    }

    private static void print(View v, Activity a, int depth) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < depth; i++) {
            line.append("  ");
        }
        line.append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                line.append(" #").append(a.getResources().getResourceEntryName(v.getId()));
            } catch (Exception ignored) {
                line.append(" #").append(v.getId());
            }
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            line.append(" \"").append(((TextView) v).getText()).append('"');
        }
        System.out.println(line);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                print(g.getChildAt(i), a, depth + 1);
            }
        }
    }

    private static View find(View v, Activity a, String target) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v.getId() != View.NO_ID) {
            try {
                if (a.getResources().getResourceEntryName(v.getId()).equals(target)) {
                    return v;
                }
            } catch (Exception ignored) {
                // an id without a name
            }
        }
        if (v instanceof TextView && target.contentEquals(((TextView) v).getText())) {
            return v.isClickable() || !(v.getParent() instanceof View) ? v : clickableParent(v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), a, target);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View clickableParent(View v) {
        View p = v;
        while (p != null && !p.isClickable() && p.getParent() instanceof View) {
            p = (View) p.getParent();
        }
        return p != null && p.isClickable() ? p : v;
    }
}
