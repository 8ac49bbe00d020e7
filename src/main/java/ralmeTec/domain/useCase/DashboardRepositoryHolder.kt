/*
 * Holds a dashboard repository so it can be passed around as one value.
 */
package ralmeTec.domain.useCase

import ralmeTec.domain.repository.MyDashboardRepository

class DashboardRepositoryHolder(
    val repository: MyDashboardRepository
)
