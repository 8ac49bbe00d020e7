package melveNo.presentation

import android.view.ViewGroup
import android.widget.ImageView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "xxhdpi")
class ImageViewPaddingKtTest {

    private fun icon(width: Int?) = ImageView(RuntimeEnvironment.getApplication()).apply {
        width?.let { layoutParams = ViewGroup.LayoutParams(it, it) }
        setPadding(7, 7, 7, 7)
    }

    private fun ImageView.paddings() = listOf(paddingLeft, paddingTop, paddingRight, paddingBottom)

    @Test
    fun aStandaloneOfferIconIsPaddedByATwelfthOfItsWidth() {
        // 30 / 12 = 2.5 rounds up
        assertEquals(listOf(3, 3, 3, 3), icon(30).apply { applyOfferIconPadding(true) }.paddings())
        // no fixed width: 16dp at xxhdpi is 48px, a padding of 4
        assertEquals(listOf(4, 4, 4, 4), icon(ViewGroup.LayoutParams.MATCH_PARENT).apply { applyOfferIconPadding(true) }.paddings())
        assertEquals(listOf(4, 4, 4, 4), icon(null).apply { applyOfferIconPadding(true) }.paddings())
    }

    @Test
    fun anyOtherOfferIconHasNoPadding() {
        assertEquals(listOf(0, 0, 0, 0), icon(48).apply { applyOfferIconPadding(false) }.paddings())
    }
}
