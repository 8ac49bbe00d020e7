package gr.valdelor.sportsbook.helpers

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContextHelperTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun aTutorialMarkedShownIsShownUnderEveryReaderAndNoOtherTutorialIs() {
        assertFalse(ContextHelper.isTutorialShown(context, "betslip"))

        ContextHelper.setTutorialShown(context, true, "betslip")
        assertTrue(ContextHelper.isTutorialShown(context, "betslip"))
        assertTrue(ContextHelper.isFlagSet(context, "betslip"))
        assertTrue(ContextHelper.getBoolean(context, "betslip"))
        assertFalse(ContextHelper.isTutorialShown(context, "cashout"))

        ContextHelper.setFlag(context, true, "cashout")
        assertTrue(ContextHelper.isTutorialShown(context, "cashout"))

        ContextHelper.setTutorialShown(context, false, "betslip")
        assertFalse(ContextHelper.getBoolean(context, "betslip"))
        assertTrue(ContextHelper.isFlagSet(context, "cashout"))
    }
}
