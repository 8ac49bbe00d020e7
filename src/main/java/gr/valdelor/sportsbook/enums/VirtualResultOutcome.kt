/*
 * Pairs each virtual result outcome with its string code, "0" through "5".
 */
package gr.valdelor.sportsbook.enums

enum class VirtualResultOutcome(val outcome: String) {
    UNDEFINED("0"),
    WIN("1"),
    LOSE("2"),
    VOID("3"),
    WIN_VOID("4"),
    LOSE_VOID("5")
}
