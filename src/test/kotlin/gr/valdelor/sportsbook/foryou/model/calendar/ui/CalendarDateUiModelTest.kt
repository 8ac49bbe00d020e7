package gr.valdelor.sportsbook.foryou.model.calendar.ui

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CalendarDateUiModelTest {

    private val friday = CalendarDateUiModel(1_765_497_600_000L, "12", "Fri", "Dec", isSelected = false, hasFavourites = true)

    @Test
    fun aDayIsTheSameItemByItsNumberAndMonth() {
        assertTrue(friday.equalsItem(friday.copy(timestamp = 0L, day = "Sat", isSelected = true)))
        assertFalse(friday.equalsItem(friday.copy(month = "Jan")))
        assertFalse(friday.equalsItem(friday.copy(dateNum = "13")))
    }

    @Test
    fun aDayIsRedrawnForItsSelectionOrFavouritesButNotForItsTimestampAlone() {
        assertTrue(friday.equalsContent(friday.copy(timestamp = friday.timestamp + 3_600_000L)))
        assertFalse(friday.equalsContent(friday.copy(isSelected = true)))
        assertFalse(friday.equalsContent(friday.copy(hasFavourites = false)))
    }
}
