package com.jz.jzdj.setting.interest

import androidx.lifecycle.MutableLiveData

/**
 * The rows of the interest lists (the mine page's settings and the interest dialog): a channel
 * header, the gender channels, the category title and the interests. A row's checked state is a
 * LiveData that its layout follows; selected is the same state.
 */
class ChannelHeaderItem(val title: String)

class GenderItem(val id: String, val name: String, val sex: Int, checked: Boolean = false) {
    val checked = MutableLiveData(checked)
    val selected: MutableLiveData<Boolean> get() = checked
    val statId: String get() = id
    val isMale: Boolean get() = sex == 1
    val isFemale: Boolean get() = sex == 2
}

class InterestCateTitle(val title: String) {
    /** "(已选N个)" while something is chosen, else empty. */
    val selectedCountText = MutableLiveData("")
    val subtitle: MutableLiveData<String> get() = selectedCountText
}

/** index is the interest's place in the server's list. */
class InterestItem(val index: Int, val id: String?, val name: String?, checked: Boolean = false) {
    val checked = MutableLiveData(checked)
    val selected: MutableLiveData<Boolean> get() = checked
    val statId: String? get() = id

    fun indexInCategory(): Int = index
}
