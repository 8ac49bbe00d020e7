/*
 * Turns one untyped value into an event for the handler, choosing the event by the type code fixed
 * when the mapper is built. Codes 0 to 5 wrap or replace the value, and any other code forwards a
 * Boolean unchanged. Each cast throws ClassCastException on the wrong type.
 */
package com.selrinix.login.otp.presentation

internal class UiEventMapper(
    private val type: Int,
    private val handler: (Any) -> Unit
) : (Any) -> Any {
    override fun invoke(value: Any): Any {
        return when(type) {
            0 -> {
                handler(LoginOtpEvent.CountrySelected((value as com.selrinix.login.common.model.CountryCodeUiModel)))
            }
            1 -> {
                // Because of type erasure, only the Map type is checked here, not its Int keys and
                // values.
                handler(common.services.responsible_gaming.risk_level.ui.RiskLevelEvent.QuestionnaireSubmitted((value as Map<Int, Int>)))
            }
            2 -> {
                // The cast only checks that the value is a DisposableEffectScope; the scope itself
                // is not used.
                value as androidx.compose.runtime.DisposableEffectScope
                handler(gr.valdelor.sportsbook.betcopilot.ui.BetCopilotEvent.OnModalOpen)
                // This branch alone returns something other than Unit: a DisposableCallback built
                // from the same handler.
                gr.valdelor.sportsbook.betcopilot.ui.components.DisposableCallback(handler)
            }
            3 -> {
                // Only the selection's eventId is sent, as a string, with false as the second
                // argument.
                handler(gr.valdelor.sportsbook.betcopilot.ui.BetCopilotEvent.OnEventLinkClick((value as gr.valdelor.sportsbook.acca.presentation.model.AccaSelectionUIModel).eventId.toString(), false))
            }
            4 -> {
                // The incoming action is only type-checked, and Refresh is sent whichever action
                // arrived.
                value as social.feed.presentation.FeedAction
                handler(social.feed.presentation.FeedAction2.Refresh)
            }
            5 -> {
                handler(social.profile.presentation.ProfileAction.OnStatsAnimationStarted((value as Int)))
            }
            else -> {
                handler((value as Boolean))
            }
        }
    }
}
