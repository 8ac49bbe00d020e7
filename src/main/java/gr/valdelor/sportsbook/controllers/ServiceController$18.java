/*
 * Gives Gson the FullStorySamplingResponseDto type so a response can be parsed into that model.
 */
package gr.valdelor.sportsbook.controllers;

import com.google.gson.reflect.TypeToken;

import common.models.FullStorySamplingResponseDto;

class ServiceController$18 extends TypeToken<FullStorySamplingResponseDto> {
    public ServiceController$18() {
    }
}
