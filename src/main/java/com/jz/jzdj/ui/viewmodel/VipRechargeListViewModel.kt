/*
 * Requests one page of the VIP order list through rxHttpRequestCallBack and returns the LiveData
 * it gives, which may be null.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.response.member.VipRechargeListBean
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequestCallBack

/**
 * 开通记录: the pages of the user's VIP purchases.
 */
class VipRechargeListViewModel : BaseViewModel() {

    fun getVipRechargeList(lastId: Int, page: Int, limit: Int): MutableLiveData<VipRechargeListBean>? =
        rxHttpRequestCallBack(VipOrderListCallback(lastId, page, limit))
}
