/*
 * Holds a data-store helper and a territories repository from its constructor, and has no other
 * members.
 */
package common.helpers.datastore

import com.selrinix.territories.repository.TerritoriesRepository
import common.helpers.DefaultDataStoreHelper

class TerritoriesDataStore(
    private val defaultDataStoreHelper: DefaultDataStoreHelper,
    private val territoriesRepository: TerritoriesRepository,
)
