package prireNia.ui.custom_views

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.betano.sportsbook.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UnifiedOfferStatusLabelViewTest {

    private fun label() = UnifiedOfferStatusLabelView(
        ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme_NoActionBar_KDS_Light)
    )

    @Test
    fun theBackgroundColourFillsTheLabelBackground() {
        val label = label()

        label.backgroundColor = Color.RED

        assertEquals(Color.RED, (label.binding.iconEnd.background as GradientDrawable).color!!.defaultColor)
    }
}
