package com.selrinix.sportsbook.danae.model

/**
 * Sport-specific result for Water Polo live events.
 *
 * @param showPenaltyShootout Whether the shootout is being shown.
 * @param shootoutScore Shootout score.
 * @param clockHidden Whether the clock is hidden for this sport.
 * @param fullTimeScore Full time score.
 * @param halfTimeScore Half time score.
 * @param standardTimeScore Standard time score.
 * @param penaltiesPeriodScore Penalty shootout period score.
 * @param overtimePeriodScore Overtime period score.
 * @param currentPeriodNumber Currently active period number.
 * @param firstPeriodScore First period score.
 * @param secondPeriodScore Second period score.
 * @param thirdPeriodScore Third period score.
 * @param fourthPeriodScore Fourth period score.
 */
data class DanaeWaterPoloResult(
    val showPenaltyShootout: Boolean?,
    val shootoutScore: DanaeScore?,
    val clockHidden: Boolean?,
    val fullTimeScore: DanaeScore?,
    val halfTimeScore: DanaeScore?,
    val standardTimeScore: DanaeScore?,
    val penaltiesPeriodScore: DanaeScore?,
    val overtimePeriodScore: DanaeScore?,
    val currentPeriodNumber: Int?,
    val firstPeriodScore: DanaeScore?,
    val secondPeriodScore: DanaeScore?,
    val thirdPeriodScore: DanaeScore?,
    val fourthPeriodScore: DanaeScore?,
) : DanaeSessionState
