package com.selrinix.territories.startup

import com.selrinix.contracts.SuspendingAction
import com.selrinix.territories.domain.usecase.migration.TerritoryMigrationUseCase

/**
 * Startup action that runs the territories migration use case and suspends
 * until it has finished.
 */
class MigrateTerritoriesInitializerImpl(
    private val migrateTerritoriesUseCase: TerritoryMigrationUseCase,
) : SuspendingAction {
    override suspend fun execute() {
        // Suspends until the migration returns, so actions run after this one see migrated data.
        migrateTerritoriesUseCase.migrate()
    }
}
