/*
 * Captures EventIdOffersDto as a TypeToken so Gson can build that object from JSON.
 */
package gr.valdelor.sportsbook.controllers;

import com.google.gson.reflect.TypeToken;
import com.selrinix.sportsbook.network.model.EventIdOffersDto;

class ServiceController$7 extends TypeToken<EventIdOffersDto> {
    public ServiceController$7() {
    }
}
