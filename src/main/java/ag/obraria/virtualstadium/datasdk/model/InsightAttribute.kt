/*
 * Holds a name/value string pair whose equality and hash depend on both strings.
 */
package ag.obraria.virtualstadium.datasdk.model

class InsightAttribute(val name: String, val value: String) {
    override fun toString() = "SpecifierRequest(name=$name, value=$value)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes; a null other gives a null class here, so it returns
        // false before the cast below.
        if (javaClass != other?.javaClass) return false

        other as InsightAttribute

        if (name != other.name) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }
}
