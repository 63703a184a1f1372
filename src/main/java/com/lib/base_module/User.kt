/*
 * Keeps the current user as a process-wide singleton, cached in memory and stored through SPUtils
 * under the user_token key. Login and VIP state are published through replay flows and LiveData.
 * set persists a new user, notifies the listeners, updates the VIP state and its expiry timer, and
 * marks the cache dirty so the next get reloads from storage. The ad-privilege checks all read
 * through get, and they fall back to plain VIP status unless the privilege-system flag is 1.
 */
package com.lib.base_module

import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.lib.base_module.user.UserBean
import com.lib.common.ext.createReplayFlow
import com.lib.common.ext.mainScope
import com.lib.common.util.SPUtils
import event.EventBusUtils as EventBus
import event.EventMessage
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * User info, login state, vip state etc.
 */
object User {
    private val _loginStatus = createReplayFlow<Boolean>()
    private var _user: UserBean? = null
    var isVip: MutableLiveData<Boolean> = MutableLiveData(false)
    private val _vipStatusFlow = createReplayFlow<Boolean>()
    /**
     * When true, the next get rereads the stored user instead of returning the cached one.
     */
    private var changed: Boolean = false
    private val userChangedListeners = mutableListOf<((oldUser: UserBean) -> Unit)?>()
    private val userSetListeners = mutableListOf<((newUser: UserBean) -> Unit)?>()

    private var vipCountJob: Job? = null

    /**
     * Publishes VIP state only when the computed flag differs from the LiveData value, then
     * restarts the expiry countdown; here a vip_status of 2 counts as VIP.
     */
    private fun fitUserVipState(newUser: UserBean) {
        newUser.apply {
            val isVip = vip_status == 2
            if (isVip != this@User.isVip.value) {
                // LiveData.setValue must run on the main thread, so other threads post the value
                // instead.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    this@User.isVip.value = isVip
                } else {
                    this@User.isVip.postValue(isVip)
                }
                _vipStatusFlow.tryEmit(isVip)
            }
            // The earlier countdown is cancelled first, so only the latest user's timer can fire.
            vipCountJob?.cancel()
            vipCountJob = null
            if (!isVip) return@apply
            // The difference is treated as seconds: 3600 gives a 3,600,000 ms delay. A difference
            // of zero or less starts no job and leaves the state as computed.
            val leftSeconds = vip_expired_timestamp - current_timestamp
            if (leftSeconds <= 0) return@apply

            // 会员到期时将本地状态置为已过期
            vipCountJob = mainScope.launch {
                delay(leftSeconds * 1000)
                vip_status = 3
                // The expired status is written back to storage and changed is set, so the next
                // get reloads the updated bean.
                SPUtils.putParcelable("user_token", this@apply)
                changed = true
                this@User.isVip.value = false
                _vipStatusFlow.tryEmit(false)
            }
        }

    }

    fun addUserChangedListener(listener: (oldUser: UserBean) -> Unit) {
        userChangedListeners.add(listener)
    }

    fun addUserSetListener(listener: (newUser: UserBean) -> Unit) {
        userSetListeners.add(listener)
    }

    fun clear() {
        changed = true
    }

    /**
     * Reloads from storage when the cache is marked changed. Otherwise it loads lazily only if
     * nothing is cached and the sp_key_new_random_uuid global flag is false, so with that flag set
     * and no cache it returns null.
     */
    fun get(): UserBean? {
        if (changed) {
            _user = SPUtils.getParcelable("user_token", UserBean::class.java)
            changed = false
        }
        else if (_user == null && !SPUtils.getGlobalValue("sp_key_new_random_uuid", false)) {
            _user = SPUtils.getParcelable("user_token", UserBean::class.java)
        }
        return _user
    }

    fun getLoginStatusObserve(): Flow<Boolean> = _loginStatus.asSharedFlow()

    fun getVipObserve(): Flow<Boolean> = _vipStatusFlow

    /**
     * 当前用户是否已登录
     */
    fun isLogin(): Boolean {
        val user = get()
        if (user == null) {
            return false
        }
        return user.isLogin()
    }

    /**
     * 传入的用户与当前用户是否不同
     */
    fun isNewUser(info: UserBean?): Boolean {
        if (info == null) {
            return false
        }
        // Compares by user_id only; with no current user the left side is null.
        return get()?.user_id != info.user_id
    }

    /**
     * 详情页信息流-内容下方广告是否免广: true-不展示广告 false-展示广告
     * 该权益是否可用：
     * -- 是否开启了内容权益体系：1-是，走配置中心的配置；0-否，走vip状态；
     * 该权益是否开启：
     * -- 是否开启避免内容下方广告免广：1-开启，避免；0-不开启，不避免；
     * 最终结果：权益可用时为 权益已开启 && 是vip，否则为 是vip
     */
    fun isPassDetailBottomAdPrivilege(): Boolean {
        // For example, with the flag off a VIP user gets true; with the flag on, a VIP whose
        // ad_bottomfeed_privilege is 0 gets false.
        return if (!isVipChannel()) {
            User.isVipUser()
        } else {
            (get()?.vip_privilege?.ad_privilege?.ad_bottomfeed_privilege == 1
                    && User.isVipUser())
        }
    }

    /**
     * 详情页draw广告是否免广: true-不展示广告 false-展示广告
     * 该权益是否可用：
     * -- 是否开启了内容权益体系：1-是，走配置中心的配置；0-否，走vip状态；
     * 该权益是否开启：
     * -- 是否开启详情页draw广告免广：1-开启，避免；0-不开启，不避免；
     * 最终结果：权益可用时为 权益已开启 && 是vip，否则为 是vip
     */
    fun isPassDetailDrawAdPrivilege(): Boolean {
        return if (!isVipChannel()) {
            User.isVipUser()
        } else {
            (get()?.vip_privilege?.ad_privilege?.ad_detailpgdraw_privilege == 1
                    && User.isVipUser())
        }
    }

    /**
     * 首页推荐draw广告是否免广: true-不展示广告 false-展示广告
     * 该权益是否可用：
     * -- 是否开启了内容权益体系：1-是，走配置中心的配置；0-否，走vip状态；
     * 该权益是否开启：
     * -- 是否开启首页draw广告免广：1-开启，避免；0-不开启，不避免；
     * 最终结果：权益可用时为 权益已开启 && 是vip，否则为 是vip
     */
    fun isPassRecommendDrawAdPrivilege(): Boolean {
        return if (!isVipChannel()) {
            User.isVipUser()
        } else {
            (get()?.vip_privilege?.ad_privilege?.ad_homepgdraw_privilege == 1
                    && User.isVipUser())
        }
    }

    /**
     * 合集页信息流底部广告是否免广: true-不展示广告 false-展示广告
     * 该权益是否可用：
     * -- 是否开启了内容权益体系：1-是，走配置中心的配置；0-否，走vip状态；
     * 该权益是否开启：
     * -- 是否开启合集页底部广告免广：1-开启，避免；0-不开启，不避免；
     * 最终结果：权益可用时为 权益已开启 && 是vip，否则为 是vip
     */
    fun isPassTheaterSetBottomAdPrivilege(): Boolean {
        return if (!isVipChannel()) {
            User.isVipUser()
        } else {
            (get()?.vip_privilege?.ad_privilege?.ad_collect_bottomfeed_privilege == 1
                    && User.isVipUser())
        }
    }

    /**
     * 详情页向下滑动广告是否免广: true-不展示广告 false-展示广告
     * 该权益是否可用：
     * -- 是否开启了内容权益体系：1-是，走配置中心的配置；0-否，走vip状态；
     * 该权益是否开启：
     * -- 是否开启避免向下滑动详情页广告免广：1-开启，避免；0-不开启，不避免；
     * 最终结果：权益可用时为 权益已开启 && 是vip，否则为 是vip
     */
    fun isPassDetailNotScrollDrawAdPrivilege(): Boolean {
        // This follows the same pattern as the checks above, but it reads the draw privilege's
        // is_disable_down_slide field.
        return if (!isVipChannel()) {
            User.isVipUser()
        } else {
            (get()?.vip_privilege?.draw_privilege?.is_disable_down_slide == 1
                    && User.isVipUser())
        }
    }

    /**
     * vip 渠道是否启用
     */
    //use_vip_privilege 是否开启了内容权益体系 0-否，1-是  ==1
    fun isVipChannel(): Boolean = get()?.vip_privilege?.use_vip_privilege == 1

    /**
     * Set new user info.
     */
    fun set(user: UserBean?, isNewUser: () -> Unit = {}) {
        if (user == null) {
            return
        }
        val oldUser = get()
        // An empty token is filled from the stored user before saving.
        if (TextUtils.isEmpty(user.token) && oldUser != null) {
            user.token = oldUser.token
        }
        // The user-change steps run only when a stored user exists and the id differs, so a first
        // login with nothing stored triggers none of them. The changed-user listeners receive the
        // previous bean.
        if (oldUser != null && user.user_id != oldUser.user_id) {
            EventBus.post(EventMessage(1116))
            isNewUser()
            userChangedListeners.forEach {
                it?.invoke(oldUser)
            }
        }
        SPUtils.putParcelable("user_token", user)
        //vip
        fitUserVipState(user)
        // changed is set only after persisting, so the next get reads back this saved bean.
        this.changed = true
        userSetListeners.forEach {
            it?.invoke(user)
        }
        // The emitted login state is whether the mobile number is non-blank, not whether the bean
        // is non-null.
        _loginStatus.tryEmit(!user.mobile.isNullOrBlank())
    }

    /**
     * Acts as a one-shot flag: it returns true once after vipAccountMerged, removes the stored
     * value, and returns false on later calls until the flag is set again.
     */
    fun shouldShowVipMergedTip(): Boolean {
        val value = SPUtils.getUserValue("key_vip_account_merged", false)
        if (value) {
            SPUtils.removeValue("key_vip_account_merged", false)
        }
        return value
    }

    fun vipAccountMerged() {
        SPUtils.putUserValue("key_vip_account_merged", true)
    }

    /**
     * A null user counts as not VIP.
     */
    fun isVipUser(): Boolean {
        return get()?.isVip() == true
    }
}
