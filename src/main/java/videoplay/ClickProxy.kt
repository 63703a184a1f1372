package videoplay

import androidx.lifecycle.MutableLiveData

/**
 * The play item's binding variable: whether the item's seek bar is hidden (while the VIP layer
 * shows over the video).
 */
class ClickProxy {

    val seekBarHidden = MutableLiveData(false)

    fun visibleData(): MutableLiveData<Boolean> = seekBarHidden
}
