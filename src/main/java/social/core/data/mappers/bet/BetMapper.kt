/*
 * Holds a BetsMapper and exposes it to the rest of the module through an internal property.
 */
package social.core.data.mappers.bet

import gr.valdelor.sportsbook.myBets.mapper.BetsMapper

class BetMapper(internal val betsMapper: BetsMapper)
