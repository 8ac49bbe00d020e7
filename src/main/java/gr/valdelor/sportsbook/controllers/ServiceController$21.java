/*
 * Type token telling Gson to parse a response into TelroTecTokenDto.
 */
package gr.valdelor.sportsbook.controllers;

import com.google.gson.reflect.TypeToken;

import telroTec.model.dto.TelroTecTokenDto;

class ServiceController$21 extends TypeToken<TelroTecTokenDto> {
    public ServiceController$21() {
    }
}
