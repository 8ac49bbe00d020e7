/*
 * Serializable text value with a type, a value, an optional tkey and an optional tparams string
 * map; equality and hashing cover all four fields.
 */
package ag.obraria.virtualstadium.datasdk.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ag.obraria.virtualstadium.datasdk.model.ContentValue")
class LocalizedText(val type: String, val value: String, val tkey: String? = null, val tparams: Map<String, String>? = null) {
    override fun toString(): String {
        return "ContentValue(type=$type, value=$value, tkey=$tkey, tparams=$tparams)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocalizedText) return false

        if (type != other.type) return false
        if (value != other.value) return false
        if (tkey != other.tkey) return false
        if (tparams != other.tparams) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + (tkey?.hashCode() ?: 0)
        result = 31 * result + (tparams?.hashCode() ?: 0)
        return result
    }
}
