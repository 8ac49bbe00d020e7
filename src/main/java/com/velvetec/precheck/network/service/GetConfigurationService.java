/*
 * Requests the pre-check configuration by posting a GetConfigurationRequest to the configuration
 * endpoint through BaseService's execute flow. getConfiguration only forwards to execute. The
 * client created here parses the response body into a GetConfigurationResponse.
 */
package com.velvetec.precheck.network.service;

import com.velvetec.precheck.network.client.BaseHttpClient;
import com.velvetec.precheck.network.client.JsonHttpClient;
import com.velvetec.precheck.network.object.GetConfigurationRequest;
import com.velvetec.precheck.network.object.GetConfigurationResponse;

import java.util.Observer;

import org.json.JSONException;

public class GetConfigurationService extends BaseService<GetConfigurationRequest, GetConfigurationResponse>{

    private static final String END_POINT = "/pre-check/configuration";
    
    public GetConfigurationService(String baseUrl, int requestTimeoutInMillis,
            ServiceListener<GetConfigurationResponse> callback) {
        super(baseUrl, requestTimeoutInMillis, callback);
    }

    public void getConfiguration(GetConfigurationRequest aRequest) {
        execute(aRequest);
    }

    @Override
    public String getEndPoint() {
        return END_POINT;
    }

    @Override
    public BaseHttpClient<GetConfigurationRequest, GetConfigurationResponse> createHttpClient(
            Observer observer) {

        // An anonymous JsonHttpClient is built per request, so createResponse runs on that call's
        // own client and observer.
        return new JsonHttpClient<GetConfigurationRequest, GetConfigurationResponse>(
                observer) {
            @Override
            public GetConfigurationResponse createResponse(String result) {

                try {
                    return new GetConfigurationResponse(result);
                } catch (JSONException e) {
                    // Only JSONException is caught; a malformed body yields null instead of an
                    // exception, which BaseService's observer then passes on as a null response.
                    return null;
                }
            }
        };
    }
}
