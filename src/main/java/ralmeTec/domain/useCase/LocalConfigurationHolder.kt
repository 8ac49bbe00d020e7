/*
 * Holds the territory manager that supplies the cached local configuration.
 */
package ralmeTec.domain.useCase

import common.helpers.TerritoryManager

internal class LocalConfigurationHolder(
    val localConfiguration: TerritoryManager
)
