/*
 * Game entry whose equals compares name, icon, color and id, while hashCode also mixes in two
 * constant terms that are identical for every instance.
 */
package common.helperModels

import android.graphics.drawable.Drawable

class OtherGame(name: String?, val icon: Drawable?, val color: Int, val id: Int) {
    /**
     * Null names are stored as empty; changing name later alters equality and hash, so avoid it
     * while the object is used as a hash key.
     */
    var name: String = name ?: ""

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = result * 31 + (icon?.hashCode() ?: 0)
        result = result * 31 + color.hashCode()
        result = result * 31 + id.hashCode()
        // Image URL is always empty and a local image is always present
        result = result * 31 + "".hashCode()
        result = result * 31 + true.hashCode()
        return result
    }

    override fun toString(): String =
        "OtherGame(name=$name, icon=$icon, color=$color, id=$id, imageUrl=, hasLocalImage=true)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OtherGame) return false
        return name == other.name && icon == other.icon && color == other.color && id == other.id
    }
}
