/*
 * Holds one SportsbookApi instance in a public read-only property and adds no behavior.
 */
package gr.valdelor.sportsbook.detailedinfo.repository

import gr.valdelor.sportsbook.interfaces.SportsbookApi

class DetailedInfoNetworkRepository(
    val networkServiceController: SportsbookApi
)
