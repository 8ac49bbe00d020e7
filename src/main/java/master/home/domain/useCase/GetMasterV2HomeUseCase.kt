/*
 * Fetches the home data through the bonus API and turns it into a Result of HomeUiModel, passing
 * the mapper's toUiModel to toResultDefault.
 */
package master.home.domain.useCase

import common.controllers.bonus.BonusApi
import common.mappers.toResultDefault
import master.home.domain.mapping.MasterV2HomeMapper
import master.home.ui.models.HomeUiModel

class GetMasterV2HomeUseCase(
    private val bonusServiceController: BonusApi,
    private val mapper: MasterV2HomeMapper,
) {
    suspend operator fun invoke(): Result<HomeUiModel> {
        return bonusServiceController.getHome().toResultDefault(mapper::toUiModel)
    }
}
