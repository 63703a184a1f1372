/*
 * Checks that CoinNewUserSucceedDialog survives activity recreation: it is shown with an amount of
 * 150, the activity is recreated, and the fragment manager restores the dialog under its tag. The
 * restored dialog's title must still show the same amount.
 */
package com.jz.jzdj.ui.dialog

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.jz.jzdj.R
import com.jz.jzdj.data.response.CoinNewUserSucceedBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CoinNewUserSucceedDialogTest {

    @Test
    fun turningTheScreenWhileTheDialogIsShownKeepsItsAmount() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        CoinNewUserSucceedDialog(CoinNewUserSucceedBean(150, null, false))
            .show(controller.get().supportFragmentManager, "new_user_coin_collection_success")
        shadowOf(Looper.getMainLooper()).idle()
        // recreate destroys the activity and builds a new one, so controller.get() afterwards
        // returns the new instance, whose fragment manager holds the restored fragment.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val restored = controller.get().supportFragmentManager
            .findFragmentByTag("new_user_coin_collection_success") as DialogFragment
        val title = restored.requireDialog().findViewById<TextView>(R.id.tv_title)
        // The expected title holds the 150 passed in the bean, which the restored dialog would not
        // show if it lost its arguments.
        assertEquals("恭喜领取 150 金币", title.text.toString())
    }
}
