package social.feed.presentation.components.socialFilters

/**
 * Inițializează definiția filtrelor și selectează primul filtru disponibil dacă nu este setat.
 */
suspend fun SocialFilterHelperImpl.initFilters() {
    // A null settings object or null filters leave an empty list rather than failing.
    val settings = socialUserHelper.loadSettings(false)
    val list = settings?.feedConfig?.filters.orEmpty()
    val currentState = mutableFilters.value
    // A selection that already exists is kept even if the new list does not contain it; only when
    // none is set does the first filter become selected, and with an empty list that stays null.
    val firstAvailable = currentState.selectedFilter ?: list.firstOrNull()

    mutableFilters.value = FeedFiltersUiModel(
        filters = list,
        selectedFilter = firstAvailable
    )
}
