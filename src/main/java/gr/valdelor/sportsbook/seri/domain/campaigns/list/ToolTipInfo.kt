/*
 * Holds the two column texts of a tooltip row.
 */
package gr.valdelor.sportsbook.seri.domain.campaigns.list

data class ToolTipInfo(
    val leftColumnText: String = "",
    val rightColumnText: String = ""
) {
  /**
   * Maps the DTO, replacing a null column text with an empty string.
   */
  constructor(toolTipInfoDto: gr.valdelor.sportsbook.seri.data.campaigns.list.ToolTipInfoDto) : this(
      toolTipInfoDto.leftColumnText ?: "",
      toolTipInfoDto.rightColumnText ?: ""
  )
}
