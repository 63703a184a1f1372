// Stand-in for the one-key login SDK's token listener (com.umeng.umverify).
package com.umeng.umverify.listener;

public interface UMTokenResultListener {
    void onTokenSuccess(String result);

    void onTokenFailed(String result);
}
