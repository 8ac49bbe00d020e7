/*
 * Captures ForYouEventsDto as a Gson type token so responses deserialize into that model.
 */
package gr.valdelor.sportsbook.controllers;

import com.google.gson.reflect.TypeToken;

import gr.valdelor.sportsbook.foryou.model.events.data.ForYouEventsDto;

class ServiceController$2 extends TypeToken<ForYouEventsDto> {
    public ServiceController$2() {
    }
}
