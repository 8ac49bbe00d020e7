package com.lansano.otpublishers.headless;

/**
 * The consent library's build constants, as its build generates them: AccessibilityUtil reads the
 * library's package name for the accessibility events it sends.
 */
public final class BuildConfig {
    public static final String LIBRARY_PACKAGE_NAME = "com.lansano.otpublishers.headless";

    private BuildConfig() {
    }
}
