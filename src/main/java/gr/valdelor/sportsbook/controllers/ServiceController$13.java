/*
 * Captures List<TeamRosterPlayerDto> so Gson turns each array element into a roster player instead
 * of a generic map.
 */
package gr.valdelor.sportsbook.controllers;

import com.google.gson.reflect.TypeToken;
import com.selrinix.sportsbook.network.model.TeamRosterPlayerDto;

import java.util.List;

class ServiceController$13 extends TypeToken<List<TeamRosterPlayerDto>> {
    public ServiceController$13() {
    }
}
