/*
 * Fixed build constants: the application id, a release build type, debugging turned off and the
 * version name.
 */
package com.bellera.sdk.internal;

public final class BuildConfig2 {
    public final static String APPLICATION_ID = "com.bellera.sdk";
    public final static String BUILD_TYPE = "release";
    public final static boolean DEBUG = false;
    public final static String VERSION_NAME = "4.1.2";
}
