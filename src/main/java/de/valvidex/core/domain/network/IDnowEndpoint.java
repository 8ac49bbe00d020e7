/*
 * Picks the server a session talks to from the shape of its token. A token selects an endpoint
 * when it starts with that endpoint's prefix and its whole text matches that endpoint's token
 * pattern. Endpoints from IDnowOrchestrator.config.items are tried first, then the built-in table
 * in its insertion order, and LIVE is used when nothing matches. Each endpoint holds three base
 * URLs, and Type chooses one of them. The two factory methods build a new REST client for the
 * current transaction number on every call.
 */
package de.valvidex.core.domain.network;

import de.valvidex.core.IDnowOrchestrator;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class IDnowEndpoint {

    /**
     * Keys of the built-in table; CUSTOM is never put into it and only labels matches found among
     * the configured items, so endpoints.get(Env.CUSTOM) returns null.
     */
    public enum Env {
        DEV0,
        DEV1,
        DEV2,
        DEV3,
        DEV4,
        DEV5,
        DEV6,
        DEV7,
        DEV8,
        DEV9,
        DEV10,
        DEV11,
        DEV12,
        DEV13,
        DEV14,
        DEV15,
        DEV16,
        DEV17,
        DEV18,
        DEV19,
        DEV20,
        SG1, TEST, TEST2, TEST3, LIVE, INTRUM, INTRUM_TEST, INTRUM_STAGING1, CUSTOM, ME_TEST, ME_LIVE
    }

    /**
     * The LinkedHashMap keeps the put order of createMap, and fromPrefix tries entries in that
     * order, so the first entry whose prefix and pattern both fit wins.
     */
    public static Map<Env, IDnowEndpoint> endpoints = createMap();

    private final String prefix;
    /**
     * rest, websocket and customization are the three base URLs handed out by Type.urlFor.
     */
    private final String rest;
    private final String websocket;
    private final String customization;
    /**
     * Applied with matches(), so it must cover the whole token, prefix included; the default
     * accepts three characters, a hyphen and five characters, nine in all.
     */
    private final Pattern tokenPattern;

    /**
     * Uses the default nine-character pattern; every built-in entry except the three INTRUM ones
     * is made this way.
     */
    private IDnowEndpoint(String prefix, String rest, String websocket, String customization) {
        this(prefix, rest, websocket, customization, ".{3}-.{5}$");
    }

    /**
     * Pattern.compile throws PatternSyntaxException for a malformed regex, which inside createMap
     * would fail initialisation of the class.
     */
    private IDnowEndpoint(String prefix, String rest, String websocket, String customization, String tokenRegex) {
        this.prefix = prefix;
        this.rest = rest;
        this.websocket = websocket;
        this.customization = customization;
        this.tokenPattern = Pattern.compile(tokenRegex);
    }

    /**
     * Worked cases: DV3-AB12C starts with DV3 and has the three-hyphen-five shape, so it maps to
     * DEV3; D10-AB12C maps to DEV10. TEST and TEST2 differ only in prefix and share their URLs.
     */
    private static Map<Env, IDnowEndpoint> createMap() {
        Map<Env, IDnowEndpoint> map = new LinkedHashMap<>();
        map.put(Env.DEV0, new IDnowEndpoint("DV0", "https://api.dev0.valvidex.de/", "wss://ai.dev0.valvidex.de/ws/v1", "https://ai.dev0.valvidex.de/"));
        map.put(Env.DEV1, new IDnowEndpoint("DV1", "https://api.dev1.valvidex.de/", "wss://ai.dev1.valvidex.de/ws/v1", "https://ai.dev1.valvidex.de/"));
        map.put(Env.DEV2, new IDnowEndpoint("DV2", "https://api.dev2.valvidex.de/", "wss://ai.dev2.valvidex.de/ws/v1", "https://ai.dev2.valvidex.de/"));
        map.put(Env.DEV3, new IDnowEndpoint("DV3", "https://api.dev3.valvidex.de/", "wss://ai.dev3.valvidex.de/ws/v1", "https://ai.dev3.valvidex.de/"));
        map.put(Env.DEV4, new IDnowEndpoint("DV4", "https://api.dev4.valvidex.de/", "wss://ai.dev4.valvidex.de/ws/v1", "https://ai.dev4.valvidex.de/"));
        map.put(Env.DEV5, new IDnowEndpoint("DV5", "https://api.dev5.valvidex.de/", "wss://ai.dev5.valvidex.de/ws/v1", "https://ai.dev5.valvidex.de/"));
        map.put(Env.DEV6, new IDnowEndpoint("DV6", "https://api.dev6.valvidex.de/", "wss://ai.dev6.valvidex.de/ws/v1", "https://ai.dev6.valvidex.de/"));
        map.put(Env.DEV7, new IDnowEndpoint("DV7", "https://api.dev7.valvidex.de/", "wss://ai.dev7.valvidex.de/ws/v1", "https://ai.dev7.valvidex.de/"));
        map.put(Env.DEV8, new IDnowEndpoint("DV8", "https://api.dev8.valvidex.de/", "wss://ai.dev8.valvidex.de/ws/v1", "https://ai.dev8.valvidex.de/"));
        map.put(Env.DEV9, new IDnowEndpoint("DV9", "https://api.dev9.valvidex.de/", "wss://ai.dev9.valvidex.de/ws/v1", "https://ai.dev9.valvidex.de/"));
        map.put(Env.DEV10, new IDnowEndpoint("D10", "https://api.dev10.valvidex.de/", "wss://ai.dev10.valvidex.de/ws/v1", "https://ai.dev10.valvidex.de/"));
        map.put(Env.DEV11, new IDnowEndpoint("D11", "https://api.dev11.valvidex.de/", "wss://ai.dev11.valvidex.de/ws/v1", "https://ai.dev11.valvidex.de/"));
        map.put(Env.DEV12, new IDnowEndpoint("D12", "https://api.dev12.valvidex.de/", "wss://ai.dev12.valvidex.de/ws/v1", "https://ai.dev12.valvidex.de/"));
        map.put(Env.DEV13, new IDnowEndpoint("D13", "https://api.dev13.valvidex.de/", "wss://ai.dev13.valvidex.de/ws/v1", "https://ai.dev13.valvidex.de/"));
        map.put(Env.DEV14, new IDnowEndpoint("D14", "https://api.dev14.valvidex.de/", "wss://ai.dev14.valvidex.de/ws/v1", "https://ai.dev14.valvidex.de/"));
        map.put(Env.DEV15, new IDnowEndpoint("D15", "https://api.dev15.valvidex.de/", "wss://ai.dev15.valvidex.de/ws/v1", "https://ai.dev15.valvidex.de/"));
        map.put(Env.DEV16, new IDnowEndpoint("D16", "https://api.dev16.valvidex.de/", "wss://ai.dev16.valvidex.de/ws/v1", "https://ai.dev16.valvidex.de/"));
        map.put(Env.DEV17, new IDnowEndpoint("D17", "https://api.dev17.valvidex.de/", "wss://ai.dev17.valvidex.de/ws/v1", "https://ai.dev17.valvidex.de/"));
        map.put(Env.DEV18, new IDnowEndpoint("D18", "https://api.dev18.valvidex.de/", "wss://ai.dev18.valvidex.de/ws/v1", "https://ai.dev18.valvidex.de/"));
        map.put(Env.DEV19, new IDnowEndpoint("D19", "https://api.dev19.valvidex.de/", "wss://ai.dev19.valvidex.de/ws/v1", "https://ai.dev19.valvidex.de/"));
        map.put(Env.DEV20, new IDnowEndpoint("D20", "https://api.dev20.valvidex.de/", "wss://ai.dev20.valvidex.de/ws/v1", "https://ai.dev20.valvidex.de/"));
        map.put(Env.SG1, new IDnowEndpoint("SG1", "https://api.staging1.valvidex.de/", "wss://ai.staging1.valvidex.de/ws/v1", "https://ai.staging1.valvidex.de/"));
        map.put(Env.TEST, new IDnowEndpoint("TST", "https://api.test.valvidex.de/", "wss://ai.test.valvidex.de/ws/v1", "https://ai.test.valvidex.de/"));
        map.put(Env.TEST2, new IDnowEndpoint("TS2", "https://api.test.valvidex.de/", "wss://ai.test.valvidex.de/ws/v1", "https://ai.test.valvidex.de/"));
        map.put(Env.TEST3, new IDnowEndpoint("TS3", "https://api.test3.valvidex.de/", "wss://ai.test3.valvidex.de/ws/v1", "https://ai.test3.valvidex.de/"));
        map.put(Env.LIVE, new IDnowEndpoint("", "https://api.valvidex.de/", "wss://ai.valvidex.de/ws/v1", "https://ai.valvidex.de/"));
        map.put(Env.INTRUM, new IDnowEndpoint("INT", "https://api.online-ident.ch", "wss://ai.online-ident.ch/ws/v1", "https://ai.online-ident.ch/", ".{3}-.{6}-.{2}$"));
        // Shares the TST prefix with TEST, which is tried first, so length decides: TST-AB12C (9
        // characters) goes to TEST, while TST-ABCDEF-GH (13 characters) fails TEST's pattern and
        // reaches this entry.
        map.put(Env.INTRUM_TEST, new IDnowEndpoint("TST", "https://api.test.online-ident.ch", "wss://ai.test.online-ident.ch/ws/v1", "https://ai.test.online-ident.ch/", ".{3}-.{6}-.{2}$"));
        map.put(Env.INTRUM_STAGING1, new IDnowEndpoint("IS1", "https://api.staging1.online-ident.ch", "wss://ai.staging1.online-ident.ch/ws/v1", "https://ai.staging1.online-ident.ch/", ".{3}-.{6}-.{2}$"));
        map.put(Env.ME_TEST, new IDnowEndpoint("MT1", "https://api.test.idnow.ae/", "wss://ai.test.idnow.ae/ws/v1", "https://ai.test.idnow.ae/"));
        map.put(Env.ME_LIVE, new IDnowEndpoint("ML1", "https://api.idnow.ae/", "wss://ai.idnow.ae/ws/v1", "https://ai.idnow.ae/"));
        return map;
    }

    /**
     * Each constant overrides urlFor to read one URL field, so a new kind of URL needs a field, a
     * constructor argument and a constant.
     */
    public enum Type {
        REST {
            @Override
            public String urlFor(IDnowEndpoint endpoint) {
                return endpoint.rest;
            }
        },
        WEBSOCKET {
            @Override
            public String urlFor(IDnowEndpoint endpoint) {
                return endpoint.websocket;
            }
        },
        CUSTOMIZATION {
            @Override
            public String urlFor(IDnowEndpoint endpoint) {
                return endpoint.customization;
            }
        };

        public abstract String urlFor(IDnowEndpoint endpoint);
    }

    /**
     * Resolves the endpoint and reads the requested URL from it; for example DV3-AB12C with REST
     * gives DEV3's rest URL, and an unmatched token gives LIVE's.
     */
    public static String endpointFor(String token, Type type) {
        IDnowEndpoint endpoint = fromPrefix(token).getValue();
        return type.urlFor(endpoint);
    }

    // Custom endpoints are checked first, then the built-in ones; falls back to LIVE.
    private static Map.Entry<Env, IDnowEndpoint> fromPrefix(String token) {
        // Treated as empty; no built-in pattern accepts an empty string, so a null token falls
        // through to LIVE unless a configured pattern accepts it.
        if (token == null) {
            token = "";
        }
        // Configured entries are not screened for an empty prefix, unlike the built-in loop below.
        if (!IDnowOrchestrator.config.items.isEmpty()) {
            for (IDnowEndpoint endpoint : (ArrayList<IDnowEndpoint>) IDnowOrchestrator.config.items) {
                if (token.startsWith(endpoint.prefix) && endpoint.tokenPattern.matcher(token).matches()) {
                    // Every configured match is keyed CUSTOM; endpointFor reads only the value.
                    return new AbstractMap.SimpleEntry<>(Env.CUSTOM, endpoint);
                }
            }
        }
        for (Map.Entry<Env, IDnowEndpoint> entry : endpoints.entrySet()) {
            IDnowEndpoint value = entry.getValue();
            // Entries with an empty prefix are skipped here, so LIVE, the only such entry, is
            // reached only through the fallback below.
            if (!value.prefix.isEmpty() && token.startsWith(value.prefix) && value.tokenPattern.matcher(token).matches()) {
                return new AbstractMap.SimpleEntry<>(entry.getKey(), value);
            }
        }
        // endpoints.get(LIVE) is non-null as long as the table still holds the entry createMap
        // put.
        Env env = Env.LIVE;
        return new AbstractMap.SimpleEntry<>(env, endpoints.get(env));
    }

    /**
     * Each call builds a new IDnowRestClient and so a new OkHttpClient, aimed at the customization
     * URL of the endpoint chosen by the current transaction number.
     */
    public static IDnowRestInterface getIDnowRestClientAI() {
        return new IDnowRestClient(Type.CUSTOMIZATION).getiDnowRestInterface();
    }

    /**
     * Same construction as above, but aimed at the REST URL.
     */
    public static IDnowRestInterface getIDnowRestClientAPI() {
        return new IDnowRestClient(Type.REST).getiDnowRestInterface();
    }

    public Pattern getTokenPattern() {
        return tokenPattern;
    }
}
