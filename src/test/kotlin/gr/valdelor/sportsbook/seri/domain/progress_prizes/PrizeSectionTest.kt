package gr.valdelor.sportsbook.seri.domain.progress_prizes

import gr.valdelor.sportsbook.seri.data.campaigns.list.RewardDto
import gr.valdelor.sportsbook.seri.data.campaigns.list.ToolTipInfoDto
import gr.valdelor.sportsbook.seri.data.progress_prizes.PrizeSectionDto
import gr.valdelor.sportsbook.seri.domain.campaigns.list.ToolTipInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PrizeSectionTest {

    @Test
    fun aPrizeSectionTakesTheAnswersTextsRewardsAndTooltip() {
        val section = PrizeSection(
            PrizeSectionDto(12, "Top 10", "Your prize", listOf(RewardDto(text = "10 EUR")), 0, "Keep going", ToolTipInfoDto("Rank", "Prize")),
        )

        assertEquals(listOf(12, "Top 10", "Your prize", "Keep going"), listOf(section.articleId, section.bodySubtitle, section.bodyTitle, section.text))
        assertEquals(listOf("10 EUR"), section.rewards.map { it.price })
        assertEquals(ToolTipInfo("Rank", "Prize"), section.toolTipInfo)
    }

    @Test
    fun missingFieldsAreEmptyAndAnUnknownTypeIsTheCurrentPrize() {
        val section = PrizeSection(PrizeSectionDto(null, null, null, null, 9, null, null))

        assertEquals(listOf(0, "", "", ""), listOf(section.articleId, section.bodySubtitle, section.bodyTitle, section.text))
        assertEquals(emptyList<Any>(), section.rewards)
        assertEquals(PrizeSection.SectionType.CURRENT_PRIZE, section.sectionType)
        assertNull(section.toolTipInfo)
    }
}
