/*
 * Requests the user's location by posting a GetUserLocationRequest to the location endpoint
 * through BaseService's execute flow. getUserLocation only forwards to execute. The client created
 * here parses the response body into a GetUserLocationResponse.
 */
package com.velvetec.precheck.network.service;

import com.velvetec.precheck.network.client.BaseHttpClient;
import com.velvetec.precheck.network.client.JsonHttpClient;
import com.velvetec.precheck.network.object.GetUserLocationRequest;
import com.velvetec.precheck.network.object.GetUserLocationResponse;

import java.util.Observer;

import org.json.JSONException;

public class GetUserLocationService extends BaseService<GetUserLocationRequest, GetUserLocationResponse> {
    
    private static final String END_POINT = "/pre-check/location";
    
    public GetUserLocationService(String baseUrl, int requestTimeoutInMillis,
            ServiceListener<GetUserLocationResponse> callback) {
        
        super(baseUrl, requestTimeoutInMillis, callback);
    }

    public void getUserLocation(GetUserLocationRequest aRequest) {
        execute(aRequest);
    }

    @Override
    public String getEndPoint() {
        return END_POINT;
    }


    @Override
    public BaseHttpClient<GetUserLocationRequest, GetUserLocationResponse> createHttpClient(Observer observer) {

        // An anonymous JsonHttpClient is built per request, so createResponse runs on that call's
        // own client and observer.
        return new JsonHttpClient<GetUserLocationRequest, GetUserLocationResponse>(
                observer) {
            @Override
            public GetUserLocationResponse createResponse(String result) {

                try {
                    return new GetUserLocationResponse(result);
                } catch (JSONException e) {
                    // Only JSONException is caught; a malformed body yields null, which
                    // BaseService's observer passes to onSuccess rather than onError.
                    return null;
                }
            }
        };
    }
}
