// Stand-in for the closed FullStory session-recording SDK (com.fullstory, not served by any registry):
// lets the app's calls run; records nothing. The instrumented calls (Resources_*, typeface*, bitmap_*,
// setWebViewClient, ...) do the plain Android call they stand for.
package com.fullstory;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import java.net.URLConnection;
import java.util.Map;

import okhttp3.OkHttpClient;

public final class FS {
    /** Levels of FS.log. */
    public enum LogLevel { LOG, DEBUG, INFO, WARN, ERROR, ASSERT }

    private FS() {
    }

    public static void init(Context application, Context base) {
    }

    public static void restart() {
    }

    public static void shutdown() {
    }

    public static void anonymize() {
    }

    public static void identify(String uid, Map<String, ?> userVars) {
    }

    public static void setUserVars(Map<String, ?> userVars) {
    }

    public static void event(String name, Map<String, ?> properties) {
    }

    public static void log(LogLevel level, String message) {
    }

    /** No session is recorded: null. */
    public static String getCurrentSession() {
        return null;
    }

    public static void setReadyListener(FSOnReadyListener listener) {
    }

    public static void registerStatusListener(FSStatusListener listener) {
    }

    public static void trackWebView(WebView webView) {
    }

    public static void setWebViewClient(WebView webView, WebViewClient client) {
        webView.setWebViewClient(client);
    }

    public static void setAccessibilityDelegate(View view, View.AccessibilityDelegate delegate) {
        view.setAccessibilityDelegate(delegate);
    }

    public static void Resources_setImageResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    public static Drawable Resources_getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }

    public static URLConnection urlconnection_wrapInstance(URLConnection connection) {
        return connection;
    }

    public static void okhttp_addInterceptors(OkHttpClient.Builder builder) {
    }

    public static Typeface typefaceCreateDerived(Typeface family, int style) {
        return Typeface.create(family, style);
    }

    public static Typeface typefaceCreateFromAsset(AssetManager assets, String path) {
        return Typeface.createFromAsset(assets, path);
    }

    public static boolean bitmap_isRecycled(Bitmap bitmap) {
        return bitmap.isRecycled();
    }

    public static void bitmap_recycle(Bitmap bitmap) {
        bitmap.recycle();
    }

    public static Canvas Picture_beginRecording(Picture picture, int width, int height) {
        return picture.beginRecording(width, height);
    }

    public static Thread.UncaughtExceptionHandler getDefaultUncaughtExceptionHandler() {
        return Thread.getDefaultUncaughtExceptionHandler();
    }

    public static void setDefaultUncaughtExceptionHandler(Thread.UncaughtExceptionHandler handler) {
        Thread.setDefaultUncaughtExceptionHandler(handler);
    }
}
