/*
 * Wraps one SportsbookApi instance as a public read-only property with no other logic.
 */
package gr.valdelor.sportsbook.detailedinfo.repository

import gr.valdelor.sportsbook.interfaces.SportsbookApi

class DetailedInfoNetworkIfRepository(
    val networkServiceControllerIf: SportsbookApi
)
