/*
 * Resolves a territory code to itself: resolve returns its input unchanged, null included, without
 * reading the context, data store helper or resources.
 */
package common.helpers.territories.adapters

import android.content.Context
import com.selrinix.android_utils.resources.StringResources
import com.selrinix.territories.port.TerritoryCodeResolver
import common.helpers.DefaultDataStoreHelper

class TerritoryStringAdapter(
    context: Context,
    defaultDataStoreHelper: DefaultDataStoreHelper,
    private val resourceProvider: StringResources,
) : TerritoryCodeResolver {

    override fun resolve(territoryCode: String?): String? = territoryCode
}
