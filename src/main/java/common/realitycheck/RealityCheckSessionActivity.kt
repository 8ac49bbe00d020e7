/*
 * Pairs optional total-stakes and net-balance text for the reality check session.
 */
package common.realitycheck

data class RealityCheckSessionActivity(val totalStakes: String?, val netBalance: String?)
