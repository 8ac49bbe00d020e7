/*
 * Rebuilds the tabs from the cached for-you page configuration and passes the selected tab's
 * components to the component provider.
 */
package gr.valdelor.sportsbook.foryou.presentation

fun ForYouFragmentViewModel.fetchData(useCache: Boolean) {
    // A fresh fetch clears the selected calendar date, while a cached fetch keeps it.
    if (!useCache) {
        calendarUseCase.selectedDate.value = null
    }

    tabs = ForYouFragmentViewModel.SegmentMapper.mapSegments(
        tag = requestTag,
        homeSegments = localConfiguration.getCachedConfiguration()?.sportsbookForYouPageConfig?.getSegments().orEmpty(),
        isSticky = useCache
    )

    // Nothing changes if selectedTab is out of range or its components are empty, so the previous
    // components stay in place.
    tabs.getOrNull(selectedTab)?.components
        ?.takeIf { it.isNotEmpty() }
        ?.let {
            // Cancels the running component jobs before setting the new components.
            componentProvider.updateComponents(it)
        }
}
