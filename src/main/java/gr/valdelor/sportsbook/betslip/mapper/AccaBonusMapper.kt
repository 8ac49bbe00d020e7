package gr.valdelor.sportsbook.betslip.mapper

/**
 * Holds the UI model mapper but exposes no members of its own.
 */
class AccaBonusMapper(
    internal val accaBonusUiModelMapper: AccaBonusUiModelMapper
) {

}
