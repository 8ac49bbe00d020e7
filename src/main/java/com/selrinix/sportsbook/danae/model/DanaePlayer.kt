/*
 * Describes one player with nullable identity, shirt and role fields plus an optional map of extra
 * counters keyed by DanaePlayerExtraProps; equality and hashing span all nine properties.
 */
package com.selrinix.sportsbook.danae.model

class DanaePlayer(
    val playerId: Long?,
    val name: String?,
    val shortName: String?,
    val nickname: String?,
    val shirtNumber: String?,
    val isCaptain: Boolean?,
    extraProps: LinkedHashMap<DanaePlayerExtraProps, Int>?,
    val position: String?,
    val positionDisplayName: String?
) {
    /**
     * The LinkedHashMap argument is exposed through the read-only Map type, but the same object is
     * kept, so later changes by its creator still show here.
     */
    val extraProps: Map<DanaePlayerExtraProps, Int>? = extraProps

    override fun toString(): String =
        "DanaePlayer(id=$playerId, name=$name, shortName=$shortName, nickname=$nickname, " +
                "shirtNumber=$shirtNumber, isCaptain=$isCaptain, extraProps=$extraProps, " +
                "position=$position, positionDisplayName=$positionDisplayName)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return other is DanaePlayer &&
                other.playerId == playerId &&
                other.name == name &&
                other.shortName == shortName &&
                other.nickname == nickname &&
                other.shirtNumber == shirtNumber &&
                other.isCaptain == isCaptain &&
                other.extraProps == extraProps &&
                other.position == position &&
                other.positionDisplayName == positionDisplayName
    }

    override fun hashCode(): Int {
        // Folds the nine values in declaration order as acc * 31 + hash, with nulls counting as 0;
        // for example, only name set with hash h gives h * 31^7.
        return listOf(
            playerId,
            name,
            shortName,
            nickname,
            shirtNumber,
            isCaptain,
            extraProps,
            position,
            positionDisplayName
        ).fold(0) { acc, value ->
            (acc * 31) + (value?.hashCode() ?: 0)
        }
    }
}
