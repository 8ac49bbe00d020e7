package gr.valdelor.sportsbook.enums

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SportsSegmentModelTest {

    private fun roundTrip(model: SportsSegmentModel): SportsSegmentModel {
        val parcel = Parcel.obtain()
        try {
            model.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return SportsSegmentModel.CREATOR.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun aSegmentComesBackFromAParcelWithItsComponentsInOrder() {
        val components = listOf(
            HighlightComponentModel(HighlightComponentType.TRENDING, "/trending"),
            HighlightComponentModel(HighlightComponentType.HERO_CARDS, "/hero"),
        )
        val read = roundTrip(SportsSegmentModel(SportsSegmentType.UPCOMING, "/sport/upcoming", "Upcoming", components))
        assertEquals(SportsSegmentType.UPCOMING, read.type)
        assertEquals("/sport/upcoming", read.url)
        assertEquals("Upcoming", read.name)
        assertEquals(components, read.components)
    }

    @Test
    fun noComponentsStayNoneAndAnEmptyListStaysEmpty() {
        assertNull(roundTrip(SportsSegmentModel(SportsSegmentType.HIGHLIGHTS, "/h", "Highlights", null)).components)
        assertEquals(emptyList<HighlightComponentModel>(), roundTrip(SportsSegmentModel(SportsSegmentType.HIGHLIGHTS, "/h", "Highlights", emptyList())).components)
    }
}
