package casino.fragments

import android.os.Bundle
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Under Robolectric: the bonus stacking screen's navigation arguments, read from their bundle.
@RunWith(RobolectricTestRunner::class)
class EvdeNexFragmentArgsTest {

    @Test
    fun theOfferShellFlagIsReadFromTheBundleAndIsOffWhenAbsent() {
        val inShell = Bundle().apply { putBoolean("isInOfferShell", true) }

        assertTrue(EvdeNexFragmentArgs.fromBundle(inShell).isInOfferShell)
        assertFalse(EvdeNexFragmentArgs.fromBundle(Bundle()).isInOfferShell)
    }
}
