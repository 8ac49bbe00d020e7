package com.elvivik.socialcloud.sdk.socket.model;

import com.elvivik.socialcloud.sdk.socket.util.EkoGson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * The reply to a socket RPC: a status ("success" or an error), the error code and message, and
 * the data object of a successful call.
 */
public class SocketResponse {
    private static final String STATUS_SUCCESS = "success";

    @SerializedName("status")
    private String status;
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private JsonObject data;

    public boolean isSuccess() {
        return STATUS_SUCCESS.equals(status);
    }

    public String getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public JsonObject getData() {
        return data;
    }

    /**
     * Reads the data object as the given type.
     */
    public <T> T getData(Class<T> type) {
        return EkoGson.get().fromJson(data, type);
    }

    @Override
    public String toString() {
        return "SocketResponse{" +
                "status='" + status + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
