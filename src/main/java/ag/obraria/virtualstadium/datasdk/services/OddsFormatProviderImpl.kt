/*
 * Holds a list of favorite items for odds formats in a state flow and exposes it through
 * getFavorites. load starts fetchUkOddsFormats on an IO-dispatched scope and returns without
 * waiting for it. clear empties the list.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.FavoriteItem
import ag.obraria.virtualstadium.datasdk.network.WidgetConfigApi
import ag.obraria.virtualstadium.datasdk.utils.CoroutineDispatchers as ReadOnlyStateFlow
import ag.obraria.virtualstadium.datasdk.utils.asStateFlowWrapper as readOnlyStateFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OddsFormatProviderImpl : ListStore {
  internal val oddsApi = WidgetConfigApi
  /**
   * Starts empty, so readers see an empty list until a load has filled it.
   */
  internal val oddsState: MutableStateFlow<List<FavoriteItem>> = MutableStateFlow(emptyList())
  /**
   * Read-only view of oddsState, returned by getFavorites.
   */
  val oddsFormats: ReadOnlyStateFlow<List<FavoriteItem>> = oddsState.readOnlyStateFlow()
  override fun getFavorites(): ReadOnlyStateFlow<List<FavoriteItem>> = oddsFormats
  private val scope = CoroutineScope(Dispatchers.IO)

  /**
   * Each call launches a separate fetch on the IO scope.
   */
  override fun load() {
    scope.launch {
      fetchUkOddsFormats(this@OddsFormatProviderImpl)
    }
  }

  override fun clear() {
    oddsState.update { emptyList() }
  }
}
