/*
 * Enumerates the kinds of navigation target in the deep-link package as plain constants with no
 * fields, ending with UNKNOWN.
 */
package gr.valdelor.sportsbook.helpers.deeplinks

enum class NavigationType {
    ARTICLEDETAILS,
    CALENDAR,
    CASINO,
    VIRTUALS,
    LIVEEVENT,
    LIVEOVERVIEW,
    FANTASY,
    REGISTER,
    UNIFIEDOFFERS,
    GREEKCOUPON,
    FULLCOUPON,
    FRONTRUNNERSCOUPON,
    WINNERS,
    SPECIALS,
    MYBET,
    MYBETS,
    MASTER,
    MYACCOUNT,
    MISSIONS,
    MISSION,
    EVENT,
    ARTICLE,
    FORGOTPASS,
    UNIFIEDOFFERSDETAILS,
    UNKNOWN
}
