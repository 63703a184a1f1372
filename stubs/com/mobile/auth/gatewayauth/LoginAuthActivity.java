// Stand-in for the one-key login SDK's authorization page (com.mobile.auth.gatewayauth). The page
// opens only after a carrier verifies the phone, which no carrier does here, so it is never shown.
package com.mobile.auth.gatewayauth;

import android.app.Activity;

public class LoginAuthActivity extends Activity {
}
