/*
 * Static entry points that each build a new client for the endpoint of the current transaction,
 * create one Retrofit call and pass it with the caller's DataCallBack to execute. Start, cancel
 * and info use the REST URL; upload, resources, font and original data use the customization URL.
 * execute checks for an app context and a network connection before enqueuing the call, then turns
 * its outcome into one of the callback methods.
 */
package de.valvidex.core.domain.network;

import android.content.Context;

import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.data.dto.api.IDnowBaseResponse;
import de.valvidex.core.data.dto.api.IDnowCancelRequest;
import de.valvidex.core.data.dto.api.IDnowClientInfo;
import de.valvidex.core.data.dto.api.IDnowOriginalData;
import de.valvidex.core.data.dto.api.IDnowResources;
import de.valvidex.core.data.dto.api.IDnowResourcesRequest;
import de.valvidex.core.data.dto.api.IDnowStartBodyRequest;
import de.valvidex.core.data.dto.api.IDnowStartResponse;
import de.valvidex.core.util.IDnowCommonUtils;

import java.io.IOException;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This is a wrapper for the REST call to return any type of data back to the caller.
 */

abstract public class IDnowRestRequestFramework {

    private static final String TAG = "IDnowRestRequestFramework";

    /**
     * identID is passed as the token path segment.
     */
    public static void startIdent(String identID, String shortname, IDnowStartBodyRequest data, DataCallBack<IDnowStartResponse> callback) {
        IDnowRestInterface iDnowRestInterface = IDnowEndpoint.getIDnowRestClientAPI();
        execute(iDnowRestInterface.startIdent(data, identID, shortname), callback);
    }

    public static void cancelIdent(String identID, String shortname, IDnowCancelRequest data, DataCallBack<IDnowBaseResponse> callback) {
        IDnowRestInterface iDnowRestInterface = IDnowEndpoint.getIDnowRestClientAPI();
        execute(iDnowRestInterface.cancelIdent(data, identID, shortname), callback);
    }

    public static void uploadVideoRecording(String sessionId, String mdcIdentToken, MultipartBody.Part file, String componentKey, DataCallBack<ResponseBody> callback) {
        IDnowRestInterface iDnowRestInterface = IDnowEndpoint.getIDnowRestClientAI();
        execute(iDnowRestInterface.uploadVideoRecording(sessionId, mdcIdentToken, file, componentKey), callback);
    }

    /**
     * When there is no app context no callback is invoked, so the caller gets no outcome at all.
     */
    private static <T> void execute(Call<T> call, DataCallBack<T> callBack) {
        Context context = IDnowOrchestrator.getAppContext();
        if (context == null) {
            return;
        }
        // Reported synchronously on the calling thread, before any request is made.
        if (!IDnowCommonUtils.isNetworkConnected(context)) {
            callBack.onNetworkError();
            return;
        }
        // enqueue runs the request on OkHttp's dispatcher; on Android, Retrofit delivers these
        // callbacks on the main thread by default.
        call.enqueue(new Callback<T>() {
            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // IOException covers timeouts, set to 30 seconds in buildClient, and broken
                // connections; other throwables, such as a reply body Gson cannot parse, are
                // reported as status 0.
                if (t instanceof IOException) {
                    callBack.onNetworkError();
                } else {
                    t.getMessage();
                    callBack.onFailed(0);
                }
            }

            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (response == null) {
                    call.request().toString();
                    callBack.onFailed(0);
                }
                // isSuccessful means a status from 200 to 299, so a 404 reaches onFailed(404); a
                // successful reply can still carry a null body.
                if (response.isSuccessful()) {
                    callBack.onResponse(response.body());
                } else {
                    response.message();
                    callBack.onFailed(response.code());
                }
            }
        });
    }

    public static void getInfo(String identID, DataCallBack<IDnowClientInfo> callback) {
        IDnowRestInterface iDnowRestInterface = IDnowEndpoint.getIDnowRestClientAPI();
        execute(iDnowRestInterface.getInfo(identID), callback);
    }

    public static void getResources(IDnowResourcesRequest data, DataCallBack<IDnowResources> callback) {
        IDnowRestInterface iDnowRestInterface = IDnowEndpoint.getIDnowRestClientAI();
        execute(iDnowRestInterface.getResources(data), callback);
    }

    public static void getFont(String sessionKey, String font, DataCallBack<ResponseBody> callback) {
        IDnowRestInterface iDnowRestInterface = IDnowEndpoint.getIDnowRestClientAI();
        execute(iDnowRestInterface.getFont(sessionKey, font), callback);
    }

    public static void getQesOriginalData(String sessionKey, DataCallBack<IDnowOriginalData> callback) {
        IDnowRestInterface iDnowRestInterface = IDnowEndpoint.getIDnowRestClientAI();
        execute(iDnowRestInterface.getQesOriginalData(sessionKey), callback);
    }

    /**
     * statusCode is the HTTP status for error replies and 0 when the failure had none;
     * onNetworkError covers no connection and I/O failures.
     */
    public interface DataCallBack<T> {
        void onResponse(T responseData);

        void onFailed(int statusCode);

        void onNetworkError();
    }
}
