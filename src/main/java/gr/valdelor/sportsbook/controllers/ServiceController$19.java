/*
 * Gson type token for AssetsDto, so a response can be deserialized into that class.
 */
package gr.valdelor.sportsbook.controllers;

import com.google.gson.reflect.TypeToken;
import com.selrinix.sportsbook.network.model.AssetsDto;

class ServiceController$19 extends TypeToken<AssetsDto> {
    public ServiceController$19() {
    }
}
