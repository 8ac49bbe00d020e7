/*
 * Captures ForYouFavoriteLeaguesDto as a TypeToken so Gson can deserialize a response into that
 * model.
 */
package gr.valdelor.sportsbook.controllers;

import com.google.gson.reflect.TypeToken;

import gr.valdelor.sportsbook.foryou.model.favorites.data.ForYouFavoriteLeaguesDto;

class ServiceController$3 extends TypeToken<ForYouFavoriteLeaguesDto> {
    public ServiceController$3() {
    }
}
