/*
 * Describes one market tab parsed from JSON, mapping the single-letter keys d, c, i and t to
 * description, visible, id and title. Three fields are private and have no getter, so outside code
 * cannot read them, yet they still take part in toString, equals and hashCode. Nested tutorials
 * are compared with the element type's own equals.
 */
package com.selrinix.sportsbook.preevent.network.model.response

import com.google.gson.annotations.SerializedName

class MarketTabDto2 {

    @SerializedName("d")
    val description: String? = null

    /**
     * Mapped from key c. It is null when the key is missing, so callers must decide how to treat
     * an absent flag.
     */
    @SerializedName("c")
    val visible: Boolean? = null

    @SerializedName("i")
    val id: String? = null

    @SerializedName("icon")
    val icon: String? = null

    @SerializedName("t")
    val title: String? = null

    @SerializedName("pathUrl")
    private val pathUrl: String? = null

    @SerializedName("renderAsPromos")
    private val renderAsPromos: Boolean? = null

    @SerializedName("isNewTab")
    val newTab: Boolean? = null

    @SerializedName("tutorials")
    val tutorials: List<FilterTutorialDto2>? = null

    /**
     * The elements are untyped, so Gson turns JSON objects into maps, arrays into lists and every
     * number into a Double, and equality then compares those structures.
     */
    @SerializedName("phases")
    private val phases: List<Any>? = null

    override fun toString(): String {
        return "MarketTabDto(d=$description, c=$visible, i=$id, icon=$icon, t=$title, pathUrl=$pathUrl, renderAsPromos=$renderAsPromos, isNewTab=$newTab, tutorials=$tutorials, phases=$phases)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MarketTabDto2) return false

        if (description != other.description) return false
        if (visible != other.visible) return false
        if (id != other.id) return false
        if (icon != other.icon) return false
        if (title != other.title) return false
        if (pathUrl != other.pathUrl) return false
        if (renderAsPromos != other.renderAsPromos) return false
        if (newTab != other.newTab) return false
        if (tutorials != other.tutorials) return false
        if (phases != other.phases) return false
        return true
    }

    override fun hashCode(): Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (visible?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (pathUrl?.hashCode() ?: 0)
        result = 31 * result + (renderAsPromos?.hashCode() ?: 0)
        result = 31 * result + (newTab?.hashCode() ?: 0)
        result = 31 * result + (tutorials?.hashCode() ?: 0)
        result = 31 * result + (phases?.hashCode() ?: 0)
        return result
    }
}
