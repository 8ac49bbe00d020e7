// Stand-in for the geolocation-compliance SDK's client (com.velvetec.client), which no registry
// serves and no file of the tree declares. It stands in for a regulatory location check and never
// passes it: no location is ever verified. Each request keeps what the app set and ends, on the
// main thread, in the listener's onGeolocationFailed with SERVICE_NOT_AVAILABLE; the IP-change
// service reports no change.
package com.velvetec.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class VelveTecClient implements IVelveTecClient {
    private static VelveTecClient instance;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private VelveTecClientListener eventListener;
    private VelveTecClientDeviceConfigListener deviceConfigListener;
    private VelveTecClientIpChangeListener ipChangeListener;
    private String license;
    private String userId;
    private String geolocationReason;
    private Runnable pendingFailure;

    public VelveTecClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized VelveTecClient getInstance(Context context) {
        if (instance == null) {
            instance = new VelveTecClient(context);
        }
        return instance;
    }

    public void setEventListener(VelveTecClientListener listener) {
        this.eventListener = listener;
    }

    public void setDeviceConfigEventListener(VelveTecClientDeviceConfigListener listener) {
        this.deviceConfigListener = listener;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setGeolocationReason(String reason) {
        this.geolocationReason = reason;
    }

    public void requestGeolocation() {
        requestGeolocation(null, null, 0, eventListener);
    }

    public void requestGeolocation(String reason, String userId, int flags, VelveTecClientListener listener) {
        if (reason != null) {
            geolocationReason = reason;
        }
        if (userId != null) {
            this.userId = userId;
        }
        if (listener != null) {
            eventListener = listener;
        }
        final VelveTecClientListener target = eventListener;
        if (pendingFailure != null) {
            mainHandler.removeCallbacks(pendingFailure);
        }
        pendingFailure = new Runnable() {
            @Override
            public void run() {
                pendingFailure = null;
                if (target != null) {
                    target.onGeolocationFailed(Error.SERVICE_NOT_AVAILABLE, geolocationReason);
                }
            }
        };
        mainHandler.post(pendingFailure);
    }

    public boolean isGeolocationInProgress() {
        return pendingFailure != null;
    }

    public void cancelCurrentGeolocation(CancelReason reason, String message,
            VelveTecClientGeolocationCancellationListener listener) {
        boolean cancelled = pendingFailure != null;
        if (cancelled) {
            mainHandler.removeCallbacks(pendingFailure);
            pendingFailure = null;
        }
        if (listener != null) {
            listener.onGeolocationCancellationFinished(cancelled, reason != null ? reason.name() : message);
        }
    }

    public void startMyIpService(VelveTecClientIpChangeListener listener) {
        this.ipChangeListener = listener;
    }

    public void stopMyIpService() {
        this.ipChangeListener = null;
    }

    public void ackMyIpSuccess() {
    }
}
