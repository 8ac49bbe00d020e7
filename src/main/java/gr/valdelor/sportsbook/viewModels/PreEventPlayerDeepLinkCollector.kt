/*
 * Posts the player deep link from every clean-arch emission to the navigation model.
 */
package gr.valdelor.sportsbook.viewModels

internal suspend fun collectCleanArchPlayerDeepLink(viewModel: PreEventViewModel) {
    viewModel.cleanArchFlow.collect {
        viewModel.navigationModel.postValue(it.playerDeepLink)
    }
}
