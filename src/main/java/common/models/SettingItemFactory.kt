/*
 * A functional interface that builds a SettingItem from an id, a type and a stay-long flag.
 */
package common.models

fun interface SettingItemFactory {
    fun create(id: String, type: Int, stayLong: Boolean): SettingItem
}
