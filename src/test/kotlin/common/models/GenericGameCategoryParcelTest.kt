package common.models

import android.os.Parcel
import com.selrinix.casino.model.enums.CasinoCategoryType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GenericGameCategoryParcelTest {

    private fun throughParcel(category: GenericGameCategoryParcel): GenericGameCategoryParcel {
        val parcel = Parcel.obtain()
        try {
            category.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return GenericGameCategoryParcel.CREATOR.createFromParcel(parcel).also { assertEquals(parcel.dataSize(), parcel.dataPosition()) }
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun aCategoryComesBackFromAParcelInItsPlaces() {
        val category = GenericGameCategoryParcel(12, 3, "Live tables", "live-tables", CasinoCategoryType.LIVE_DEALER, null, "JP1")

        assertEquals(category, throughParcel(category))
    }

    @Test
    fun missingFieldsComeBackMissingAndReadAsTheirDefaults() {
        val back = throughParcel(GenericGameCategoryParcel(null, null, null, null, null, null, null))

        assertEquals(GenericGameCategoryParcel(null, null, null, null, null, null, null), back)
        assertEquals(listOf(-1, -1, "", "", CasinoCategoryType.DEFAULT, ""), listOf(back.id, back.tabId, back.title, back.slug, back.categoryType, back.jackpotCode))
    }
}
