/*
 * Maps each sport code entry to a sport type string.
 */
package gr.valdelor.sportsbook.enums

enum class AnalyticsSportTypeMap(val sportType: String) {
    FOOT("FOOT"),
    BASK("BASK"),
    TENN("TENN"),
    VOLL("VOLL"),
    BCHV("BCHV"),
    ICEH("ICEH"),
    FRM1("FRM1"),
    SPED("SPED"),
    HAND("HAND"),
    WTPL("WTPL"),
    TABL("TABL"),
    CYCL("CYCL"),
    DART("DART"),
    BADM("BADM"),
    HORS("HORS"),
    SNOO("SNOO"),
    ESPS("ESPS"),
    GREY("GREY"),
    /**
     * VMAD yields "FOOT", the same string as FOOT, so sportType is not unique.
     */
    VMAD("FOOT")
}
