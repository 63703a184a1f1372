// Stand-in for the OPPO push SDK's registration callback (see HeytapPushManager).
package com.heytap.msp.push.callback;

public interface ICallBackResultService {
    void onRegister(int responseCode, String registerID);
}
