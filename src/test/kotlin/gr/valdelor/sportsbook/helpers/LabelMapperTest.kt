package gr.valdelor.sportsbook.helpers

import com.selrinix.sportsbook.playerprops.PlayerProps
import gr.valdelor.sportsbook.models.LabelsDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class LabelMapperTest {

    private val labels = listOf(LabelsDto(1, " 20+ ", "pts"), LabelsDto(2, "second", "reb"))

    @Test
    fun theFirstLabelsValueAsGivenUnlessItIsEmptyOrTrimmingIsRefused() {
        assertEquals(" 20+ ", labels.getFirstLabelValue())
        assertEquals(" 20+ ", labels.getFirstLabelValue(true))
        assertNull(labels.getFirstLabelValue(false))
        assertNull(listOf(LabelsDto(1, "", "pts"), LabelsDto(2, "second", null)).getFirstLabelValue())
        assertNull(listOf(LabelsDto(1, null, null)).getFirstLabelValue(true))
        assertNull(emptyList<LabelsDto>().getFirstLabelValue())
    }

    @Test
    fun thePlayerPropLabelIsTheFirstLabelWithMissingPartsEmpty() {
        assertEquals(PlayerProps(" 20+ ", "pts"), labels.toPlayerPropLabel())
        assertEquals(PlayerProps("", ""), listOf(LabelsDto(1, null, null)).toPlayerPropLabel())
        assertEquals(PlayerProps("", ""), emptyList<LabelsDto>().toPlayerPropLabel())
    }
}
