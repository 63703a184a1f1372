// Stand-in for the one-key login SDK's pre-fetch listener (com.umeng.umverify).
package com.umeng.umverify.listener;

public interface UMPreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String result);
}
