/*
 * Static helpers for screen size and density conversions, and for collecting locale, display,
 * network and IP details into IDnowStartBodyClientInfo. Other helpers tint drawables and round
 * button corners from IDnowCustomerConfig, hide the keyboard, set fonts and build HTML links for
 * approval phrases. The rest check connectivity and validate transaction numbers against endpoint
 * token patterns. The class keeps no state of its own; it reads IDnowOrchestrator,
 * IDnowCustomerConfig and IDnowEndpoint where needed.
 */
package de.valvidex.core.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.arch.core.executor.d;
import androidx.fragment.app.FragmentActivity;

import de.valvidex.ai.websocket.DocumentType;
import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.data.dto.api.IDnowStartBodyClientInfo;
import de.valvidex.core.domain.network.IDnowEndpoint;
import de.valvidex.core.domain.storage.IDnowCustomerConfig;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.Map;
import java.util.regex.Pattern;

public class IDnowCommonUtils {

    /**
     * Uses the real display size including system bars and divides height by width: 1080 x 2340
     * gives about 2.1667, and landscape gives a value below 1.
     */
    public static float getScreenAspectRatio(FragmentActivity activity) {
        Point point = new Point();
        activity.getWindowManager().getDefaultDisplay().getRealSize(point);
        return point.y / (float) point.x;
    }

    public static int dpToPx(int dp, Context context) {
        Resources r = context.getResources();
        float px = dp * r.getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to nearest: 16 dp at density 2.625 is 42.0 px, and 3
        // dp is 7.875, which becomes 8.
        return (int) (px + 0.5f);
    }

    /**
     * context must be an Activity, since it is cast to one to reach the display.
     */
    public static IDnowStartBodyClientInfo buildClientInfo(Context context) {
        String lang = context.getResources().getConfiguration().locale.getLanguage();
        // lang holds only the language code, such as "de", while platformLang holds the full
        // locale string, such as "de_DE".
        String platformLang = context.getResources().getConfiguration().locale.toString();

        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        Point size = new Point();
        // getSize excludes system bars, unlike the getRealSize and getRealMetrics calls elsewhere
        // in this class, so these sizes can be smaller.
        display.getSize(size);
        String screenWidth = String.valueOf(size.x);
        String screenHeight = String.valueOf(size.y);

        boolean hasFlashLight = context.getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_CAMERA_FLASH);

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = null;
        if (cm != null)
            networkInfo = cm.getActiveNetworkInfo();

        // The reported value is the constant's name as text, not its number. It keeps this UNKNOWN
        // name when there is no ConnectivityManager or connected network, for types other than
        // Wi-Fi and mobile, and for mobile subtypes not listed below.
        String netType = "TelephonyManager.NETWORK_TYPE_UNKNOWN";
        if (networkInfo != null && networkInfo.isConnected()) {
            int networkType = networkInfo.getType();
            int networkSubtype = networkInfo.getSubtype();
            if (networkType == ConnectivityManager.TYPE_WIFI)
                netType = "ConnectivityManager.TYPE_WIFI";
            else if (networkType == ConnectivityManager.TYPE_MOBILE) {
                switch (networkSubtype) {
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                        netType = "TelephonyManager.NETWORK_TYPE_1xRTT";
                        break;
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                        netType = "TelephonyManager.NETWORK_TYPE_CDMA";
                        break;
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                        netType = "TelephonyManager.NETWORK_TYPE_EDGE";
                        break;
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        netType = "TelephonyManager.NETWORK_TYPE_EVDO_0";
                        break;
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        netType = "TelephonyManager.NETWORK_TYPE_EVDO_A";
                        break;
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                        netType = "TelephonyManager.NETWORK_TYPE_GPRS";
                        break;
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                        netType = "TelephonyManager.NETWORK_TYPE_HSDPA";
                        break;
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                        netType = "TelephonyManager.NETWORK_TYPE_HSPA";
                        break;
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                        netType = "TelephonyManager.NETWORK_TYPE_HSUPA";
                        break;
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                        netType = "TelephonyManager.NETWORK_TYPE_UMTS";
                        break;
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                        netType = "TelephonyManager.NETWORK_TYPE_EHRPD";
                        break;
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        netType = "TelephonyManager.NETWORK_TYPE_EVDO_B";
                        break;
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                        netType = "TelephonyManager.NETWORK_TYPE_HSPAP";
                        break;
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        netType = "TelephonyManager.NETWORK_TYPE_IDEN";
                        break;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        netType = "TelephonyManager.NETWORK_TYPE_LTE";
                        break;
                }
            }
        }

        String platformVersion = String.valueOf(Build.VERSION.SDK_INT);
        String platformModel = Build.MODEL;
        // Stays null when no non-loopback IPv4 address is found or when the lookup throws.
        String ipAddr = null;
        try {
            // take the first non-loopback IPv4 address
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            // The label lets the inner loop leave both loops at the first match, so the address
            // chosen depends on the order the system enumerates interfaces.
            interfaceLoop:
            while(interfaces.hasMoreElements()) {
                NetworkInterface iface = interfaces.nextElement();
                Enumeration<InetAddress> addresses = iface.getInetAddresses();
                while (addresses.hasMoreElements()) {
                    InetAddress addr = addresses.nextElement();
                    if (!addr.isLoopbackAddress() && addr instanceof Inet4Address) {
                        ipAddr = addr.getHostAddress();
                        break interfaceLoop;
                    }
                }
            }

        } catch (Exception e) {
            // not much to do, just continue
            e.getMessage();
        }

        // The fixed client label and the four empty strings are passed as they are, between the
        // screen size and the values gathered above.
        return new IDnowStartBodyClientInfo(lang, platformLang, screenWidth,
                screenHeight, "ANDROIDSDK,5.18.0",
                "", "", "", "", hasFlashLight,
                netType, platformVersion, platformModel, ipAddr);
    }

    public static String buildHtmlLink(String term, String url) {
        // url goes into href and term into the link text: ("contract", "/files/a.pdf") gives <a
        // href="/files/a.pdf">contract</a>.
        return String.format("<a href=\"%s\">%s</a>", url, term);
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Flags 0 hides the soft keyboard for the window that view belongs to, however it was
        // shown.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void applyFontByName(Context context, TextView view, String fontName) {
        Typeface font = FontManager.loadTypeface(context, fontName);
        // When FontManager returns null the view keeps its current typeface.
        if (font != null) {
            view.setTypeface(font);
        }
    }

    public static void setTintColor(Drawable drawable, int color) {
        // API 29 and later use BlendModeColorFilter and older versions use the PorterDuff
        // overload; both apply SRC_ATOP, so the color covers visible pixels and keeps their alpha.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            BlendMode blendMode = BlendMode.SRC_ATOP;
            BlendModeColorFilter filter = new BlendModeColorFilter(color, blendMode);
            drawable.setColorFilter(filter);
        } else {
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
    }

    public static boolean isPaperDocument(DocumentType type) {
        // A null type counts as not paper; only the three paper variants return true.
        if (type != null) {
            return type.equals(DocumentType.DRIVERS_LICENSE_PAPER)
                    || type.equals(DocumentType.IDCARD_PAPER)
                    || type.equals(DocumentType.RESIDENCE_PERMIT_PAPER);
        } else {
            return false;
        }
    }

    public static float getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        // Real metrics include system bars, so this can exceed the app window's height; the pixel
        // count is returned as float.
        wm.getDefaultDisplay().getRealMetrics(metrics);
        return metrics.heightPixels;
    }

    public static void updateButtonCornerRadius(Context context, View button) {
        // Expects a StateListDrawable background whose first two children are GradientDrawables,
        // index 0 normal and index 1 disabled; other drawable types fail the casts.
        StateListDrawable d1 = (StateListDrawable) button.getBackground();
        DrawableContainer.DrawableContainerState d2 = (DrawableContainer.DrawableContainerState) d1.getConstantState();
        Drawable[] children = d2.getChildren();
        if (children.length < 2) {
            // Fewer than two state children leaves the button unchanged.
            return;
        }
        GradientDrawable normalDrawable = (GradientDrawable) children[0];
        GradientDrawable disabledDrawable = (GradientDrawable) children[1];
        if (disabledDrawable != null && normalDrawable != null) {
            // Both states get the same radius, the configured dp value converted by dpToPx: 8 dp
            // at density 3 becomes 24 px.
            disabledDrawable.setCornerRadius(IDnowCommonUtils.dpToPx(IDnowCustomerConfig.getInstance().getBorderButtonRadius(), context));
            normalDrawable.setCornerRadius(dpToPx(IDnowCustomerConfig.getInstance().getBorderButtonRadius(), context));
        }
    }

    public static float getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getRealMetrics(metrics);
        // Same real-metrics reading as getScreenHeight, for width.
        return metrics.widthPixels;
    }

    public static boolean isNetworkConnected(Context context) {
        // A null context or a missing ConnectivityManager yields false; otherwise true only when
        // an active network reports connected.
        if (context == null) return false;

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = null;
        if (cm != null) {
            networkInfo = cm.getActiveNetworkInfo();
        }
        return networkInfo != null && networkInfo.isConnected();
    }

    @Keep
    public static boolean transactionNumberInvalid(String transactionNumber) {
        if (d.isNullOrEmpty(transactionNumber)) {
            return true;
        }

        Pattern pattern;

        // strip characters outside the allowed set
        transactionNumber = transactionNumber.replaceAll("[^a-zA-Z0-9-]+", "");

        // Cleaning first means input such as "ab-12 3!" is tested as "ab-123". When the
        // orchestrator config lists endpoints, only their patterns count and no match means
        // invalid. The static endpoint map is consulted only when that list is empty.
        if (!IDnowOrchestrator.config.items.isEmpty()) {
            for (IDnowEndpoint endpoint : (java.util.ArrayList<IDnowEndpoint>) IDnowOrchestrator.config.items) {
                pattern = endpoint.getTokenPattern();
                // matches() requires the whole cleaned string to fit the pattern, not just a part
                // of it.
                if (pattern.matcher(transactionNumber).matches()) {
                    return false;
                }
            }
            return true;
        }

        // Fallback that tries each environment's pattern in the static map; the first match
        // returns false.
        for (Map.Entry<IDnowEndpoint.Env, IDnowEndpoint> e : IDnowEndpoint.endpoints.entrySet()) {
            pattern = e.getValue().getTokenPattern();
            if (pattern.matcher(transactionNumber).matches()) {
                return false;
            }
        }
        return true;
    }
}
