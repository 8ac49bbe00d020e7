package social.suggestions.presentation

/** Reducer for setState that replaces the current state with this list, updating only its loading-more flag. */
internal fun SuggestionsState.SuggestionsList.reduceScreenState(isLoading: Boolean): SuggestionsState.() -> SuggestionsState = {
    this@reduceScreenState.copy(
        isLoadingMore = isLoading
    )
}
