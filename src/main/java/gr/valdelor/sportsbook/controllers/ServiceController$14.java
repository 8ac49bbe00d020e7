/*
 * Keeps List<LiveEventInfoDto> at runtime so Gson makes each array element a LiveEventInfoDto.
 */
package gr.valdelor.sportsbook.controllers;

import com.google.gson.reflect.TypeToken;

import gr.valdelor.sportsbook.models.LiveEventInfoDto;

import java.util.List;

class ServiceController$14 extends TypeToken<List<LiveEventInfoDto>> {
}
