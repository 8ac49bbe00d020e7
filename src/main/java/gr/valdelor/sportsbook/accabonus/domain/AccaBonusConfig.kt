/*
 * Plain holder of acca bonus rules; null market or selection sets make AccaBonusEligibility fall
 * back to league membership.
 */
package gr.valdelor.sportsbook.accabonus.domain

class AccaBonusConfig(val minimumOdds: Double, val leagues: Set<Int>, val includedMarketIds: Set<Int>?, val excludedMarketIds: Set<Int>?, val selectionIds: Set<Int>?, val marketTypes: Set<Int>, val eventStatusId: Int?, val eventStatusIds: List<Int>?, val enabled: Boolean, val minimumStake: Long?)
