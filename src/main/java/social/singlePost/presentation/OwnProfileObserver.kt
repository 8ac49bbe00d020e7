/*
 * Collects the own profile flow into OwnProfileCollector, dropping null emissions so the collector
 * only receives real profiles.
 */
package social.singlePost.presentation

import kotlinx.coroutines.flow.filterNotNull

class OwnProfileObserver(
	private val viewModel: SinglePostPageViewModel
) {
	suspend fun observe() {
		viewModel.socialUserHelper.ownProfileFlow().filterNotNull().collect(
			OwnProfileCollector(
				viewModel
			)
		)
	}
}
