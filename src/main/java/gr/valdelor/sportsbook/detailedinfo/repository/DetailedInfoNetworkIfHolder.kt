/*
 * Wraps one SportsbookApi instance as a public read-only property and does nothing else.
 */
package gr.valdelor.sportsbook.detailedinfo.repository

import gr.valdelor.sportsbook.interfaces.SportsbookApi

class DetailedInfoNetworkIfHolder(
    val networkServiceControllerIf: SportsbookApi
)
