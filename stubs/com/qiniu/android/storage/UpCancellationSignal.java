// Stand-in for Qiniu's upload cancellation (com.qiniu.android.storage).
package com.qiniu.android.storage;

public interface UpCancellationSignal {
    boolean isCancelled();
}
