/*
 * Gson type token that deserializes a response into AssetsDtoV2_2.
 */
package gr.valdelor.sportsbook.controllers;

import com.google.gson.reflect.TypeToken;

import common.models.AssetsDtoV2_2;

class ServiceController$20 extends TypeToken<AssetsDtoV2_2> {
    public ServiceController$20() {
    }
}
