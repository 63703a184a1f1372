/*
 * Runs the Fission feed loader once for each slot id and reports whether the mediation sees an ad
 * ready. Each load is given a service config naming the slot, and the main looper is drained
 * before the ready status is read.
 */
package com.jz.ad.provider.adapter.gromore.adapter.fission

import android.os.Looper
import com.bytedance.sdk.openadsdk.mediation.MediationConstant.AdIsReadyStatus
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Fission adapter's load: the network's answer goes back to the mediation as loaded or failed. */
@RunWith(RobolectricTestRunner::class)
class FissionCustomFeedNativeLoaderTest {

    /**
     * Each call makes a new loader, so the filled slot's state cannot carry over into the no-fill
     * check.
     */
    private fun loadSlot(slotId: String): AdIsReadyStatus {
        val loader = FissionCustomFeedNativeLoader()
        loader.load(RuntimeEnvironment.getApplication(), null, MediationCustomServiceConfig(slotId))
        // Runs the work the load queued on the main looper, so the loader's ready status reflects
        // the network's answer.
        shadowOf(Looper.getMainLooper()).idle()
        return loader.isReadyCondition()
    }

    @Test
    fun filledSlotIsReadyAndNoFillIsNot() {
        // The id with the nofill- prefix is expected to get no ad, so its loader stays not ready.
        assertEquals(AdIsReadyStatus.AD_IS_READY, loadSlot("fission-feed"))
        assertEquals(AdIsReadyStatus.AD_IS_NOT_READY, loadSlot("nofill-fission-feed"))
    }
}
