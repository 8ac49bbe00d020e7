package gr.valdelor.sportsbook.preeventpage

/**
 * Opens the offers of a market for the current event; a null model is ignored.
 */
internal class ShowMelveNoAction(
    private val receiver: PreEventPageController
) : (gr.valdelor.sportsbook.viewModels.PreEventOffersUIModel?) -> Unit {

    /**
     * A null model is a no-op. A non-null model without an event throws, in the same form as an
     * unset lateinit property.
     */
    override fun invoke(preEventOffersUIModel: gr.valdelor.sportsbook.viewModels.PreEventOffersUIModel?) {
        if (preEventOffersUIModel != null) {
            val event = receiver.event
                ?: throw UninitializedPropertyAccessException("lateinit property event has not been initialized")
            receiver.onMelveNoClicked(preEventOffersUIModel, event)
        }
    }
}
