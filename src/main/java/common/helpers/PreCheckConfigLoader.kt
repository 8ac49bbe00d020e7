/*
 * Reads the stored pre-check configuration as a JSON string from the default data store and
 * deserializes it into a config object.
 */
package common.helpers

import common.models.geo.VelveTecPreCheckConfigDto
import common.helpers.serializers.GsonSerializer

class PreCheckConfigLoader(
    val serializerHelper: GsonSerializer,
    val defaultDataStoreHelper: DefaultDataStoreHelper
) {
    fun loadPreCheckConfig(): VelveTecPreCheckConfigDto? {
        val preCheckConfigRaw =
            defaultDataStoreHelper.getString("Precheck.Config", null)

        return serializerHelper.fromJson(preCheckConfigRaw, VelveTecPreCheckConfigDto::class.java)
    }

}
