/*
 * Shared request flow for the JSON services. The URL is built once in the constructor from the
 * base URL and the subclass endpoint. Each execute call creates a new HTTP client whose headers,
 * query parameters, method and timeouts come from hooks that subclasses may override. The client
 * reports back through a java.util.Observer, which turns the result into one onSuccess or onError
 * call on the listener. Subclasses must supply the endpoint and a client that parses the response
 * body; the other hooks default to POST, JSON headers, no query parameters and uncached requests.
 */
package com.velvetec.precheck.network.service;

import BranoLio.ui.models.MiscHelpers;

import com.velvetec.precheck.network.client.BaseHttpClient;
import com.velvetec.precheck.network.client.ExtraInfo;
import com.velvetec.precheck.network.object.BaseRequest;
import com.velvetec.precheck.network.object.BaseResponse;
import com.velvetec.precheck.util.LogHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

public abstract class BaseService<Request extends BaseRequest, Response extends BaseResponse> {
    
    String mUrl;
    String mAKey;
    String mSecretKey;
    Request mCurrentRequest;
    
    ServiceListener<Response> mServiceListener;
    int mRequestTimeoutInMillis;

    public BaseService(String baseUrl, int requestTimeoutInMillis, ServiceListener<Response> callback) {
        // getEndPoint runs inside this constructor, before subclass instance fields are set, so an
        // override must return something that does not depend on instance state, as the shown
        // constants and literals do.
        mUrl = MiscHelpers.newBuilderWith(baseUrl).append(getEndPoint()).toString();
        mRequestTimeoutInMillis = requestTimeoutInMillis;
        mServiceListener = callback;
    }
    
    public abstract String getEndPoint();

    public abstract BaseHttpClient<Request, Response> createHttpClient(Observer observer);

    public ExtraInfo buildExtraInfo() {
        ExtraInfo result = new ExtraInfo();
        result.setIsUseCache(false);
        result.setChunkedStreamingMode(0);

        // The same value bounds both connecting and waiting for data, so each phase can take up to
        // mRequestTimeoutInMillis.
        result.setSocketTimeout(mRequestTimeoutInMillis);
        result.setConnectionTimeout(mRequestTimeoutInMillis);

        return result;
    }
    
    public Map<String, String> buildQueryParams() {
        // Null means no query parameters; override to add them.
        return null;
    }
    
    public Map<String, String> buildHeaders() {
        Map<String, String> result = new HashMap<String, String>();
        result.put("Content-Type", "application/json;charset=UTF-8");
        result.put("Accept", "application/json;charset=UTF-8");

        return result;
    }

    public String getMethod() {
        return "POST";
    }

    public Observer createObserver() {
        
        // A new observer is made for each execute call, and it reads the listener field when the
        // result arrives, not when the request starts.
        return new Observer() {

            @Override
            public void update(Observable observable, Object data) {
                
                if (mServiceListener != null) {
                    try {
                        // Only the cast to BaseResponse is checked at run time; the later cast to
                        // Response is an unchecked generic cast and does not throw here.
                        BaseResponse result = (BaseResponse) data;
                        
                        // Only a positive error_code counts as an error. A null result, which the
                        // shown createResponse overrides return when parsing fails, goes to
                        // onSuccess as null, so listeners must handle a null response.
                        if (result != null && result.error_code > 0) {
                            mServiceListener.onError(result.error_code);
                        }
                        else {
                            mServiceListener.onSuccess((Response) result);
                        }
                        
                    } catch (ClassCastException e) {
                        LogHelper.e(TAG, e.getMessage(), e);
                        // Data that is not a BaseResponse is reported to the listener as error 600
                        // instead of escaping the observer.
                        mServiceListener.onError(600);
                    }
                }
            }
        };
    }

    public void execute(Request aRequest) {
        // Overwritten on every call, so it holds only the most recent request.
        mCurrentRequest = aRequest;
        BaseHttpClient<Request, Response> httpClient = createHttpClient(createObserver());
        httpClient.execute(mUrl, buildHeaders(), buildQueryParams(), aRequest,
                getMethod(), buildExtraInfo());
    }

    public String getURL() {
        return mUrl;
    }
    
    public int getRequestTimeout() {
        return mRequestTimeoutInMillis;
    }
    
    public ServiceListener<Response> getServiceListener() {
        return mServiceListener;
    }
    
    private static final String TAG = "PreCheckSDK.BService";
}
