/*
 * Subclassing TypeToken captures BetslipPlaceResponseDto's type so Gson can deserialize receipts.
 */
package gr.valdelor.sportsbook.fragments

import com.google.gson.reflect.TypeToken
import gr.valdelor.sportsbook.models.betslip.BetslipPlaceResponseDto

internal class BetslipPlaceResponseTypeToken : TypeToken<BetslipPlaceResponseDto>()
