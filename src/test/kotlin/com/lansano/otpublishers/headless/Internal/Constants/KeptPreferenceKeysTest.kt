package com.lansano.otpublishers.headless.Internal.Constants

import com.lansano.otpublishers.headless.cmp.CmpDataHelper
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The consent SDK's kept-keys check: the CMP mode switch decides which key set is consulted. */
class KeptPreferenceKeysTest {

    @After
    fun leaveCmpMode() {
        CmpDataHelper.useCmpPreferences = false
    }

    @Test
    fun outsideCmpModeTheConsentKeysAreKeptAndTheCmpOnesAreNot() {
        CmpDataHelper.useCmpPreferences = false

        assertTrue(a_2.a("OTT_CONSENT_STATUS"))
        assertFalse(a_2.a("OT_CMP_CONSENT_STATUS_MAP"))
    }

    @Test
    fun inCmpModeOnlyTheCmpKeySetIsConsulted() {
        CmpDataHelper.useCmpPreferences = true

        assertTrue(a_2.a("OT_CMP_CONSENT_STATUS_MAP"))
        assertFalse(a_2.a("OTT_CONSENT_STATUS"))
    }
}
