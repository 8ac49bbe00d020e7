/*
 * Captures the generic type ArrayList<BetslipBonusTokenDto> so Gson can deserialize JSON arrays
 * into that list type.
 */
package gr.valdelor.sportsbook.controllers;

import com.google.gson.reflect.TypeToken;

import gr.valdelor.sportsbook.models.betslip.BetslipBonusTokenDto;

import java.util.ArrayList;

class BetSlipController$1 extends TypeToken<ArrayList<BetslipBonusTokenDto>> {
    public BetSlipController$1() {
    }
}
