/*
 * Updates view model state for each emitted animations flag, passing a MultiStateLambda built from
 * the value and 2.
 */
package social.host

import common.helpers.analytics.betanoJackpots.MultiStateLambda
import kotlinx.coroutines.flow.FlowCollector

class ObserveAnimationsEnabledCollector(val viewModel: SocialHostViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.updateState(MultiStateLambda(value, 2))
    }
}
