/*
 * Lists the destination kinds a NavigationModel type can name. Gson matches JSON strings to these
 * constants by exact name, so renaming a constant changes what parses.
 */
package com.selrinix.scripting.deeplink.model

enum class NavigationType {
    ARTICLEDETAILS,
    BOOKINGCODE,
    LOYALTY,
    REVEAL,
    CASINO,
    VIRTUALS,
    CASINORTP,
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
    MYACCOUNT,
    MISSIONS,
    EVENT,
    ARTICLE,
    FORGOTPASS,
    UNIFIEDOFFERSDETAILS,
    SERI,
    LEAGUES,
    UNKNOWN,
    NEXTHOURS,
    SPORT,
    REGION,
    CASINOGAME,
    APPLAUNCH,
    LOTTO,
    CASINOTOURNAMENTS,
    SOCIAL,
    TRIVIA,
    EXTERNALURL,
    MASTER;
}
