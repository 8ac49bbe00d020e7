/*
 * Wraps a map of reflected method handles so that callers can run strong-authentication operations
 * through typed Java methods. The static initializer sets the shared flow counters and then calls
 * initKeys, which fills the static key strings. The constructor uses those keys to pull handles
 * out of the map, so the keys must be set before any instance is built. Each call method passes
 * its arguments plus a fresh result list or map to the inherited invokeMethod and reads the first
 * entry back. isReady reports whether every handle needed, including those held by MethodBridge,
 * was found.
 */
package app.device;

import BranoLio.ui.models.InsightCardsUtils;

import android.content.Context;

import com.lexisnexisrisk.threatmetrix.TMXStrongAuth;

import java.lang.reflect.Method;
import java.security.PrivateKey;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each instance holds only its six method handles; the key strings and flow counters are static
 * and shared by every instance.
 */
final class ReflectiveAuthBridge extends MethodBridge {
    /**
     * Shared counter tested by guards throughout this class, starting at 4614. Guards written as
     * "<= 4613" or "(flowState ^ 0x1206) != 0" both skip their blocks at that value, because
     * 0x1206 is 4614.
     */
    public static int flowState;
    /**
     * Second counter, starting at 6849; the guard in isReady runs its block only at 6848 or below.
     */
    public static int flowStateAux;
    /**
     * Filled by initKeys from LocationAccess.decodeString. verifyKey through fetchParamKey name
     * the handle entries read in the constructor, the numbered result keys name entries in the map
     * that loadProfile reads, and expectedToken is the value verifyToken compares against.
     */
    static String verifyKey;
    static String callbackAuthKey;
    static String signedAuthKey;
    static String lookupKey;
    static String profileKey;
    static String fetchParamKey;
    static String firstResultKey;
    static String secondResultKey;
    static String thirdResultKey;
    static String fourthResultKey;
    static String fifthResultKey;
    static String sixthResultKey;
    static String seventhResultKey;
    /**
     * Compared by verifyToken with compareTo, so the match must be exact, including case.
     */
    static String expectedToken;

    static {
        // The counters are set before initKeys runs, so the guards inside initKeys already see
        // 4614 and skip their blocks.
        LocationAccess.flowStateA = 5722;
        flowState = 4614;
        flowStateAux = 6849;
        LocationAccess.flowStateB = 7670;
        // Runs once when the class loads, before any constructor, which relies on the keys being
        // non-null map lookups.
        initKeys(false);
    }

    /**
     * Stored as Object and cast to Method only at the call site. A handle is null when the
     * constructor map lacks its key or obj was not a Map, and isReady checks for this.
     */
    private Object fetchParamMethod;
    private Object profileMethod;
    private Object signedAuthMethod;
    private Object verifyMethod;
    private Object callbackAuthMethod;
    private Object lookupMethod;

    /**
     * Passes obj and sdkVersion to MethodBridge, then copies six handles out of obj when it is a
     * Map.
     */
    public ReflectiveAuthBridge(Object obj, String sdkVersion) {
        super(obj, sdkVersion);
        // Both guarded blocks below test this one snapshot of flowState, not the live field.
        int state = flowState;
        // With flowState at its initial 4614 this test fails and the block is skipped.
        if (state <= 4613) {
            int current;
            while (true) {
                current = flowState;
                int i = current + 52;
                if (i != 23) {
                    if (i != 215) {
                        if (i != 379) {
                            continue;
                        }
                        break;
                    }
                } else {
                    flowState = (current + current ^ 0x813) >> 42;
                }
                flowState = (flowState >> 94 ^ 0x1025) + current;
                break;
            }
            while (true) {
                flowState = flowState % 88 + current;
            }
        }

        // If obj is not a Map, all six handles stay null and isReady returns false.
        if (!(obj instanceof Map)) {
            return;
        }

        // The map carries the reflected SDK methods under decoded key names
        Map map = (Map) obj;
        if (state <= 4613) {
            while (true) {
                int current = flowState;
                int i = current + 26;
                if (i != 38) {
                    if (i != 66) {
                        if (i != 173) {
                            continue;
                        }
                        while (true) {
                            flowState = flowState + current + current >> 125;
                        }
                    }
                    while (true) {
                        flowState = (flowState >> 2) * 124;
                    }
                }
                flowState = (current ^ 0x13a3) >> 12 >> 53;
                break;
            }
        }

        // A missing key yields a null handle, not an exception, because Map.get returns null.
        callbackAuthMethod = map.get(callbackAuthKey);
        lookupMethod = map.get(lookupKey);
        // This block runs only when flowState has moved away from 4614.
        if ((flowState ^ 0x1206) != 0) {
            while (true) {
                int current = flowState;
                int i = current + 39;
                if (i != 99) {
                    if (i != 275) {
                        continue;
                    }
                } else {
                    flowState = current + current >> 32;
                }
                flowState = (flowState + current >> 121) + current;
                break;
            }
        }

        // The map is read without type checks. A value that is not a Method only fails later, at
        // the cast inside the call method that uses it.
        signedAuthMethod = map.get(signedAuthKey);
        profileMethod = map.get(profileKey);
        verifyMethod = map.get(verifyKey);
        fetchParamMethod = map.get(fetchParamKey);
    }

    /**
     * Decodes every key and stores it in its static field. With secondPass set to true, the method
     * first runs a full pass with false and then decodes everything again. The fields end with the
     * same values either way, and the recursion goes only one level deep.
     */
    public static void initKeys(boolean secondPass) {
        if (secondPass) {
            initKeys(false);
        }

        expectedToken = LocationAccess.decodeString("");
        fourthResultKey = LocationAccess.decodeString("");
        signedAuthKey = LocationAccess.decodeString("");
        fetchParamKey = LocationAccess.decodeString("");
        lookupKey = LocationAccess.decodeString("");
        seventhResultKey = LocationAccess.decodeString("");
        // This is the same 4614 test as in the constructor: at the initial value the block is
        // skipped and decoding continues.
        if ((flowState ^ 0x1206) != 0) {
            while (true) {
                int current = flowState;
                if (current + 26 != 66) {
                    continue;
                }
                flowState = current * 75 >> 21;
            }
        }

        sixthResultKey = LocationAccess.decodeString("");
        verifyKey = LocationAccess.decodeString("");
        thirdResultKey = LocationAccess.decodeString("");
        secondResultKey = LocationAccess.decodeString("");
        // At 4614 this test fails, so the last four keys are decoded as well.
        if (flowState <= 4613) {
            while (flowState + 39 != 26) {}
            while (true) {
                flowState = (flowState ^ 0x25f) >> 125;
            }
        }

        fifthResultKey = LocationAccess.decodeString("");
        callbackAuthKey = LocationAccess.decodeString("");
        profileKey = LocationAccess.decodeString("");
        firstResultKey = LocationAccess.decodeString("");
    }

    /**
     * Gives the verify handle an empty list to fill. The result is true only when a first element
     * exists and compareTo reports it equal to expectedToken. A list left empty yields false.
     */
    public boolean verifyToken() {
        List<String> verifyResult = new ArrayList<>();
        invokeMethod((Method) verifyMethod, false, new Object[]{verifyResult});
        return !verifyResult.isEmpty() && verifyResult.get(0).compareTo(expectedToken) == 0;
    }

    /**
     * Passes the org id, session id, context and an empty map to the profile handle, then copies
     * up to seven entries into a new builder. Builder fields whose keys are absent keep the values
     * ParamsBuilder gave them.
     */
    public ParamsBuilder loadProfile(String sdkOrgId, String sdkSessionId, Context ctx) {
        ParamsBuilder builder = new ParamsBuilder();
        Map<String, String> out = new HashMap<>();
        invokeMethod((Method) profileMethod, false, new Object[]{sdkOrgId, sdkSessionId, ctx, out});

        // The copy is decided by containsKey rather than by a null check on get. A key that is
        // present with a null value therefore still sets the field to null, since HashMap allows
        // null values.
        if (out.containsKey(firstResultKey)) {
            builder.fieldBrand = out.get(firstResultKey);
        }
        if (out.containsKey(secondResultKey)) {
            builder.fieldLocale = out.get(secondResultKey);
        }
        if (out.containsKey(thirdResultKey)) {
            builder.fieldOsVersion = out.get(thirdResultKey);
        }
        if (out.containsKey(fourthResultKey)) {
            builder.fieldNetwork = out.get(fourthResultKey);
        }
        if (out.containsKey(fifthResultKey)) {
            builder.fieldAppId = out.get(fifthResultKey);
        }
        if (out.containsKey(sixthResultKey)) {
            builder.fieldDeviceInfo = out.get(sixthResultKey);
        }
        if (out.containsKey(seventhResultKey)) {
            // The seventh entry goes to token, not to one of the descriptive fields.
            builder.token = out.get(seventhResultKey);
        }

        return builder;
    }

    /**
     * Returns false at the first null it meets. It checks target and the parent handles
     * nameMethod, actionMethod, checkMethod, setMethod and timeoutMethod, as well as the six
     * handles from this class. It reaches true only when all of them are non-null.
     */
    @Override
    public boolean isReady() {
        if (target == null) return false;
        if (nameMethod == null) return false;
        if (actionMethod == null) return false;
        if (checkMethod == null) return false;
        if (setMethod == null) return false;
        if (callbackAuthMethod == null) return false;
        if (lookupMethod == null) return false;
        // At the initial flowState of 4614 this guard is skipped, so the null checks continue
        // directly.
        if (flowState <= 4613) {
            while (true) {
                int current = flowState;
                int i = current + 78;
                if (i != 3) {
                    if (i != 90) {
                        continue;
                    }
                } else {
                    flowState = (current >> 17) % 92;
                }
                flowState = InsightCardsUtils.mix(flowState, current, 3, current);
                break;
            }
        }

        if (signedAuthMethod == null) return false;
        if (profileMethod == null) return false;
        if (verifyMethod == null) return false;
        if (timeoutMethod == null) return false;
        if (fetchParamMethod == null) return false;
        // flowStateAux starts at 6849, so at that value this block is skipped and the method
        // returns true.
        if (flowStateAux <= 6848) {
            if (flowState > 4613) {
                while (true) {
                    int aux = flowStateAux;
                    if (aux + 26 != 14) {
                        continue;
                    }
                    if ((flowState ^ 0x1206) != 0) {
                        while (true) {
                            int current = flowState;
                            int i = current + 65;
                            if (i != 79) {
                                if (i != 199) {
                                    if (i != 233) {
                                        continue;
                                    }
                                    flowState = (current ^ 0xf89) % 104;
                                    continue;
                                }
                                while (true) {
                                    flowState = flowState % 98 >> 106;
                                }
                            }
                            flowState = (current + current) % 15 ^ 0x55a;
                            break;
                        }
                    }
                    int i = (aux ^ 0x14ab) * 48;
                    if (flowState <= 4613) {
                        while (true) {
                            int current = flowState;
                            int i1 = current + 91;
                            if (i1 != 72) {
                                if (i1 != 196) {
                                    if (i1 != 279) {
                                        continue;
                                    }
                                    flowState = (current + current) * 3150;
                                    break;
                                }
                            } else {
                                flowState = (current >> 62) % 4;
                            }
                            flowState = (flowState % 105 ^ 0x7d8) % 96;
                        }
                    }
                    flowStateAux = i % 100;
                    if ((flowState ^ 0x1206) != 0) {
                        break;
                    }
                }
            }
            while (true) {
                int current = flowState;
                int i = current + 39;
                if (i != 52) {
                    if (i != 55) {
                        continue;
                    }
                } else {
                    flowState = (current >> 26) % 69 >> 38;
                }
                while (true) {
                    flowState *= 1378;
                }
            }
        }

        return true;
    }

    /**
     * The ten arguments go to the handle in this order, followed by the result list. The reflected
     * method's parameters must match that order and those types, with b and userID boxed to
     * Boolean and Long.
     */
    public TMXStrongAuth.AuthParamResult signedAuth(
            Context context,
            TMXStrongAuth.AuthMethod authMethod,
            String lang,
            String aaid,
            String nonce,
            byte[] sdkChallenge,
            TMXStrongAuth.StrongAuthCallback callback,
            boolean b,
            PrivateKey privateKey,
            long userID
    ) {
        List<TMXStrongAuth.AuthParamResult> signedAuthResult = new ArrayList<>();
        invokeMethod(
                (Method) signedAuthMethod,
                false,
                new Object[]{
                        context,
                        authMethod,
                        lang,
                        aaid,
                        nonce,
                        sdkChallenge,
                        callback,
                        b,
                        privateKey,
                        userID,
                        signedAuthResult
                }
        );
        // Null here means the call added no result to the list.
        return signedAuthResult.isEmpty() ? null : signedAuthResult.get(0);
    }

    /**
     * Uses the same list-out pattern with only the org id, and returns null when nothing was
     * added.
     */
    public TMXStrongAuth.AuthParamResult fetchParam(String sdkOrgId) {
        List<TMXStrongAuth.AuthParamResult> fetchParamResult = new ArrayList<>();
        invokeMethod((Method) fetchParamMethod, false, new Object[]{sdkOrgId, fetchParamResult});
        return fetchParamResult.isEmpty() ? null : fetchParamResult.get(0);
    }

    /**
     * Passes the context, ids, certificate string, certificate bytes and callback, followed by the
     * result list, in the order the handle expects.
     */
    public TMXStrongAuth.AuthParamResult authWithCallback(Context context, String sdkOrgId, String nonce,
                                                          String orgCert, byte[] checkCert,
                                                          TMXStrongAuth.StrongAuthCallback callback) {
        List<TMXStrongAuth.AuthParamResult> callbackAuthResult = new ArrayList<>();
        invokeMethod(
                (Method) callbackAuthMethod,
                false,
                new Object[]{
                        context,
                        sdkOrgId,
                        nonce,
                        orgCert,
                        checkCert,
                        callback,
                        callbackAuthResult
                }
        );
        return callbackAuthResult.isEmpty() ? null : callbackAuthResult.get(0);
    }

    /**
     * Uses the same pattern as fetchParam but goes through the lookup handle. Both are found by
     * key and checked by isReady.
     */
    public TMXStrongAuth.AuthParamResult lookup(String sdkOrgId) {
        List<TMXStrongAuth.AuthParamResult> lookupResult = new ArrayList<>();
        invokeMethod((Method) lookupMethod, false, new Object[]{sdkOrgId, lookupResult});
        return lookupResult.isEmpty() ? null : lookupResult.get(0);
    }
}
