/*
 * Keeps List<LimitTypeDto> available at runtime so Gson fills the list with LimitTypeDto elements.
 */
package gr.valdelor.sportsbook.controllers;

import com.google.gson.reflect.TypeToken;
import com.selrinix.sportsbook.network.model.LimitTypeDto;

import java.util.List;

class ServiceController$8 extends TypeToken<List<LimitTypeDto>> {
    public ServiceController$8() {
    }
}
