package com.selrinix.network;

public final class BuildConfig {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final boolean INSPECTION_MODE = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.selrinix.network";
}
