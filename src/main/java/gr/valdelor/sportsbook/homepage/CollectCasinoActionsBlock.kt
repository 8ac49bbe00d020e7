/*
 * Passes each ViewModel casino banner click to CasinoActionsCollector, suspending while collection
 * runs.
 */
package gr.valdelor.sportsbook.homepage

internal class CollectCasinoActionsBlock(
    private val fragment: HomeFragmentRefactoring,
) {
    suspend operator fun invoke() {
        fragment.viewModel.casinoTopBannerClicks.collect(CasinoActionsCollector(fragment))
    }
}
