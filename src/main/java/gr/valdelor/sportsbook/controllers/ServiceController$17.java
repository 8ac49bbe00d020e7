/*
 * Another BaseResponse<String> type token; with it Gson reads the response data as a String.
 */
package gr.valdelor.sportsbook.controllers;

import com.google.gson.reflect.TypeToken;

import common.models.BaseResponse;

class ServiceController$17 extends TypeToken<BaseResponse<String>> {
    public ServiceController$17() {
    }
}
