/*
 * Contract for clients: execute sends a request, and createResponse turns a body string into a
 * Response.
 */
package com.velvetec.precheck.network.client;

import java.util.Map;

public interface HttpClient<Request, Response> {

    Response createResponse(String body);

    void execute(String url, Map<String, String> requestProperties, Map<String, String> queryString, Request data, String httpMethod, ExtraInfo extraInfo);
}
