/*
 * Gson type token for deserializing a response into LiveEventHolderDto.
 */
package gr.valdelor.sportsbook.controllers;

import com.google.gson.reflect.TypeToken;

import gr.valdelor.sportsbook.models.events.LiveEventHolderDto;

class ServiceController$6 extends TypeToken<LiveEventHolderDto> {
}
