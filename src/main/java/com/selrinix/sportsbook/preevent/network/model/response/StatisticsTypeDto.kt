/*
 * Pairs a numeric statistic id with a StatisticType enum constant and an icon string, all parsed
 * from JSON.
 */
package com.selrinix.sportsbook.preevent.network.model.response

import com.google.gson.annotations.SerializedName
import com.selrinix.sportsbook.preevent.network.model.enums.StatisticType

class StatisticsTypeDto {

    @SerializedName("id")
    val id: Int? = null

    /**
     * Gson maps the JSON value to an enum constant by its name or its SerializedName. A value with
     * no matching constant leaves this field null.
     */
    @SerializedName("type")
    val type: StatisticType? = null

    @SerializedName("icon")
    val icon: String? = null

    override fun toString(): String {
        return "StatisticsTypeDto(id=$id, type=$type, icon=$icon)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StatisticsTypeDto) return false

        if (id != other.id) return false
        if (type != other.type) return false
        if (icon != other.icon) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        // Enum hashCode is identity based, so this hash is stable within one process but not
        // across runs.
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        return result
    }
}
