/*
 * Declares four callbacks, one for each permission step: requested, rationale shown, granted and
 * denied.
 */
package io.getstream.android.push.permissions;

public interface c {
    void onPermissionDenied();

    void onPermissionGranted();

    void onPermissionRationale();

    void onPermissionRequested();
}
