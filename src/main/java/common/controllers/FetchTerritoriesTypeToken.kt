/*
 * Gives Gson the full generic type ArrayList of nullable TerritoryDto, which type erasure would
 * otherwise lose.
 */
package common.controllers

import com.google.gson.reflect.TypeToken
import common.models.TerritoryDto

class FetchTerritoriesTypeToken : TypeToken<kotlin.collections.ArrayList<TerritoryDto?>?>()
