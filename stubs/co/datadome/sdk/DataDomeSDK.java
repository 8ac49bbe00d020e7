// Stand-in for the DataDome bot-protection SDK (co.datadome.sdk, served by no registry here): lets the
// app's calls run and gives no protection. It shows no challenge; it only keeps the datadome cookie that
// a handled response sets, so later requests can send it back.
package co.datadome.sdk;

import java.net.URL;
import java.util.Locale;
import java.util.Map;

public class DataDomeSDK {
    private String cookie;
    private Locale locale = Locale.getDefault();

    /** Keeps the datadome cookie of the response, if it sets one; no challenge is shown. */
    public void handleResponse(Map<String, String> headers, int code, String body, URL url) {
        for (Map.Entry<String, String> header : headers.entrySet()) {
            String value = header.getValue();
            if ("Set-Cookie".equalsIgnoreCase(header.getKey()) && value != null && value.startsWith("datadome=")) {
                cookie = value.split(";", 2)[0];
            }
        }
    }

    /** The "datadome=..." pair of the last handled response, or null while there is none. */
    public String getCookie() {
        return cookie;
    }

    public Locale getLocale() {
        return locale;
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }
}
