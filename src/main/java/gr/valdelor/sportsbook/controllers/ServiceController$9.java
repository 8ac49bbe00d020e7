/*
 * Gson type token that parses a response into the LiveLeagueDto model.
 */
package gr.valdelor.sportsbook.controllers;

import com.google.gson.reflect.TypeToken;

import gr.valdelor.sportsbook.models.LiveLeagueDto;

class ServiceController$9 extends TypeToken<LiveLeagueDto> {
    public ServiceController$9() {
    }
}
