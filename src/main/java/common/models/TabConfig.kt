/*
 * Wraps a JSON component list, read as an empty list when "components" is missing or null.
 */
package common.models

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class TabConfig(
    @SerializedName("components") private val _components: List<DynamicComponentConfig>? = null
) {
    val components: List<DynamicComponentConfig> get() = _components.orEmpty()
}
