package com.selrinix.sentinel;

public final class BuildConfig {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "betanoCDNGMSAll";
    public static final String FLAVOR_default = "betano";
    public static final String FLAVOR_mobileServices = "GMS";
    public static final String FLAVOR_product = "All";
    public static final String FLAVOR_store = "CDN";
    public static final String LIBRARY_PACKAGE_NAME = "com.selrinix.sentinel";
}
