/*
 * Hub shortcut value whose equals, hashCode and toString all cover the same five properties, so
 * matching instances act as one key in hash collections.
 */
package common.helperModels

class HubShortcut(val name: String, val icon: Int, val testTag: String, val id: Int, val isVirtuals: Boolean) {

    /**
     * Folds each field in with multiplier 31; the order need not match the constructor.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = result * 31 + icon.hashCode()
        result = result * 31 + id.hashCode()
        result = result * 31 + isVirtuals.hashCode()
        result = result * 31 + testTag.hashCode()
        return result
    }

    override fun toString(): String =
        "HubShortcut(name=$name, icon=$icon, id=$id, isVirtuals=$isVirtuals, testTag=$testTag)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HubShortcut) return false
        return name == other.name && icon == other.icon && id == other.id &&
            isVirtuals == other.isVirtuals && testTag == other.testTag
    }
}
