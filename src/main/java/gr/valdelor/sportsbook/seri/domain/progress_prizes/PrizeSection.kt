/*
 * Prize section model built from its DTO, with each missing field replaced by a fallback and
 * nested DTOs wrapped in domain types.
 */
package gr.valdelor.sportsbook.seri.domain.progress_prizes

import gr.valdelor.sportsbook.seri.data.progress_prizes.PrizeSectionDto
import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel
import gr.valdelor.sportsbook.seri.domain.campaigns.list.ToolTipInfo

data class PrizeSection(
  val articleId: Int,
  val bodySubtitle: String,
  val bodyTitle: String,
  val sectionType: SectionType,
  val rewards: List<RewardModel>,
  val text: String,
  val toolTipInfo: ToolTipInfo?
) {
  /**
   * Null id becomes 0, null text becomes empty, null rewards become an empty list and a null
   * tooltip stays null.
   */
  constructor(dto: PrizeSectionDto) : this(
    articleId = dto.articleId ?: 0,
    bodySubtitle = dto.bodySubtitle.orEmpty(),
    bodyTitle = dto.bodyTitle.orEmpty(),
    sectionType = SectionType.fromValue(dto.sectionType ?: 0) ?: SectionType.CURRENT_PRIZE,
    rewards = dto.rewards?.map { RewardModel(it) } ?: emptyList(),
    text = dto.text.orEmpty(),
    toolTipInfo = dto.toolTipInfo?.let { ToolTipInfo(it) }
  )

  enum class SectionType(val value: Int) {
    CURRENT_PRIZE(0);

    companion object {
      /**
       * Lookup from raw value to entry, built once from all entries; only 0 is defined.
       */
      private val map = entries.associateBy { it.value }

      // Section type for a raw value, or null when the value is unknown
      fun fromValue(value: Int): SectionType? = map[value]
    }
  }
}
