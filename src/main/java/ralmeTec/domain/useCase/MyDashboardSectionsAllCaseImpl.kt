/*
 * Loads the dashboard items from the bonus API and has the sections mapper combine them with a
 * previously loaded section configuration. The config must come first, from the configuration use
 * case.
 */
package ralmeTec.domain.useCase

import common.controllers.bonus.BonusApi
import ralmeTec.domain.mapper.DashboardSectionsMapper
import ralmeTec.domain.model.Result2
import ralmeTec.domain.model.all.DashboardSectionModel
import ralmeTec.domain.model.config.MyDashboardSectionsConfig
import ralmeTec.domain.model.mapState

internal class MyDashboardSectionsAllCaseImpl(
    private val bonusServiceController: BonusApi,
    private val mapper: DashboardSectionsMapper

) {
    suspend fun getMyDashboardSections(config: MyDashboardSectionsConfig): Result2<DashboardSectionModel> {
        // The mapper lambda gets the loaded items, and mapState shapes the result as Result2.
        return bonusServiceController.getDashboardItems().mapState {
            mapper.mapSections(
                config,
                it,
            )
        }
    }
}
