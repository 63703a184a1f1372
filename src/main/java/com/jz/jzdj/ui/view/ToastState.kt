/*
 * Process-wide holder of a shared Boolean LiveData that starts with no value.
 */
package com.jz.jzdj.ui.view

import androidx.lifecycle.MutableLiveData

object  ToastState{
    var state = MutableLiveData<Boolean>()

}
