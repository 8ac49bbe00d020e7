// Stand-in for the geolocation-compliance SDK's CancelReason (com.velvetec.client), which no
// registry serves and no file of the tree declares. Only the constants the app passes.
package com.velvetec.client;

public enum CancelReason {
    USER_CANCELS,
    APP_ENTER_BACKGROUND,
    REQUEST_NO_LONGER_NEEDED
}
