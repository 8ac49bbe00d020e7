/*
 * Captures the ForYouBetsDto type in a TypeToken subclass so Gson can deserialize responses into
 * it.
 */
package gr.valdelor.sportsbook.controllers;

import com.google.gson.reflect.TypeToken;

import gr.valdelor.sportsbook.foryou.model.bets.data.ForYouBetsDto;

class ServiceController$1 extends TypeToken<ForYouBetsDto> {
    public ServiceController$1() {
    }
}
