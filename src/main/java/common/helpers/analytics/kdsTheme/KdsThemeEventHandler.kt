/*
 * A function object whose kind, fixed at construction, picks one of four behaviours for invoke,
 * each using the stored string value. Kind 0 fills a casino callbacks builder, kind 1 checks a
 * league's sport id, and kind 2 copies an alias state with value as the alias. Any other kind logs
 * a failed message report that includes the reason's name and code.
 */
package common.helpers.analytics.kdsTheme

import BranoLio.ui.models.MarketCardUtils
import ag.obraria.virtualstadium.datasdk.model.InfractionReason
import com.selrinix.sportsbook.network.model.LeagueDescriptionV2Dto
import common.helpers.CasinoCallbacks
import social.profileSettings.presentation.actions.editAlias.EditAliasState
import timber.log.Timber

 class KdsThemeEventHandler (private val value:String, private val kind:Int): (Any?) -> Any? {

    /**
     * The equality check is negated, so the result is true when the sport id differs from value.
     */
    private val onInitSport: (LeagueDescriptionV2Dto?) -> Boolean = { it -> it?.sportId.equals(value).not() }
    private val onAliasSaved: (EditAliasState) -> EditAliasState = { state -> state.copy(alias = value)}
    private val onMessageReportError: (InfractionReason?) -> Unit = { Timber.e("Failed to report message with id: $value message: ${it?.name} error code: ${it?.code}")}

    // kind selects which callback this instance runs
    override fun invoke(p1: Any?): Any? {
         return when (kind) {
             0 -> {
                 // The casts are unchecked against kind, so an argument of the wrong type throws
                 // ClassCastException.
                 val builder = p1 as CasinoCallbacks
                 MarketCardUtils.fillTexts(
                     builder,
                     "\$this\$analyticsEventBuilder",
                     "SwitchTheme",
                     "SwitchTheme",
                     "Appearance Settings"
                 )
                 // The event value is "Enter"; value is reported as the event's source.
                 builder.setEventValue("Enter")
                 builder.setSource(value)
                 // Returns Unit so that this branch still yields a value for the Any? result.
                 Unit
             }
             1 -> onInitSport(p1 as LeagueDescriptionV2Dto?)
             2 -> onAliasSaved(p1 as EditAliasState)
             else -> onMessageReportError(p1 as InfractionReason?)
         }
    }
}
