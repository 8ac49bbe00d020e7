/*
 * Wraps a TerritoryManager in one read-only property so it can be handed over as a single
 * dependency.
 */
package casino.di.gameplay

import common.helpers.TerritoryManager

class LocalConfigurationHolder(
    val localConfiguration: TerritoryManager,
)
