/*
 * Dispatches each SocialHostEvent to its matching view model handler through one when expression,
 * so the function's value is whatever the chosen handler returns; a null event calls no handler.
 */
package social.host

suspend fun SocialHostViewModel.handleEvent(event: SocialHostEvent?) = when (event) {
    // Branches without is compare the event by equality and call handlers with no argument; is
    // branches pass the smart-cast event along.
    FetchNetworkData -> fetchNetworkData()
    HandleHideTrayGraph -> handleHideTrayGraph()
    HandleShowTrayGraph -> handleShowTrayGraph()
    // Matched by equality rather than by type, so the event is cast explicitly for the handler.
    HandleFirstVisibleItemIndexChanged -> handleFirstVisibleItemIndexChangedEvent(event as HandleFirstVisibleItemIndexChanged)
    is HandleFirstVisibleTabIndexChanged -> handleFirstVisibleTabIndexChanged(event)
    is HandleChangeTab -> handleChangeTab(event)
    HandleAddFollowingTab -> handleAddFollowingTab()
    HandleNavigateToPaywall -> handleNavigateToPaywall()
    HandleNavigateToFaq -> handleNavigateToFaq()
    HandleScrollToTopButtonClicked -> handleScrollToTopButtonClicked()
    is HandleChangeCardPayVisibility -> handleChangeCardPayVisibility(event)
    is HandleNavigateToFixture -> handleNavigateToFixture(event)
    is HandleNavigateToLoginPage -> handleNavigateToLoginPage(event)
    HandleNavigateToBettingSlip -> handleNavigateToBettingSlip()
    HandleNavigateToDeosBonusWalletPage -> handleNavigateToDeosBonusWalletPage()
    HandleLoginDialogShown -> handleLoginDialogShown()
    is HandleSetOptedInFeature -> handleSetOptedInFeature(event)
    is HandleOptedInFeatureDismissed -> handleOptedInFeatureDismissed()
    is HandleGoToTop -> handleGoToTop()
    is HandleRequestSearch -> handleRequestSearch(event)
    is HandleClickPost -> handleClickPost(event)
    is HandleForYouPostCardPredicted -> handleForYouPostCardPredicted(event)
    is HandleForYouPostCardBetPlaced -> handleForYouPostCardBetPlaced(event)
    is HandleError -> handleError(event)
    is BottomNavVisibilityChanged -> handleSetBottomNavigationVisible(event)
    // The parameter is nullable, so null needs its own branch; it yields Unit.
    null -> Unit
}
