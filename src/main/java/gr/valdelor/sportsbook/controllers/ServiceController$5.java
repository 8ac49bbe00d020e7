/*
 * Keeps ArrayList<SportsTreeDto> at runtime so Gson turns a JSON array into SportsTreeDto
 * elements.
 */
package gr.valdelor.sportsbook.controllers;

import com.google.gson.reflect.TypeToken;

import gr.valdelor.sportsbook.models.SportsTreeDto;

import java.util.ArrayList;

class ServiceController$5 extends TypeToken<ArrayList<SportsTreeDto>> {
    public ServiceController$5() {
    }
}
