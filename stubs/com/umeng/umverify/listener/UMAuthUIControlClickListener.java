// Stand-in for the one-key login SDK's listener of the authorization page's controls
// (com.umeng.umverify).
package com.umeng.umverify.listener;

import android.content.Context;

public interface UMAuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
