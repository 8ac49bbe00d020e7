/*
 * Sends a LogRequest through BaseService's execute flow. sendLog only forwards to execute, and the
 * client created here parses the reply into a LogResponse.
 */
package com.velvetec.precheck.network.service;

import com.velvetec.precheck.network.client.BaseHttpClient;
import com.velvetec.precheck.network.client.JsonHttpClient;
import com.velvetec.precheck.network.object.log.LogRequest;
import com.velvetec.precheck.network.object.log.LogResponse;

import java.util.Observer;

public class LoggerService extends BaseService<LogRequest, LogResponse>{

    public LoggerService(String baseUrl, int requestTimeoutInMillis,
            ServiceListener<LogResponse> callback) {
        super(baseUrl, requestTimeoutInMillis, callback);
    }

    public void sendLog(LogRequest aRequest) {
        execute(aRequest);
    }

    @Override
    public String getEndPoint() {
        // With an empty endpoint nothing is appended, so logs go to the URL built from the base
        // URL alone.
        return "";
    }

    @Override
    public BaseHttpClient<LogRequest, LogResponse> createHttpClient(Observer observer) {

        return new JsonHttpClient<LogRequest, LogResponse>(
                observer) {
            @Override
            public LogResponse createResponse(String result) {

                try {
                    return new LogResponse(result);
                } catch (Exception e) {
                    return null;
                }
            }
        };
    }
}
