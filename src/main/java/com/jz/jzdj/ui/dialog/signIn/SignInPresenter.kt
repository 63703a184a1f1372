/*
 * Picks which sign-in dialog to request from the open bean, asks the activity-scoped view model to
 * load its visibility flag, and shows the matching dialog when the observed flag is true. On
 * dismissal each dialog calls close, detaches the activity's observers and resets the LiveData to
 * null, so a later observer does not replay the old true.
 */
package com.jz.jzdj.ui.dialog.signIn

import androidx.lifecycle.ViewModelProvider
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.data.response.SingInOpenBeanVM
import com.jz.jzdj.data.vm.SignInSourceType
import com.jz.jzdj.ui.dialog.signIn.daily.DailySignInDialog
import com.jz.jzdj.ui.dialog.signIn.newuser.NewUserSignInDialog

class SignInPresenter(
    private val openBean: SingInOpenBeanVM,
    private val activity: BaseActivity<*, *>,
    private val close: () -> Unit
) {


    /**
     * Scoped to the activity, so every presenter on the same activity shares one view model and
     * its LiveData.
     */
    private val viewModel: SignInPresentViewModel by lazy {
        ViewModelProvider(activity)[SignInPresentViewModel::class.java]
    }


    private fun onDailySignInStatus(type: SignInFromType, isShow: Boolean?) {
        // Null or false is ignored, and the tag lookup stops a second copy of the dialog from
        // opening if the flag is delivered again.
        if (isShow == true && activity.supportFragmentManager.findFragmentByTag("DailySignInDialog") == null) {
            DailySignInDialog.newInstance(type == SignInFromType.H5).apply {
                onDismiss = {
                    close()
                    this@SignInPresenter.viewModel.dailySignIn.removeObservers(this@SignInPresenter.activity)
                    this@SignInPresenter.viewModel.dailySignIn.value = null
                }
            }.show(activity.supportFragmentManager, "DailySignInDialog")
        }
    }

    private fun onNewUserSignInStatus(type: SignInFromType, isShow: Boolean?) {
        if (isShow == true && activity.supportFragmentManager.findFragmentByTag("NewUserSignInDialog") == null) {
            NewUserSignInDialog.Factory.newInstance(type == SignInFromType.H5).apply {
                onClose = {
                    close()
                    this@SignInPresenter.viewModel.newUserSignIn.removeObservers(this@SignInPresenter.activity)
                    this@SignInPresenter.viewModel.newUserSignIn.value = null
                }
            }.show(activity.supportFragmentManager, "NewUserSignInDialog")
        }
    }

    fun startDailySignIn(type: SignInFromType) {
        viewModel.loadDailySignInBean(type)
        // Clearing earlier observers first keeps repeated calls from stacking handlers that would
        // each try to show the dialog.
        viewModel.dailySignIn.removeObservers(activity)
        viewModel.dailySignIn.observe(activity) {
            onDailySignInStatus(type, it)
        }
    }

    fun startNewUserSignIn(type: SignInFromType) {
        viewModel.loadNewUserSignInBean(type)
        viewModel.newUserSignIn.removeObservers(activity)
        viewModel.newUserSignIn.observe(activity) {
            onNewUserSignInStatus(type, it)
        }
    }


    fun showSignIn() {
        // Only a type of 0 shows anything, and any source type other than NEWUSER takes the daily
        // path.
        if (openBean.type == 0) {
            if (openBean.sourceType == SignInSourceType.NEWUSER) {
                startNewUserSignIn(openBean.fromType)
            } else {
                startDailySignIn(openBean.fromType)
            }
        }
    }
}
