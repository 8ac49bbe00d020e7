package prireNia.ui.custom_views

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UnifiedOfferStatusLabelViewTest {

    @Test
    fun theBackgroundColourFillsTheLabelBackground() {
        val label = UnifiedOfferStatusLabelView(ApplicationProvider.getApplicationContext())

        label.backgroundColor = 0xFF112233.toInt()

        assertEquals(
            ColorStateList.valueOf(0xFF112233.toInt()),
            (label.binding.iconEnd.background as GradientDrawable).color
        )
    }
}
