package casino.enums

import com.betano.sportsbook.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

// The top ten category numbers its games from 1 and shows each one's number image.
class TopTenImageTest {

    @Test
    fun eachOfTheTenPositionsHasItsNumberImageAndTenItsOwnMargin() {
        val images = (1..10).map(TopTenImage::fromPosition)

        assertEquals((1..10).toList(), images.map { it.position })
        assertTrue(images.all { it.isValid })
        assertEquals(R.drawable.ic_top_ten_number_one, images.first().imageResId)
        assertEquals(R.drawable.ic_top_ten_number_ten, images.last().imageResId)
        assertEquals(R.dimen.casino_pixel_plus__top_ten_number_margin_start_number_ten, images.last().marginStart)
        assertEquals(R.dimen.casino_pixel_plus__top_ten_number_margin_start_default, images[8].marginStart)
    }

    @Test
    fun aPositionOutsideTheTopTenHasNoImage() {
        listOf(0, 11, -1).map(TopTenImage::fromPosition).forEach {
            assertEquals(TopTenImage.UNDEFINED, it)
            assertFalse(it.isValid)
        }
    }
}
