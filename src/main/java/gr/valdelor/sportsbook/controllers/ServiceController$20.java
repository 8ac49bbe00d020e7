package gr.valdelor.sportsbook.controllers;

import com.google.gson.reflect.TypeToken;

import common.models.AssetsV2Dto;

/**
 * Captures the full generic type for Gson deserialization of this response.
 */
class ServiceController$20 extends TypeToken<AssetsV2Dto> {
    public ServiceController$20() {
    }
}
