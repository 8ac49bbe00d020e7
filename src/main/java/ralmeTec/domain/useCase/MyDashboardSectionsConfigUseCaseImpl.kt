/*
 * Fetches the dashboard configuration from the bonus API and maps it into the section
 * configuration that drives later section loading.
 */
package ralmeTec.domain.useCase

import common.controllers.bonus.BonusApi
import ralmeTec.domain.mapper.DashboardComponentMapper
import ralmeTec.domain.model.Result2
import ralmeTec.domain.model.config.MyDashboardSectionsConfig
import ralmeTec.domain.model.mapState

internal class MyDashboardSectionsConfigUseCaseImpl(
    private val bonusServiceController: BonusApi,
    private val mapper: DashboardComponentMapper
) {
    suspend fun getMyDashboardSectionsConfig(): Result2<MyDashboardSectionsConfig> {
        return bonusServiceController.getDashboardConfig().mapState { mapper.mapConfig(it) }
    }
}
