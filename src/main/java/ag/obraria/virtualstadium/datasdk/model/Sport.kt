/*
 * Sports keyed by string ids; each entry's SerialName equals its id, so serialized form and the id
 * property carry the same string.
 */
package ag.obraria.virtualstadium.datasdk.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Ids are not contiguous (for example 7 is followed by 11), so neither ordinal nor a numeric range
 * maps to a sport.
 */
@Serializable
public enum class Sport(public val id: String) {
    /**
     * A new entry needs matching SerialName and id strings, or decoding and the id property
     * disagree.
     */
    @SerialName("1")
    SOCCER(id = "1"),

    @SerialName("2")
    BASKETBALL(id = "2"),

    @SerialName("3")
    BASEBALL(id = "3"),

    @SerialName("4")
    ICE_HOCKEY(id = "4"),

    @SerialName("5")
    TENNIS(id = "5"),

    @SerialName("6")
    HANDBALL(id = "6"),

    @SerialName("7")
    FLOORBALL(id = "7"),

    /**
     * Ids are strings, so sorting by id puts "11" before "2"; compare numerically only after
     * converting.
     */
    @SerialName("11")
    MOTORSPORT(id = "11"),

    @SerialName("12")
    RUGBY(id = "12"),

    @SerialName("13")
    AUSSIE_RULES(id = "13"),

    @SerialName("15")
    BANDY(id = "15"),

    @SerialName("16")
    AMERICAN_FOOTBALL(id = "16"),

    @SerialName("17")
    CYCLING(id = "17"),

    @SerialName("19")
    SNOOKER(id = "19"),

    @SerialName("20")
    TABLE_TENNIS(id = "20"),

    @SerialName("21")
    CRICKET(id = "21"),

    @SerialName("22")
    DARTS(id = "22"),

    @SerialName("23")
    VOLLEYBALL(id = "23"),

    @SerialName("24")
    FIELD_HOCKEY(id = "24"),

    @SerialName("26")
    WATER_POLO(id = "26"),

    @SerialName("29")
    FUTSAL(id = "29"),

    @SerialName("31")
    BADMINTON(id = "31"),

    @SerialName("34")
    BEACH_VOLLEY(id = "34"),

    @SerialName("37")
    SQUASH(id = "37"),

    @SerialName("40")
    FORMULA(id = "40"),

    @SerialName("50")
    MOTORBIKES(id = "50"),

    @SerialName("61")
    PESAPALLO(id = "61"),

    @SerialName("67")
    MOTO_GP(id = "67"),

    @SerialName("68")
    MOTO2(id = "68"),

    @SerialName("69")
    MOTO3(id = "69"),

    @SerialName("70")
    NASCAR(id = "70"),

    @SerialName("71")
    PADEL(id = "71"),

    /**
     * Decoding an id string not listed here fails, since no entry covers unknown values.
     */
    @SerialName("100")
    SUPERBIKE(id = "100"),

    @SerialName("101")
    RALLY(id = "101"),

    @SerialName("109")
    COUNTER_STRIKE(id = "109"),

    @SerialName("110")
    LEAGUE_OF_LEGENDS(id = "110"),

    @SerialName("111")
    DOTA(id = "111"),

    /**
     * The trailing comma after the last entry is allowed in Kotlin.
     */
    @SerialName("138")
    KABADDI(id = "138"),
}
