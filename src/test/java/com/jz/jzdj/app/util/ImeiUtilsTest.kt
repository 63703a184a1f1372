package com.jz.jzdj.app.util

import android.Manifest
import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** The IMEI as an old phone (below API 26) with the phone permission gives it. */
@RunWith(RobolectricTestRunner::class)
class ImeiUtilsTest {

    @Test
    fun aSingleSimPhoneGivesItsFirstSlotsImei() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        // one SIM slot: the second slot has no IMEI
        shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setImei(0, "860000000000001")
        val sdk = Build.VERSION.SDK_INT
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.N_MR1)
        try {
            assertEquals("860000000000001", ImeiUtils.getImei(app))
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
    }
}
