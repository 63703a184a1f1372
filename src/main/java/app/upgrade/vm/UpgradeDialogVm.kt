/*
 * Carries an upgrade dialog's title, body text, force flag and two click handlers behind getters.
 * It also holds live data for a title that can change and for a loading state.
 */
package app.upgrade.vm

import androidx.lifecycle.MutableLiveData
import android.view.View

data class UpgradeDialogVm(
    private val title: String,
    private val content: String,
    private val force: Boolean = false,
    private val onCancelClick: View.OnClickListener,
    private val onConfirmClick: View.OnClickListener
) {
    /**
     * These fields are declared in the body, so the data class's equals, hashCode, copy and
     * toString leave them out.
     */
    val titleLiveData = MutableLiveData<String>()
    val loadingLiveData = MutableLiveData<Boolean>()

    fun getTitleText(): String {
        return title
    }

    fun getContentText(): String {
        return content
    }

    fun isForceUpdate(): Boolean {
        return force
    }

    fun getCancelClickListener(): View.OnClickListener {
        return onCancelClick
    }

    fun getConfirmClickListener(): View.OnClickListener {
        return onConfirmClick
    }
}
