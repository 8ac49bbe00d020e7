/*
 * Wraps one untyped value in the event chosen by the type code fixed at construction, then hands
 * it to the handler. Each branch casts the value to the type it expects, so a mismatched value
 * throws ClassCastException. The result is the handler call's Unit.
 */
package com.selrinix.login.otp.presentation

internal class ResultEventMapper(
    private val type: Int,
    private val handler: (Any) -> Unit
) : (Any) -> Any {
    override fun invoke(value: Any): Any {
        return when(type) {
            0 -> {
                handler(LoginOtpEvent.LinkClicked((value as String)))
            }
            1 -> {
                handler(com.selrinix.rewards.loyalty.screens.marketplace.shelf.presentation.MarketplaceShelfEvent.ItemClicked((value as String)))
            }
            2 -> {
                handler(gr.valdelor.sportsbook.betslip.ui.state.flexbet.FlexBetAction2.FlexBetSelectionChanged((value as Boolean)))
            }
            3 -> {
                // Type 3 passes the exception itself without wrapping it.
                handler((value as gr.valdelor.sportsbook.seri.base.ServerErrorException))
            }
            else -> {
                handler(social.ui.components.posts.common.PostsEvent.ClearVideoHighlightsCache((value as Int)))
            }
        }
    }
}
