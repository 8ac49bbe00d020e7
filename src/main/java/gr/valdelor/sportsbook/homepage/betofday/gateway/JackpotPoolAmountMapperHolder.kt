/*
 * Wraps a CasinoAmountMapper used as the jackpot pool amount mapper in one read-only property.
 */
package gr.valdelor.sportsbook.homepage.betofday.gateway

import com.selrinix.casino.ui.mapper.CasinoAmountMapper

class JackpotPoolAmountMapperHolder(val jackpotPoolAmountMapper: CasinoAmountMapper)
