/*
 * Records whether the sportsbook and the casino are embedded in each app type.
 */
package common.enums

enum class AppType(val isSportsbookEmbedded: Boolean, val isCasinoEmbedded: Boolean) {
    ALL(true, true),
    SPORTSBOOK(true, false),
    CASINO(false, true)
}
