package gr.valdelor.sportsbook.viewModels

import android.os.Parcel
import gr.valdelor.sportsbook.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BetSlipGroupViewModelTest {

    @Test
    fun aSelectedGroupShowsSelectedEvenWhenDisabledAndADisabledOneTheInvalidIcon() {
        val selected = BetSlipGroupViewModel("A", "A selected", false, true, "leg")
        assertEquals("A selected" to R.drawable.bg_rounded_2dp_primary, selected.displayName to selected.backgroundRes)
        assertEquals(R.attr.textAbsoluteWhite, selected.textColorAttr)

        val disabled = BetSlipGroupViewModel("A", "A selected", false, false, "leg")
        assertEquals("A" to R.drawable.ic_betslip_group_invalid, disabled.displayName to disabled.iconRes)
        assertEquals(R.attr.textDisabled, disabled.textColorAttr)
        assertEquals(0 to R.attr.textGrayEmphasis, BetSlipGroupViewModel("A", "B", true, false, "leg").let { it.iconRes to it.textColorAttr })
    }

    @Test
    fun theFlagsSurviveAParcelAndRebuildTheState() {
        val parcel = Parcel.obtain()
        BetSlipGroupViewModel("A", "A selected", true, true, "leg-7").writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val restored = BetSlipGroupViewModel.CREATOR.createFromParcel(parcel)
        assertEquals(BetSlipGroupViewModel("A", "A selected", true, true, "leg-7"), restored)
        assertEquals("A selected", restored.displayName)
        parcel.recycle()
    }
}
