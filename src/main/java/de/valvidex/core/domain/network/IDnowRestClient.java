/*
 * Builds a Retrofit implementation of IDnowRestInterface whose base URL comes from
 * IDnowEndpoint.endpointFor with the current transaction number and the requested Type. The
 * constructor first derives two version headers from the host app's package, then builds an OkHttp
 * client whose interceptor adds those and other headers to every request, and finally wires in a
 * Gson converter. The result is read back through getiDnowRestInterface.
 */
package de.valvidex.core.domain.network;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.fullstory.FS;

import de.valvidex.core.IDnowOrchestrator;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class IDnowRestClient {

    private final String BLUE_APP = "blueapp";
    private final String APP_PACKAGE_AI = ".ai.android-";
    private final String SDK_PACKAGE_AI = ".ai.androidsdk-";
    private IDnowRestInterface iDnowRestInterface;
    /**
     * Both stay null when no app context exists or the package lookup fails; the interceptor then
     * leaves out the two version headers.
     */
    String hostAppClientHeader = null;
    String sdkClientHeader = null;

    public IDnowRestClient(IDnowEndpoint.Type type) {
        prepareClientHeaders();
        // Resolved once here, so a client keeps this base URL even if the transaction number
        // changes later.
        String url = IDnowEndpoint.endpointFor(IDnowOrchestrator.config.transactionNumber, type);
        OkHttpClient client = buildClient();
        iDnowRestInterface = new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
                .create(IDnowRestInterface.class);
    }

    private OkHttpClient buildClient() {
        OkHttpClient.Builder okClientBuilder = new OkHttpClient.Builder();
        FS.okhttp_addInterceptors(okClientBuilder);
        okClientBuilder.readTimeout(30, TimeUnit.SECONDS);
        okClientBuilder.connectTimeout(30, TimeUnit.SECONDS);
        // Added after the FS interceptors and before the logging one; OkHttp runs application
        // interceptors in the order they were added, so the log shows the headers added here.
        okClientBuilder.addInterceptor(chain -> {
            Request original = chain.request();
            Request.Builder requestBuilder = original.newBuilder()
                    .addHeader("Accept", "application/json");
            if (hostAppClientHeader != null) {
                requestBuilder.addHeader("X-Client-Version", hostAppClientHeader);
            }
            if (sdkClientHeader != null) {
                requestBuilder.addHeader("X-Client-SDK-Version", sdkClientHeader);
            }
            requestBuilder.addHeader("X-Client-Secret", "");
            // For example a German default locale gives de,en, listing English as the second
            // choice.
            requestBuilder.addHeader("Accept-Language", Locale.getDefault().getLanguage() + ",en");
            Request request = requestBuilder
                    .build();
            return chain.proceed(request);
        });
        // BODY level logs full request and response bodies, uploaded recordings included, and is
        // added only when config.httpLogging is set.
        if (IDnowOrchestrator.config.httpLogging) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            okClientBuilder.addInterceptor(logging);
        }
        return okClientBuilder.build();
    }

    /**
     * For example package com.example.shop at version 2.1 yields com.example.shop.ai.android-2.1
     * and com.example.shop.ai.androidsdk-5.18.0; the two package names checked below use blueapp
     * in place of their own name.
     */
    private void prepareClientHeaders() {
        Context context = IDnowOrchestrator.getAppContext();
        try {
            if (context != null) {
                String packageName = context.getPackageName();
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
                String versionName = packageInfo.versionName;
                if (packageName.equals("io.idnow.autoident") || packageName.equals("de.valvidex.androidaidemo")) {
                    hostAppClientHeader = BLUE_APP + APP_PACKAGE_AI + versionName;
                    sdkClientHeader = BLUE_APP + SDK_PACKAGE_AI + "5.18.0";
                } else {
                    hostAppClientHeader = packageName + APP_PACKAGE_AI + versionName;
                    sdkClientHeader = packageName + SDK_PACKAGE_AI + "5.18.0";
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
    }

    public IDnowRestInterface getiDnowRestInterface() {
        return iDnowRestInterface;
    }
}
