package gr.valdelor.sportsbook.betslip.ui.collapsed

/** Restarts the attention timer whenever the current message needs attention. */
internal suspend fun CollapsedBetslipViewModel.observeAttentionMessages() {
    val flow = kotlinx.coroutines.flow.g.k(MappedAttentionFlow(attentionMessagesFlow))
    // This suspends for as long as the flow runs. Only true values reach the timer restart.
    flow
        .collect(AttentionFilterCollector(AttentionMessagesCollector(this)))
}
