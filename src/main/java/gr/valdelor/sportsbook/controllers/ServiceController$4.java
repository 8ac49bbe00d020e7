/*
 * Type token carrying ForYouCalendarResponseDto, which Gson reads at runtime to build that
 * response object.
 */
package gr.valdelor.sportsbook.controllers;

import com.google.gson.reflect.TypeToken;

import gr.valdelor.sportsbook.foryou.model.calendar.data.ForYouCalendarResponseDto;

class ServiceController$4 extends TypeToken<ForYouCalendarResponseDto> {
    public ServiceController$4() {
    }
}
