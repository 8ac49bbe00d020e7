/*
 * Sends a JSON request on a background thread and hands the resulting Response to the observers.
 * execute passes its six arguments by position to an HttpTask, which unpacks them by index and
 * calls getHttpUrlConnection to open, configure and, for non-GET requests, write the body. The
 * task then reads the status code and builds either a Response parsed from the body or an error
 * BaseResponse that is serialised and sent through the same subclass createResponse. onPostExecute
 * calls notifyResult, which notifies and then removes the observers. Subclasses only supply
 * createResponse.
 */
package com.velvetec.precheck.network.client;

import android.net.Uri;
import android.os.AsyncTask;

import com.fullstory.FS;
import com.velvetec.precheck.logger.Logger;
import com.velvetec.precheck.logger.PreCheckLogger;
import com.velvetec.precheck.model.Error;
import com.velvetec.precheck.network.NetConstants;
import com.velvetec.precheck.network.object.BaseRequest;
import com.velvetec.precheck.network.object.BaseResponse;
import com.velvetec.precheck.util.LogHelper;
import com.velvetec.precheck.util.StringUtils;
import com.velvetec.precheck.util.Utilities;
import androidx.annotation.VisibleForTesting;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyStore;
import java.util.Map;
import java.util.Observer;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import org.apache.http.conn.ssl.StrictHostnameVerifier;

public abstract class JsonHttpClient<Request extends BaseRequest, Response extends BaseResponse> extends BaseHttpClient<Request, Response> {

    public static final String TAG = "PreCheckSDK.JHC";
    private static final Logger logger = PreCheckLogger.getInstance();

    public JsonHttpClient() {
    }

    public JsonHttpClient(Observer observer) {
        super(observer);
    }

    @VisibleForTesting
    public HttpURLConnection getHttpUrlConnection(String url,
                                                  Map<String, String> requestProperties,
                                                  Map<String, String> queryParams,
                                                  Request data,
                                                  String httpMethod,
                                                  ExtraInfo extraInfo) {
        // Stays null when the scheme is neither "http" nor "https" or when an exception occurs
        // before assignment; if a later step throws, the connection already created is returned as
        // it is.
        HttpURLConnection httpUrlConnection = null;
        try {
            // Parsed from the caller's URL before query parameters are appended, so the scheme and
            // the existing-query check below reflect the original string.
            Uri uri = Uri.parse(url);
            String jsonContent = null;
            if (data != null) {
                // The body is serialised even for GET, but it is only written for other methods.
                jsonContent = data.toJson().toString();
            }
            //Prepare the url
            if (queryParams != null && !queryParams.isEmpty()) {
                Uri.Builder uriBuilder = new Uri.Builder();
                for (Map.Entry<String, String> e : queryParams.entrySet()) {
                    uriBuilder.appendQueryParameter(e.getKey(), e.getValue());
                }
                url += uri.getQuery() == null ? "?" : "&";
                Uri builtUri = uriBuilder.build();
                url = url + builtUri.getEncodedQuery();
            }
            URL httpUrl = new URL(url);

            //Prepare the url connection
            String scheme = uri.getScheme();
            // The comparison is case-sensitive, so a URL starting with "HTTPS" gets no connection
            // and produces the "Cannot establish connection" error.
            if (NetConstants.SCHEME_HTTP_NAME.equals(scheme)) {
                httpUrlConnection = (HttpURLConnection) FS.urlconnection_wrapInstance(httpUrl.openConnection());
            } else if (NetConstants.SCHEME_HTTPS_NAME.equals(scheme)) {
                HttpsURLConnection httpsURLConnection = (HttpsURLConnection) FS.urlconnection_wrapInstance(httpUrl.openConnection());
                // A strict hostname check is set on every https connection, whatever extraInfo
                // contains.
                httpsURLConnection.setHostnameVerifier(new StrictHostnameVerifier());
                // Trust is chosen in this order: an explicit socket factory, then a single pinned
                // certificate, then the platform default.
                if (extraInfo == null) {
                    httpsURLConnection.setSSLSocketFactory((SSLSocketFactory) SSLSocketFactory.getDefault());
                } else {
                    DefaultSslSocketFactory sslSocketFactory = extraInfo.mSSLSocketFactory;

                    if (sslSocketFactory != null) {
                        httpsURLConnection.setSSLSocketFactory(sslSocketFactory);
                    } else if (extraInfo.mCertificate != null) {
                        //use customized certificate in KeyStore for HttpsURLConnection
                        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                        // Loading with null creates an empty store, so only the supplied
                        // certificate is trusted and the system CAs are not, which means the
                        // server chain must lead to that certificate.
                        keyStore.load(null, null);// start from an empty key store
                        keyStore.setCertificateEntry(NetConstants.GC_ALIAS, extraInfo.mCertificate);
                        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                        tmf.init(keyStore);
                        SSLContext context = SSLContext.getInstance(Utilities.getClientSocketTLSProtocol());
                        context.init(null, tmf.getTrustManagers(), null);
                        httpsURLConnection.setSSLSocketFactory(context.getSocketFactory());
                    } else {
                        httpsURLConnection.setSSLSocketFactory((SSLSocketFactory) SSLSocketFactory.getDefault());
                    }
                }
                httpUrlConnection = httpsURLConnection;
            }
            if (httpUrlConnection != null) {
                if (extraInfo != null) {
                    httpUrlConnection.setUseCaches(extraInfo.mIsUseCache);
                    // A chunk length of 0 or less means the platform default chunk size, so
                    // chunked streaming is enabled whenever extraInfo is given;
                    // ExtraInfo.setChunkedStreamingMode does not set mChunkLength.
                    httpUrlConnection.setChunkedStreamingMode(extraInfo.mChunkLength);
                    // The -1 sentinel leaves the platform's default read and connect timeouts in
                    // place.
                    if (extraInfo.mSocketTimeout != ExtraInfo.TIMEOUT_NONE) {
                        httpUrlConnection.setReadTimeout(extraInfo.mSocketTimeout);
                    }
                    if (extraInfo.mConnectionTimeout != ExtraInfo.TIMEOUT_NONE) {
                        httpUrlConnection.setConnectTimeout(extraInfo.mConnectionTimeout);
                    }
                } else {
                    // Without extraInfo, caching is off and the timeouts and streaming mode keep
                    // their defaults.
                    httpUrlConnection.setUseCaches(false);
                }

                httpUrlConnection.setRequestMethod(httpMethod);
                // The caller's properties are applied afterwards and can override these two
                // headers.
                httpUrlConnection.setRequestProperty(NetConstants.REQ_PROP_CONNECTION, "close");
                httpUrlConnection.setRequestProperty(NetConstants.REQ_PROP_ACCEPT_CHARSET, NetConstants.UTF_8);
                if (requestProperties != null) {
                    for (Map.Entry<String, String> p : requestProperties.entrySet()) {
                        httpUrlConnection.setRequestProperty(p.getKey(), p.getValue());
                    }
                }

                if (!NetConstants.METHOD_GET.equals(httpMethod) && data != null) {
                    httpUrlConnection.setDoOutput(true);
                    // getOutputStream connects, and closing the writer sends the body before
                    // getResponseCode is read; no Content-Type is set here unless the caller
                    // supplies one.
                    OutputStreamWriter outputStreamWriter = new OutputStreamWriter(httpUrlConnection.getOutputStream(), NetConstants.UTF_8);
                    outputStreamWriter.write(jsonContent);
                    outputStreamWriter.flush();
                    outputStreamWriter.close();
                }
            }

        } catch (Exception e) {
            // The logged URL includes any appended query string.
            logger.e(TAG, "Cannot open HttpUrlConnection to url: " + url, e);
        }
        return httpUrlConnection;
    }

    @Override
    public void execute(String url,
                        Map<String, String> requestProperties,
                        Map<String, String> queryParams,
                        Request data,
                        String httpMethod,
                        ExtraInfo extraInfo) {
        logger.d(TAG, httpMethod + " - " + url);
        if (data != null) {
            // The body is serialised again here, separately from getHttpUrlConnection, only to be
            // logged.
            LogHelper.d(TAG, "JSON: " + data.toJson().toString());
        }
        // The argument order must match the HTTP_* index constants in HttpTask.
        // THREAD_POOL_EXECUTOR lets several requests run at once rather than one after another.
        new HttpTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url, requestProperties, queryParams, data, httpMethod, extraInfo);
    }

    /**
     * Checks if the status code is an error, i.e. anything other than 200 or 201.
     */
    public boolean isStatusCodeErr(int statusCode) {
        // Only 200 and 201 count as success here, while doInBackground accepts any 2xx and does
        // not call this method; for example, 204 is an error here but a success there.
        return !((statusCode == HttpURLConnection.HTTP_OK) || (statusCode == HttpURLConnection.HTTP_CREATED));
    }

    /**
     * An inner class, so it uses the enclosing client's createResponse and notifyResult.
     */
    public class HttpTask extends AsyncTask<Object, Void, Response> {
        private static final String TAG = "PreCheckSDK.HttpTask";
        /**
         * Positions of the arguments in the array that execute passes; changing one requires
         * changing that call.
         */
        private static final int HTTP_URL = 0;
        private static final int HTTP_REQUEST_PROPERTIES = 1;
        private static final int HTTP_QUERY_PARAMS = 2;
        private static final int HTTP_DATA = 3;
        private static final int HTTP_METHOD = 4;
        private static final int HTTP_EXTRA_INFO = 5;

        private HttpTask() {
        }

        @Override
        public Response doInBackground(Object... params) {
            String url = (String) params[HTTP_URL];
            @SuppressWarnings("unchecked")
            Map<String, String> requestProperties = (Map<String, String>) params[HTTP_REQUEST_PROPERTIES];
            @SuppressWarnings("unchecked")
            Map<String, String> queryParams = (Map<String, String>) params[HTTP_QUERY_PARAMS];
            BaseRequest data = (BaseRequest) params[HTTP_DATA];
            String httpMethod = (String) params[HTTP_METHOD];
            ExtraInfo extraInfo = (ExtraInfo) params[HTTP_EXTRA_INFO];
            Response response;

            // The unchecked cast to Request holds because execute only accepts a Request.
            HttpURLConnection httpUrlConnection = getHttpUrlConnection(url, requestProperties, queryParams, (Request) data, httpMethod, extraInfo);
            if (httpUrlConnection != null) {
                try {
                    // For GET this call is what connects and sends the request.
                    int statusCode = httpUrlConnection.getResponseCode();
                    logger.i(TAG, "Server response code: " + statusCode + ", URL " + url);

                    // A body is read only for 2xx codes; any other code yields an error whose
                    // message holds the code, for example "Server returns response code: 500".
                    if (statusCode >= 200 && statusCode < 300) {
                        InputStream stream = httpUrlConnection.getInputStream();
                        String json = StringUtils.convertStreamToString(stream);
                        LogHelper.i(TAG, "Server response data: " + json);
                        response = createResponse(json);
                    } else {
                        response = createErrorResponse(Error.SERVER_UNREACHABLE, "Server returns response code: " + statusCode);
                    }
                } catch (IOException e) {
                    LogHelper.e(TAG, e.getMessage(), e);
                    response = createErrorResponse(Error.SERVER_UNREACHABLE, "");
                } finally {
                    try {
                        httpUrlConnection.disconnect();
                    } catch (Exception e) {
                        LogHelper.e(TAG, e.getMessage(), e);
                    }
                }
            } else {
                // Reached when getHttpUrlConnection returned null, either because of an
                // unsupported scheme or because of an exception before the connection was created.
                response = createErrorResponse(Error.SERVER_UNREACHABLE, "Cannot establish connection");
            }

            return response;
        }

        @Override
        public void onPostExecute(Response result) {
            super.onPostExecute(result);

            notifyResult(result);
        }

        /**
         * The error is serialised as JSON and parsed back through the subclass createResponse, so
         * failures reach observers in the same Response type as successes.
         */
        private Response createErrorResponse(int errorCode, String errorMessage) {
            BaseResponse result = new BaseResponse();
            result.error_code = errorCode;
            result.error_message = errorMessage;
            return JsonHttpClient.this.createResponse(result.toJson().toString());
        }
    }
}
