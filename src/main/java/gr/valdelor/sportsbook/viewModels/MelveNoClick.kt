/*
 * Sends pre-event offers to the highlights flow, with the action chosen by the design flag.
 */
package gr.valdelor.sportsbook.viewModels

suspend fun UpcomingFragmentViewModel.melveNoClick(content: PreEventOffersUIModel) {
    _highlightsFlow.emit(
        if (content.useBottomSheetDesign) {
            PreEventOffersAction.OffersLoaded(content)
        } else {
            PreEventOffersAction.OffersUpdated(content)
        }
    )
}
