// Stand-in for the one-key login SDK's callback of a view the app adds to the authorization page
// (com.umeng.umverify).
package com.umeng.umverify.listener;

import android.content.Context;

public interface UMCustomInterface {
    void onClick(Context context);
}
