/*
 * Holds one BetslipActions instance, exposed read-only through a public property.
 */
package gr.valdelor.sportsbook.betslip.repository

import gr.valdelor.sportsbook.interfaces.BetslipActions

class BetslipNetworkHolder(val networkServiceControllerIf: BetslipActions)
