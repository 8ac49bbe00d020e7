/*
 * Keeps the full generic type ArrayList<PushNotificationsForEventDto> at runtime so Gson builds a
 * list of that element type.
 */
package gr.valdelor.sportsbook.controllers;

import com.google.gson.reflect.TypeToken;

import common.models.PushNotificationsForEventDto;

import java.util.ArrayList;

class ServiceController$11 extends TypeToken<ArrayList<PushNotificationsForEventDto>> {
    public ServiceController$11() {
    }
}
