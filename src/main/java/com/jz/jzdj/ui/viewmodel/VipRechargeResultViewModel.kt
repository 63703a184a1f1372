package com.jz.jzdj.ui.viewmodel

import com.lib.base_module.baseUI.BaseViewModel

/**
 * The VIP pay result page shows the order status it is handed and requests nothing itself.
 */
class VipRechargeResultViewModel : BaseViewModel()
