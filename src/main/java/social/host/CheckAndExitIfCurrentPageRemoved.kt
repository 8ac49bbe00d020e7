package social.host

/**
 * Exits social when the current page is no longer available.
 */
private suspend fun SocialHostViewModel.checkAndExitIfCurrentPageRemoved() =
    checkCurrentPageAvailability(
        pageType = feedPageType
    )
