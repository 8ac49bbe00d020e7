/*
 * Each social config emission starts a state update through a CaseFunction bound to the view model
 * with stateMutation 20. A new CaseFunction is built for every emission.
 */
package social.profile.presentation

import gr.valdelor.sportsbook.fragments.CaseFunction
import kotlinx.coroutines.flow.FlowCollector
import social.config.domain.models.SocialConfigModel

class SocialConfigCollector(
    private val viewModel: ProfileViewModel
) : FlowCollector<SocialConfigModel> {
    override suspend fun emit(value: SocialConfigModel) {
        viewModel.updateState(
            CaseFunction(
                viewModel = viewModel,
                stateMutation = 20
            )
        )
    }
}
