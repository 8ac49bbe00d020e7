/*
 * Supplies Gson with the LiveLeagueDtoV2 type so responses parse into that model.
 */
package gr.valdelor.sportsbook.controllers;

import com.google.gson.reflect.TypeToken;

import gr.valdelor.sportsbook.models.LiveLeagueDtoV2;

class ServiceController$10 extends TypeToken<LiveLeagueDtoV2> {
    public ServiceController$10() {
    }
}
