/*
 * Applies two state updates for each emitted social config: first one built by w from the config,
 * view model and 23, then ViewModelStateLambda with 27, in that order.
 */
package social.host

import androidx.activity.compose.w
import gr.valdelor.sportsbook.adapters.ViewModelStateLambda
import kotlinx.coroutines.flow.FlowCollector
import social.config.domain.models.SocialConfigModel

class ObserveSocialConfigCollector(val viewModel: SocialHostViewModel) : FlowCollector<SocialConfigModel> {
    override suspend fun emit(value: SocialConfigModel) {
        viewModel.updateState(w(value, viewModel, 23))
        viewModel.updateState(ViewModelStateLambda(viewModel, 27))
    }
}
