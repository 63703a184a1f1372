// Shared by the ad network stand-ins in stubs/ (com.bytedance.sdk, com.qq.e, com.kwad.sdk,
// com.baidu.mobads, com.huawei.hms.ads, com.heytap.msp.mobad, com.leyou.fusionsdk,
// com.zm.fissionsdk): ad services that can't be had here. Nothing goes to a network: a load fills
// from the slot id alone, and every callback comes on the main looper, as the SDKs call back.
package standin.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public final class AdFill {
    /** A slot id that starts with this answers no-fill, so an ad config can make a network fall through. */
    public static final String NO_FILL_PREFIX = "nofill";
    /** The bid every stand-in ad carries, in cents per thousand. */
    public static final int ECPM = 100;
    public static final String TITLE = "Ad";
    public static final String DESCRIPTION = "An ad from the ad network stand-in";
    public static final String BUTTON_TEXT = "View";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AdFill() {}

    public static boolean fills(String slotId) {
        return slotId != null && !slotId.isEmpty() && !slotId.startsWith(NO_FILL_PREFIX);
    }

    public static void post(Runnable action) { MAIN.post(action); }

    public static void postDelayed(Runnable action, long delayMs) { MAIN.postDelayed(action, delayMs); }

    /** The plain view an express (SDK-rendered) ad shows: its title on a solid block. */
    public static View creative(Context context) {
        TextView view = new TextView(context);
        view.setText(TITLE);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.DKGRAY);
        view.setMinHeight(200);
        return view;
    }
}
