/*
 * Immutable value holder for one side of an event: a home flag, optional display strings and a
 * numeric team id, all fixed in the constructor. Equality and hashing cover all five fields, so
 * two instances built from the same values match in sets and maps.
 */
package com.selrinix.sportsbook.danae.model

class DanaeParticipant {

    val isHome: Boolean

    val name: String?

    val color: String?

    val shortName: String?

    val teamId: Long

    /**
     * Every parameter has a default, so an empty call yields a non-home entry with null strings
     * and team id 0.
     */
    constructor(
        isHome: Boolean = false,
        name: String? = null,
        color: String? = null,
        shortName: String? = null,
        teamId: Long = 0L
    ) {
        this.isHome = isHome
        this.name = name
        this.color = color
        this.shortName = shortName
        this.teamId = teamId
    }

    override fun toString(): String {
        return "DanaeParticipant(" + "isHome=" + isHome + ", " + "name=" + name + ", " + "color=" + color + ", " + "shortName=" + shortName + ", " + "teamId=" + teamId + ")"
    }

    override fun hashCode(): Int {
        var result = isHome.hashCode()

        result = 31 * result + (name?.hashCode() ?: 0)

        result = 31 * result + (color?.hashCode() ?: 0)

        result = 31 * result + (shortName?.hashCode() ?: 0)

        result = 31 * result + teamId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {

        if (this===other) return true

        if (other !is DanaeParticipant) return false

        if (this.isHome != other.isHome) return false

        if (this.name != other.name) return false

        if (this.color != other.color) return false

        if (this.shortName != other.shortName) return false

        if (this.teamId != other.teamId) return false

        return true
    }
}
