/*
 * Starts a session activity for a result and passes it face-map and ID-scan processors through
 * static fields, then reads the session and ID-scan results back from the returned intent. Each
 * launch overload delegates to the four-argument one, which overwrites both fields.
 */
package com.jalvolia.zoom.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class ZoomSessionActivity extends ZoomSessionActivityImpl {
    public static ZoomFaceMapProcessor faceMapProcessor;
    public static ZoomIDScanProcessor idScanProcessor;

    public static void createAndLaunchZoomSession(
            Context appContext, ZoomFaceMapProcessor processor) {
        createAndLaunchZoomSession(appContext, processor, null, "");
    }

    public static void createAndLaunchZoomSession(
            Context appContext, ZoomFaceMapProcessor processor, String serverSessionToken) {
        createAndLaunchZoomSession(appContext, processor, null, serverSessionToken);
    }

    public static void createAndLaunchZoomSession(
            Context appContext, ZoomFaceMapProcessor processor, ZoomIDScanProcessor idProcessor) {
        createAndLaunchZoomSession(appContext, processor, idProcessor, "");
    }

    /**
     * appContext must be an Activity, because it is cast to one to start for a result; any other
     * Context throws ClassCastException.
     */
    public static void createAndLaunchZoomSession(
            Context appContext, ZoomFaceMapProcessor processor, ZoomIDScanProcessor idProcessor, String serverSessionToken) {
        Intent intent = new Intent(appContext, ZoomSessionActivity.class);
        // Only an explicit null token leaves the extra off; the shorter overloads pass "" so the
        // extra is still added.
        if (serverSessionToken != null) {
            intent.putExtra("zoom.serverSessionToken", serverSessionToken);
        }
        faceMapProcessor = processor;
        // A null idProcessor clears any processor left from an earlier launch.
        idScanProcessor = idProcessor;
        ((Activity) appContext).startActivityForResult(intent, 1002);
    }

    /**
     * data must be non-null; a missing extra gives null.
     */
    public static ZoomSessionResult getZoomSessionResultFromActivityResult(Intent data) {
        return (ZoomSessionResult) data.getParcelableExtra("zoomsdk.signup.sessionResult");
    }

    public static ZoomIDScanResult getZoomIDScanResultFromActivityResult(Intent data) {
        return (ZoomIDScanResult) data.getParcelableExtra("zoomsdk.signup.idScanResult");
    }
}
