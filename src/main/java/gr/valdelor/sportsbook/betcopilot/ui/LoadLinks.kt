/*
 * Returns article links from the use case, wrapped in withMinimumDuration with the one-second
 * constant.
 */
package gr.valdelor.sportsbook.betcopilot.ui

internal suspend fun BetCopilotViewModel.loadLinks(): List<String> {
    // Fetch Articles Link
    return withMinimumDuration(BetCopilotConstants.ONE_SECOND) {
        getArticleLinksUseCase.getArticleLinks()
    }
}
