/*
 * Describes a sub-tab filter parsed from JSON: a name, a type string, a new-tab flag and three
 * lists of tabs. The parent and child tab lists are exposed, while the tabs list is private with
 * no getter, yet it is still printed and compared.
 */
package com.selrinix.sportsbook.preevent.network.model.response

import com.google.gson.annotations.SerializedName

class SubTabFilterDto2 {

    @SerializedName("name")
    val name: String? = null

    @SerializedName("type")
    val type: String? = null

    @SerializedName("isNewTab")
    val newTab: Boolean? = null

    @SerializedName("parentTabs")
    val parentTabs: List<SubTabFiltersTabsDto2>? = null

    @SerializedName("childTabs")
    val childTabs: List<SubTabFiltersTabsDto2>? = null

    /**
     * Not readable outside this class. It affects only toString, equals and hashCode, so two
     * filters that differ only here are unequal.
     */
    @SerializedName("tabs")
    private val tabs: List<SubTabFiltersTabsDto2>? = null

    override fun toString(): String {
        return "SubTabFilterDto(name=$name, type=$type, isNewTab=$newTab, parentTabs=$parentTabs, childTabs=$childTabs, tabs=$tabs)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubTabFilterDto2) return false

        if (name != other.name) return false
        if (type != other.type) return false
        if (newTab != other.newTab) return false
        if (parentTabs != other.parentTabs) return false
        // Lists compare element by element in order, so the same tabs in a different order make
        // two filters unequal.
        if (childTabs != other.childTabs) return false
        if (tabs != other.tabs) return false
        return true
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (newTab?.hashCode() ?: 0)
        result = 31 * result + (parentTabs?.hashCode() ?: 0)
        result = 31 * result + (childTabs?.hashCode() ?: 0)
        result = 31 * result + (tabs?.hashCode() ?: 0)
        return result
    }
}
