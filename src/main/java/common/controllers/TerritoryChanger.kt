/*
 * Switches the app to a new territory. The DTO is mapped to its domain form and passed, with the
 * context and an optional follow-up, to the local configuration acting as a TerritoryManager.
 */
package common.controllers

import android.content.Context
import com.selrinix.contracts.restart.AppRestarter
import com.selrinix.logging.Logger
import common.helpers.LocalConfiguration
import common.helpers.TerritoryManager
import common.helpers.territories.mapper.TerritoryMapper
import common.models.TerritoryDto

class TerritoryChanger(
  val localConfiguration: LocalConfiguration,
  private val territoryDtoMapper: TerritoryMapper,
  val appRestarter: AppRestarter
) {
  fun setNewTerritory(
    context: Context?,
    territoryDto: TerritoryDto,
    postTerritoryChange: Runnable?
  ) {
    // Without a context, the change is logged at level 4 and abandoned, and postTerritoryChange is
    // never run.
    if (context == null) {
      Logger.log(
        4,
        "TerritoryErrorActions",
        IllegalStateException("setNewTerritory called without a Context; territory change skipped")
      )
      return
    }
    (localConfiguration as TerritoryManager).applyTerritory(
      context,
      territoryDtoMapper.toDomain(territoryDto),
      postTerritoryChange
    )
  }
}
