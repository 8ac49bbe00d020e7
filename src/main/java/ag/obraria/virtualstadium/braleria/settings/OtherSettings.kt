/*
 * Groups further behaviour options, each with a default, so OtherSettings() works unchanged and
 * callers override single fields.
 */
package ag.obraria.virtualstadium.braleria.settings

import ag.obraria.virtualstadium.datasdk.model.OddsType

data class OtherSettings(
    val newBetSharePosition: BetSharePosition = BetSharePosition.Bottom,
    val presentedInBottomSheet: Boolean = false,
    val oddsType: OddsType = OddsType.EU,
    val useMockedInsights: Boolean = false,
)
