/*
 * Response to a log upload; the string constructor leaves parsing to BaseResponse and may throw.
 */
package com.velvetec.precheck.network.object.log;

import com.velvetec.precheck.network.object.BaseResponse;

public class LogResponse extends BaseResponse {

    public String message;

    public LogResponse() {
    }

    public LogResponse(String jsonStr) throws Exception {
        super(jsonStr);
    }
}
