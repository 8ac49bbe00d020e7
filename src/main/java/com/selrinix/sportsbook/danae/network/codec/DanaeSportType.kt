package com.selrinix.sportsbook.danae.network.codec

import com.google.gson.reflect.TypeToken
import com.selrinix.sportsbook.model.sport.SportType
import java.lang.reflect.Type

/**
 * The results DTO that Danae sends for each sport with live results, as a Gson type token
 * (DanaeSportType1..15). Volleyball, beach volleyball, table tennis and badminton share the set-based
 * results, ice hockey and American football the period results, as the legacy transformation maps them.
 */
enum class DanaeSportType(val sport: SportType, private val token: TypeToken<*>) {
    SOCCER(SportType.SOCCER, DanaeSportType1()),
    BASKETBALL(SportType.BASKETBALL, DanaeSportType2()),
    TENNIS(SportType.TENNIS, DanaeSportType3()),
    BASEBALL(SportType.BASEBALL, DanaeSportType4()),
    SNOOKER(SportType.SNOOKER, DanaeSportType5()),
    VOLLEYBALL(SportType.VOLLEYBALL, DanaeSportType6()),
    BEACHVOLLEYBALL(SportType.BEACHVOLLEYBALL, DanaeSportType7()),
    TABLETENNIS(SportType.TABLETENNIS, DanaeSportType8()),
    BADMINTON(SportType.BADMINTON, DanaeSportType9()),
    DARTS(SportType.DARTS, DanaeSportType10()),
    WATERPOLO(SportType.WATERPOLO, DanaeSportType11()),
    FUTSAL(SportType.FUTSAL, DanaeSportType12()),
    AMERICAN_FOOTBALL(SportType.AMERICAN_FOOTBALL, DanaeSportType13()),
    HANDBALL(SportType.HANDBALL, DanaeSportType14()),
    ICEHOCKEY(SportType.ICEHOCKEY, DanaeSportType15());

    /** The type Gson deserializes this sport's results into. */
    val type: Type get() = token.type

    companion object {
        /** The entry of [sport], or null when Danae sends no results type for it. */
        operator fun get(sport: SportType): DanaeSportType? = entries.firstOrNull { it.sport == sport }
    }
}
