/*
 * Builds the pieces of outgoing requests: header maps, a URL path, a form payload and a signed URL
 * whose combined input lengths must stay under 64, plus checks on a host and on input strings. The
 * static initializer fixes the shared header templates before any method runs, and instances carry
 * the host, app id and token used by formatHost and buildPayload.
 */
package app.device;

import BranoLio.ui.BuilderUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class RequestSigner {
    private static String defaultTag;

    private static String logTag;
    private static final Pattern inputPattern;
    static final Map<String, String> defaultHeaders;
    private static final Map<String, String> baseHeaders;
    String appId;
    private String token;
    String host;
    static String userAgent;
    public static int scrambleSeedA = 6149;
    public static int scrambleSeedB;

    public static Map<String, String> buildHeaders(ReportSender report, String locale, int activationTime) {
        // Starts from a copy of baseHeaders so the shared unmodifiable template is never changed.
        HashMap<String, String> headerMap = new HashMap<>(baseHeaders);
        if (!TextCodec.hasContent(locale)) {
            locale = null;
        }

        if (report != null) {
            headerMap.put(StringDecoder.decode(""), report.appVersionTag);
            // The report's locale is only a fallback, used when the caller's locale was blank.
            if (locale == null && TextCodec.hasContent(report.locale)) {
                locale = report.locale;
            }

            headerMap.put(StringDecoder.decode(""), StringDecoder.decode("") + report.deviceKey);
        }

        if (locale != null) {
            headerMap.put(StringDecoder.decode(""), locale);
        }

        // Zero or negative times add none of these three entries; 42 adds them with the last value
        // "42".
        if (activationTime > 0) {
            headerMap.put(StringDecoder.decode(""), StringDecoder.decode(""));
            headerMap.put(StringDecoder.decode(""), StringDecoder.decode(""));
            headerMap.put(StringDecoder.decode(""), Integer.toString(activationTime));
        }

        return headerMap;
    }

    static {
        // Initial values of the guard counters
        StringDecoder.scrambleSeedA = 5722;
        Log.scrambleSeedA = 3935;
        AgentHelper.scrambleSeedA = 2787;
        StringDecoder.scrambleSeedB = 7670;
        AgentHelper.scrambleSeedB = 1517;
        scrambleSeedB = 6327;
        Log.scrambleSeedB = 5011;
        defaultTag = StringDecoder.decode("");
        logTag = Log.getClassTag(RequestSigner.class);
        inputPattern = Pattern.compile(StringDecoder.decode(""));
        // defaultHeaders wraps this first map, and extendedHeaders copies it before the user agent
        // is added, so only baseHeaders carries the user agent.
        HashMap<String, String> headers = new HashMap<>();
        headers.put(StringDecoder.decode(""), StringDecoder.decode(""));
        defaultHeaders = Collections.unmodifiableMap(headers);
        HashMap<String, String> extendedHeaders = new HashMap<>(headers);
        // userAgent must be built here, before the put below reads it.
        userAgent = AgentHelper.buildUserAgent();
        extendedHeaders.put(StringDecoder.decode(""), userAgent);
        baseHeaders = Collections.unmodifiableMap(extendedHeaders);
    }

    public RequestSigner(String host, String appId, String token) {
        this.token = token;
        this.appId = appId;
        this.host = host;
    }

    /**
     * The appId parameter, not the field, goes into the path; the device key segment is appended
     * only when it has content.
     */
    public String buildPath(String buildVersion, String deviceKey, String appId) {
        StringBuilder pathBuilder = new StringBuilder();
        pathBuilder.append(StringDecoder.decode(""));
        pathBuilder.append(buildVersion);
        pathBuilder.append(StringDecoder.decode(""));
        pathBuilder.append(appId);
        if (TextCodec.hasContent(deviceKey)) {
            pathBuilder.append(StringDecoder.decode(""));
            pathBuilder.append(deviceKey);
        }

        return pathBuilder.toString();
    }

    public FormBodyBuilder buildPayload(String deviceKey, String geoToken, String appId) {
        FormBodyBuilder formBuilder = new FormBodyBuilder();
        formBuilder.addField(StringDecoder.decode(""), deviceKey);
        formBuilder.addField(StringDecoder.decode(""), geoToken);
        formBuilder.addField(StringDecoder.decode(""), AgentHelper.getVersionName());
        formBuilder.addField(StringDecoder.decode(""), SystemInfo.Build.VERSION.releaseName);
        formBuilder.addField(StringDecoder.decode(""), StringDecoder.decode(""));
        // The token field is sent only when non-null and non-empty; the appId argument is sent
        // only when TextCodec.hasContent accepts it.
        if (token != null && !token.isEmpty()) {
            formBuilder.addField(StringDecoder.decode(""), token);
        }

        if (TextCodec.hasContent(appId)) {
            formBuilder.addField(StringDecoder.decode(""), appId);
        }

        return formBuilder;
    }

    public String buildSignedUrl(String pathId, String deviceKey, String partnerTag, String userAgent) {
        StringBuilder urlBuilder = new StringBuilder(pathId);
        // Both partnerTag and userAgent must be non-empty, otherwise null is returned after a
        // debug log.
        if (!TextCodec.isNullOrEmpty(partnerTag) && !TextCodec.isNullOrEmpty(userAgent)) {
            // deviceKey must be non-null here or getBytes throws; a null signature counts as
            // length zero below.
            String signatures = TextCodec.sha256Base32(deviceKey.getBytes());
            int userAgentIndex = userAgent.indexOf("");
            int signedOverhead = pathId.length();
            int bodyOverhead = 0;
            if (signatures != null) {
                bodyOverhead = signatures.length();
            }

            int signatureOverhead = signedOverhead + bodyOverhead;
            int signedRequestLength = partnerTag.length() + signatureOverhead;
            // Only the part of userAgent before the searched text counts, or all of it when the
            // text is absent.
            int locationPrefixLength = userAgentIndex;
            if (userAgentIndex < 0) {
                locationPrefixLength = userAgent.length();
            }

            // The sum must stay under 64: for example path 20, signature 30, tag 10 and prefix 4
            // give 64, so null is returned.
            if (signedRequestLength + locationPrefixLength >= 64) {
                Log.logger.debug(logTag, StringDecoder.decode(""));
                return null;
            }

            BuilderUtils.appendSegments(urlBuilder, signatures, partnerTag, userAgent);
            Log.logger.debug(logTag, StringDecoder.decode("") + urlBuilder.toString());
            return urlBuilder.toString();
        } else {
            Log.logger.debug(logTag, StringDecoder.decode(""));
            return null;
        }
    }

    public String formatHost() {
        return StringDecoder.decode("") + host + StringDecoder.decode("");
    }

    public static boolean isValidUrl(String host) {
        if (host == null) {
            // A null host is replaced by a fixed default before the check.
            host = StringDecoder.decode("");
        }

        try {
            // Only parsing is tested; a MalformedURLException is logged, reported to ThrowableLog
            // and turned into false.
            new URL(StringDecoder.decode("") + host);
            return true;
        } catch (MalformedURLException parseException) {
            Log.error(logTag, StringDecoder.decode("") + host, parseException);
            ThrowableLog.getInstance().reportThrowable(parseException);
            return false;
        }
    }

    public static boolean isValidInput(String input) {
        if (input != null && !input.isEmpty()) {
            Matcher matcher = inputPattern.matcher(input);
            // find accepts a match anywhere in the input, not only a whole-string match; null,
            // empty or unmatched input logs an error and returns false.
            if (matcher.find()) {
                return true;
            }
        }

        Log.error(logTag, StringDecoder.decode(""));
        return false;
    }
}
