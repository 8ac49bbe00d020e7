package com.selrinix.remoteconfig;

public final class BuildConfig {
	public static final boolean DEBUG = false;
	public static final boolean INSPECTION_MODE = false;
	public static final String LIBRARY_PACKAGE_NAME = "com.selrinix.remoteconfig";
	public static final String BUILD_TYPE = "release";
}
