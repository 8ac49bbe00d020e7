package com.selrinix.appsflyer;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final boolean INSPECTION_MODE = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.selrinix.appsflyer";
    public static final String BUILD_TYPE = "release";
}
