/*
 * Subclassing TypeToken keeps the full List<TerritoryDto> type available at runtime despite
 * erasure.
 */
package common.helpers

import com.google.common.reflect.TypeToken
import common.models.TerritoryDto

class SavedTerritoriesType : TypeToken<List<TerritoryDto>>()
