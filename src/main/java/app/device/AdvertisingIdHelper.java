/*
 * Looks up the device advertising id without a compile-time dependency on Play services, by
 * resolving the needed classes and methods through ReflectionHelper and calling them reflectively.
 * The static initializer first sets the dispatch state fields and then builds one
 * ReflectedDeclarations, whose own class initialization fills the lookup names that its
 * constructor passes to ReflectionHelper.findMethod. isPlayServicesAvailable uses the resolved
 * availability methods to decide whether to ask for an id, and getAdvertisingId then resolves the
 * id and info classes, invokes them and caches the result as a String. If any required reflection
 * target is missing, declarations stays null and the helpers report false or return null.
 */
package app.device;

import BranoLio.ui.models.MediaHelper;
import BranoLio.ui.models.ModelUtils;
import BranoLio.ui.models.LayoutHelpers;
import BranoLio.ui.models.MiscHelpers2;
import BranoLio.ui.models.ModelUtils2;

import android.content.Context;
import android.os.Handler;

import java.lang.reflect.Method;

/**
 * Reads the advertising id through reflection on Google Play services classes.
 */
class AdvertisingIdHelper {

    // State for the control-flow guards in this class.
    public static int dispatchStateA;
    /**
     * Set to 5247 in the static block, which equals 0x147f; the guards of the form (dispatchStateB
     * ^ 0x147f) != 0 and dispatchStateB <= 5246 are false while it keeps that value.
     */
    public static int dispatchStateB;

    private static String firstDecoded;
    private static String secondDecoded;
    private static String thirdDecoded;
    private static String fourthDecoded;
    private static String fifthDecoded;
    private static String sixthDecoded;
    private static String seventhDecoded;
    private static String eighthDecoded;
    private static String ninthDecoded;
    private static String tenthDecoded;
    private static String eleventhDecoded;
    private static String twelfthDecoded;
    private static String thirteenthDecoded;

    /**
     * Computed once from this class and used as the tag for the debug, warn and report calls
     * below; it is assigned before the reflection setup so the catch block can already use it.
     */
    private static String logTag;

    /**
     * Holds the first non-null id read by getAdvertisingId; once set, later calls return it
     * without checking availability or invoking reflection again.
     */
    private static String advertisingIdCache;

    /**
     * Null when the constructor of ReflectedDeclarations threw its checked exception during class
     * initialization, which is how isPlayServicesAvailable and isReflectionWorking detect that the
     * required classes are absent.
     */
    static final ReflectedDeclarations declarations;

    /**
     * Private so the class is used only through its static methods.
     */
    private AdvertisingIdHelper() {

    }

    static {
        ThrowableLog.dispatchStateA = 1969;
        Log.dispatchStateA = 3935;
        // 7501 equals 0x1d4d, so with this value every guard written as (dispatchStateA ^ 0x1d4d)
        // != 0 or dispatchStateA <= 7500 in the methods below is false and their blocks are
        // skipped.
        dispatchStateA = 7501;
        Log.Dev.dispatchState = 2169;
        LocationAccess.dispatchStateA = 5722;
        Log.dispatchStateB = 5011;
        LocationAccess.dispatchStateB = 7670;
        ThrowableLog.dispatchStateB = 8730;
        dispatchStateB = 5247;
        firstDecoded = LocationAccess.decodeString("");
        secondDecoded = LocationAccess.decodeString("");
        thirdDecoded = LocationAccess.decodeString("");
        fourthDecoded = LocationAccess.decodeString("");
        fifthDecoded = LocationAccess.decodeString("");
        sixthDecoded = LocationAccess.decodeString("");
        seventhDecoded = LocationAccess.decodeString("");
        eighthDecoded = LocationAccess.decodeString("");
        ninthDecoded = LocationAccess.decodeString("");
        tenthDecoded = LocationAccess.decodeString("");
        eleventhDecoded = LocationAccess.decodeString("");
        twelfthDecoded = LocationAccess.decodeString("");
        thirteenthDecoded = LocationAccess.decodeString("");
        // Must precede the try block because the catch path logs with this tag.
        logTag = Log.tagFor(AdvertisingIdHelper.class);

        // A local is used because declarations is a static final field that must be assigned
        // exactly once; assigning it after the try/catch covers both the success and the failure
        // path with a single assignment.
        ReflectedDeclarations reflected = null;
        advertisingIdCache = null;

        try {

            // The first use of ReflectedDeclarations runs its static initializer, and therefore
            // initStrings, before this constructor reads the lookup names.
            reflected = new ReflectedDeclarations();

        } catch (ReflectedDeclarations.ReflectedDeclarationsException e) {

            // Only ReflectedDeclarationsException is caught here; any other exception thrown while
            // building the declarations escapes the static initializer and makes initialization of
            // this class fail.
            Log.Dev.debug(logTag, LocationAccess.decodeString(""));

            // The failure is both logged under logTag and passed to ThrowableLog, after which
            // reflected is still null.
            ThrowableLog.getInstance().report(e);

        }

        // Left null on failure, so callers treat a null declarations as Play services not being
        // usable.
        declarations = reflected;
    }

    /**
     * Resolves once and keeps the Class and Method handles that isPlayServicesAvailable needs;
     * construction either fills every required handle or throws ReflectedDeclarationsException, so
     * a constructed instance has non-null values in all fields except availabilityInstanceMethod
     * and one of playUtilsClass and availabilityClass.
     */
    public static class ReflectedDeclarations {

        /**
         * Method names passed to ReflectionHelper.findMethod by the constructor; they are filled
         * by initStrings during class initialization and stay null until then.
         */
        static String reflectLookupA;
        static String reflectLookupB;
        static String reflectLookupC;
        static String reflectLookupD;
        static String reflectLookupE;
        static String reflectLookupF;
        static String reflectLookupG;
        static String reflectLookupH;
        static String reflectLookupI;
        static String reflectLookupJ;
        /**
         * Filled from a local in initStrings after the guarded block that follows its decode, and
         * used to find the result method on pendingResultClass taking a resultCallbackClass
         * argument.
         */
        static String pendingResultLookup;

        public static int dispatchStateC;

        public static int dispatchStateD;

        /**
         * Either of these two may be null, since the constructor accepts the set of classes as
         * long as at least one of them was found.
         */
        final Class<?> playUtilsClass;
        final Class<?> availabilityClass;

        final Class<?> apiBuilderClass;
        final Class<?> connectionCallbackClass;
        final Class<?> failedCallbackClass;
        final Class<?> apiClass;
        final Class<?> apiClientClass;

        final Class<?> pendingResultClass;
        final Class<?> statusClass;
        final Class<?> resultCallbackClass;
        /**
         * Each handle comes from the class stored in the matching Class field, so these are only
         * looked up after the class checks above pass.
         */
        final Method builderCreateMethod;
        final Method clientGetMethod;
        final Method statusGetMethod;
        final Method clientGetOldMethod;
        final Method builderAddApiMethod;
        final Method builderSetHandlerMethod;
        final Method builderAddCallbackMethod;
        final Method builderAddFailedMethod;
        final Method pendingResultMethod;


        /**
         * availabilityCheckMethod takes a Context and is taken from availabilityClass when
         * availabilityInstanceMethod exists, otherwise from playUtilsClass;
         * availabilityInstanceMethod may stay null.
         */
        final Method availabilityCheckMethod;
        final Method availabilityInstanceMethod;

        static {
            // 6924 equals 0x1b0c, so the guard below is false with this value and control goes
            // straight on to initStrings.
            dispatchStateD = 6924;
            LocationAccess.dispatchStateA = 5722;
            // These values must be set before initStrings runs: with the default zero values,
            // dispatchStateC <= 9453 would hold, and the loop that waits for dispatchStateC + 26
            // to equal 18 would keep spinning because 0 + 26 is 26.
            dispatchStateC = 9454;
            if ((dispatchStateD ^ 0x1b0c) != 0) {
                while (true) {
                    int state = dispatchStateD;
                    int selector = state + 13;
                    if (selector != 33) {
                        if (selector != 230) {
                            continue;
                        }
                    } else {
                        dispatchStateD = (dispatchStateD ^ 0x8f5) * 46;
                    }
                    while (true) {
                        dispatchStateD = dispatchStateD + state >> 21;
                        dispatchStateD = (dispatchStateD ^ 0x8f5) * 46;
                    }
                }
            }
            LocationAccess.dispatchStateB = 7670;
            // Passing false decodes each lookup name once; this call runs before any constructor
            // because class initialization precedes instance creation.
            initStrings(false);
        }

        /**
         * Resolves every class first and fails fast if a required one is missing, then resolves
         * the builder, client, status and pending-result methods, and finally picks the
         * availability check, throwing ReflectedDeclarationsException at whichever stage a
         * required target is not found.
         */
        public ReflectedDeclarations() throws ReflectedDeclarationsException {

            // Each class is looked up through a fixed ReflectionHelper.ValidClass constant rather
            // than a free-form name.
            Class playUtils = ReflectionHelper.findClass(ReflectionHelper.ValidClass.GOOGLE_PLAY_UTILS);
            Class availability = ReflectionHelper.findClass(ReflectionHelper.ValidClass.GOOGLE_AVAILABILITY);

            Class builder = ReflectionHelper.findClass(ReflectionHelper.ValidClass.GOOGLE_API_BUILDER);
            Class connectionCallback = ReflectionHelper.findClass(ReflectionHelper.ValidClass.GOOGLE_CONNECTION_CALL_BACK);
            Class failedCallback = ReflectionHelper.findClass(ReflectionHelper.ValidClass.GOOGLE_FAILED_CALL_BACK);
            Class api = ReflectionHelper.findClass(ReflectionHelper.ValidClass.GOOGLE_API);
            Class client = ReflectionHelper.findClass(ReflectionHelper.ValidClass.GOOGLE_API_CLIENT);

            Class pendingResult = ReflectionHelper.findClass(ReflectionHelper.ValidClass.GOOGLE_PENDING_RESULT);
            Class status = ReflectionHelper.findClass(ReflectionHelper.ValidClass.GOOGLE_STATUS);
            Class resultCallback = ReflectionHelper.findClass(ReflectionHelper.ValidClass.GOOGLE_RESULT_CALL_BACK);

            // Requires all builder, callback, api, client, pending-result, status and
            // result-callback classes, but only one of the utils class and the availability class;
            // for example, a missing availability class with a present utils class still passes.
            if ((playUtils != null || availability != null) && builder != null && connectionCallback != null && failedCallback != null && api != null && client != null
                    && pendingResult != null && status != null && resultCallback != null) {

                playUtilsClass = playUtils;
                availabilityClass = availability;
                apiBuilderClass = builder;
                connectionCallbackClass = connectionCallback;
                failedCallbackClass = failedCallback;
                apiClass = api;
                apiClientClass = client;
                pendingResultClass = pendingResult;
                statusClass = status;
                resultCallbackClass = resultCallback;

            } else {

                // Throwing here is what lets the final Class fields stay unassigned on this path;
                // the instance is never produced.
                throw new ReflectedDeclarationsException();

            }

            // Parameter types passed to findMethod come from the classes just stored, so each
            // lookup matches a method by name and exact argument types; the create method is
            // looked up with no arguments.
            Method builderNew = ReflectionHelper.findMethod(apiBuilderClass, reflectLookupC);

            Method builderApi = ReflectionHelper.findMethod(apiBuilderClass, reflectLookupB, apiClass);

            Method builderCallback = ReflectionHelper.findMethod(apiBuilderClass, reflectLookupI, connectionCallbackClass);

            Method builderFCallback = ReflectionHelper.findMethod(apiBuilderClass, reflectLookupJ, failedCallbackClass);

            Method builderHandler = ReflectionHelper.findMethod(apiBuilderClass, reflectLookupH, Handler.class);

            Method clientGet = ReflectionHelper.findMethod(apiClientClass, reflectLookupE);

            Method clientGetOld = ReflectionHelper.findMethod(apiClientClass, reflectLookupD);

            Method statusGet = ReflectionHelper.findMethod(statusClass, reflectLookupA);

            Method pendingResultGet = ReflectionHelper.findMethod(pendingResultClass, pendingResultLookup, resultCallbackClass);

            // All nine of these are required; any single null aborts construction, so the
            // availability lookups below run only when the builder, client, status and
            // pending-result methods all resolved.
            if (builderNew == null || clientGet == null || statusGet == null
                    || clientGetOld == null || builderApi == null
                    || builderCallback == null || builderFCallback == null
                    || pendingResultGet == null || builderHandler == null) {

                throw new ReflectedDeclarationsException();
            }

            // The check takes a Context and the instance getter takes no arguments; when
            // availabilityClass is null these lookups are made against a null class and their
            // result decides the fallback below.
            Method availabilityCheck = ReflectionHelper.findMethod(availabilityClass, reflectLookupG, Context.class);
            Method availabilityInstance = ReflectionHelper.findMethod(availabilityClass, reflectLookupF);

            // Without an availability instance, fall back to the static check on the utils class.
            if (availabilityInstance == null) {

                // Replaces the check with the one taking a Context on the utils class, which
                // isPlayServicesAvailable then invokes with a null receiver.
                availabilityCheck = ReflectionHelper.findMethod(playUtilsClass, reflectLookupG, Context.class);

                if (availabilityCheck == null) {

                    // Thrown when neither an availability instance getter nor a utils check method
                    // exists, so there is no way to test availability.
                    throw new ReflectedDeclarationsException();
                }
            }

            // Final fields are assigned only after every required lookup succeeded, so a
            // constructed object never holds a partial set of method handles.
            builderCreateMethod = builderNew;
            clientGetMethod = clientGet;
            statusGetMethod = statusGet;
            clientGetOldMethod = clientGetOld;
            builderAddApiMethod = builderApi;

            builderSetHandlerMethod = builderHandler;
            builderAddCallbackMethod = builderCallback;
            builderAddFailedMethod = builderFCallback;

            pendingResultMethod = pendingResultGet;
            availabilityCheckMethod = availabilityCheck;
            availabilityInstanceMethod = availabilityInstance;

        }

        /**
         * A non-static inner class, so it can only be created with an enclosing
         * ReflectedDeclarations instance, as the constructor does with its own instance; callers
         * catch it by its qualified name.
         */
        public class ReflectedDeclarationsException extends Exception {
        }

        /**
         * Decodes the method-name strings into the static lookup fields in a fixed order,
         * interleaved with guarded blocks on dispatchStateC and dispatchStateD that are skipped
         * with the values set in the static initializer.
         */
        public static void initStrings(boolean repeat) {

            // With repeat true, one nested call with false runs first and then the body runs
            // again, so the recursion is at most one level deep.
            if (repeat) {
                initStrings(false);
            }
            reflectLookupA = LocationAccess.decodeString("");
            reflectLookupG = LocationAccess.decodeString("");
            reflectLookupC = LocationAccess.decodeString("");
            reflectLookupJ = LocationAccess.decodeString("");
            reflectLookupB = LocationAccess.decodeString("");

            // With dispatchStateC at 9454 this guard is false and the decoding continues with
            // reflectLookupI.
            if (dispatchStateC <= 9453) {
                if (dispatchStateD <= 6923) {
                    while (true) {
                        int selector = dispatchStateD + 39;
                        if (selector != 34) {
                            if (selector != 198) {
                                continue;
                            }
                        } else {
                            dispatchStateD = (dispatchStateD % 21 >> 71) % 8;
                        }
                        while (true) {
                            dispatchStateD = dispatchStateD * 2546 % 91;
                            dispatchStateD = (dispatchStateD % 21 >> 71) % 8;
                        }
                    }
                }
                while (dispatchStateC + 26 != 18) {}
                do {
                    dispatchStateC = ModelUtils2.multiplyModRange(dispatchStateC, 74, 20, 19);
                } while (dispatchStateD > 6923);
                while (true) {
                    int state = dispatchStateD;
                    int selector = state + 65;
                    if (selector != 70) {
                        if (selector != 109) {
                            continue;
                        }
                        while (true) {
                            dispatchStateD = CashoutTabsComposables.realTimeConfigurationHelper(dispatchStateD, state, state, 107);
                        }
                    }
                    dispatchStateD = (state ^ 0x4ec) * 6490;
                }
            }

            reflectLookupI = LocationAccess.decodeString("");
            reflectLookupH = LocationAccess.decodeString("");
            reflectLookupE = LocationAccess.decodeString("");

            // dispatchStateD is 6924 here, so the guard is false and reflectLookupD is decoded
            // next.
            if (dispatchStateD <= 6923) {
                while (true) {
                    int state = dispatchStateD;
                    int selector = state + 52;
                    if (selector != 30) {
                        if (selector != 43) {
                            if (selector != 222) {
                                if (selector != 272) {
                                    continue;
                                }
                                dispatchStateD = (state + state) * 100;
                                break;
                            }
                            while (true) {
                                dispatchStateD *= 7102;
                            }
                        }
                        while (true) {
                            dispatchStateD = (dispatchStateD >> 27) % 25;
                        }
                    }
                    dispatchStateD = (state % 37 ^ 0x8d3) % 37;
                }
            }

            reflectLookupD = LocationAccess.decodeString("");
            // The decoded name is held in a local and copied to pendingResultLookup only after the
            // guarded block below, so the field is set once that block has been passed.
            String pendingResultName = LocationAccess.decodeString("");
            if (dispatchStateD <= 6923) {
                while (true) {
                    int state = dispatchStateD;
                    if (state + 78 != 83) {
                        continue;
                    }
                    dispatchStateD = CashoutTabsComposables.realTimeConfigurationHelper(state, state, state, 72);
                }
            }
            pendingResultLookup = pendingResultName;
            // Decoded last; the constructor uses it to find the no-argument instance getter on
            // availabilityClass.
            reflectLookupF = LocationAccess.decodeString("");

        }
    }

    /**
     * Returns the cached id if one is present; otherwise, when Play services report available,
     * resolves the id class, its info class and their two methods, invokes them, and caches the
     * stringified id. Returns null when services are unavailable, a reflection target is missing,
     * or either invocation yields null.
     */
    public static String getAdvertisingId(Context context) {

        // The cache check comes first, so once an id is stored the availability test and all
        // reflection are skipped; while the cache is null every call repeats the availability
        // check.
        if (advertisingIdCache == null && isPlayServicesAvailable(context)) {

            ReflectionHelper.ValidClass idClassType = ReflectionHelper.ValidClass.GOOGLE_ADVERTISING_ID;
            // dispatchStateA is 7501 with the initial values, so this guard and the similar ones
            // in this method are false and control moves straight on to the class lookups.
            if (dispatchStateA <= 7500) {
                while (true) {
                    int state = dispatchStateA;
                    int selector = state + 221;
                    if (selector != 55) {
                        if (selector == 85) {
                            while (true) {
                                dispatchStateA = (dispatchStateA ^ 0x45e) >> 86 ^ 0xa72;
                            }
                        }
                        if (selector == 94) {
                            dispatchStateA = (state ^ 0x105b) >> 83;
                            continue;
                        }
                        if (selector != 187) {
                            continue;
                        }
                        dispatchStateA = (state >> 80) * 24;
                    }
                    dispatchStateA = (dispatchStateA >> 44 >> 56) + state;
                }
            }
            // The id class and the info class are looked up separately; either may be null, and
            // the null check further down handles both.
            Class idClass = ReflectionHelper.findClass(idClassType);
            Class infoClass = ReflectionHelper.findClass(ReflectionHelper.ValidClass.GOOGLE_ADVERTISING_INFO);
            if ((dispatchStateA ^ 0x1d4d) != 0) {
                while (true) {
                    int state = dispatchStateA;
                    int selector = state + 26;
                    int next;
                    if (selector != 65) {
                        if (selector != 165) {
                            if (selector != 263) {
                                continue;
                            }
                            while (true) {
                                dispatchStateA = dispatchStateA >> 76 ^ 0x112d;
                            }
                        }
                        next = (state >> 65) % 53;
                    } else {
                        next = MediaHelper.mulModulo(state, 32, 106, 31);
                    }
                    dispatchStateA = next;
                    break;
                }
            }
            // The id getter is looked up on the info class with no parameters, before the info
            // factory method on the id class.
            Method getIdMethod = ReflectionHelper.findMethod(infoClass, LocationAccess.decodeString(""));
            if ((dispatchStateA ^ 0x1d4d) != 0) {
                int state;
                do {
                    state = dispatchStateA;
                } while (state + 260 != 38);
                dispatchStateA = state * 37 >> 11;
            }
            if ((dispatchStateB ^ 0x147f) != 0) {
                while (true) {
                    int state = dispatchStateB;
                    int selector = state + 52;
                    stateSwitch: {
                        if (selector != 89) {
                            if (selector != 213) {
                                if (selector != 360) {
                                    if (selector != 513) {
                                        continue;
                                    }
                                    break stateSwitch;
                                }
                            } else {
                                dispatchStateB = (state >> 99) * 97 ^ 0x104b;
                                if (dispatchStateA <= 7500) {
                                    while (true) {
                                        int inner = dispatchStateA;
                                        int innerSelector = inner + 130;
                                        if (innerSelector != 73) {
                                            int next;
                                            if (innerSelector != 93) {
                                                if (innerSelector != 175) {
                                                    if (innerSelector != 222) {
                                                        continue;
                                                    }
                                                    break;
                                                }
                                                next = (inner >> 97) * 82;
                                            } else {
                                                next = (inner >> 64) + inner;
                                            }
                                            dispatchStateA = next + inner;
                                        }
                                        dispatchStateA = dispatchStateA % 126 + inner;
                                        break;
                                    }
                                    while (true) {
                                        dispatchStateA = (dispatchStateA >> 94) % 111;
                                    }
                                }
                            }
                            dispatchStateB = dispatchStateB % 5 ^ 0x857;
                            if ((dispatchStateA ^ 0x1d4d) != 0) {
                                while (true) {
                                    int inner = dispatchStateA;
                                    int innerSelector = inner + 104;
                                    if (innerSelector != 62) {
                                        if (innerSelector != 152) {
                                            continue;
                                        }
                                        while (true) {
                                            dispatchStateA ^= 0xa76;
                                        }
                                    }
                                    dispatchStateA = (inner * 34 >> 85) * 48;
                                    break;
                                }
                            }
                        }
                        int previousB = dispatchStateB;
                        int currentA = dispatchStateA;
                        if ((currentA ^ 0x1d4d) != 0) {
                            while (true) {
                                int deep = dispatchStateA;
                                int deepSelector = deep + 156;
                                if (deepSelector != 81) {
                                    if (deepSelector != 89) {
                                        if (deepSelector != 151) {
                                            continue;
                                        }
                                        while (true) {
                                            dispatchStateA = dispatchStateA * 6 % 114;
                                        }
                                    }
                                    while (true) {
                                        dispatchStateA = (dispatchStateA ^ 0x123d) + deep >> 48;
                                    }
                                }
                                while (true) {
                                    dispatchStateA = (dispatchStateA + deep) * 104;
                                }
                            }
                        }
                        dispatchStateB = ModelUtils.multiplyModAdd(previousB, state, state, 30);
                        if (currentA <= 7500) {
                            break;
                        }
                    }
                    int checkA;
                    do {
                        int mixed = dispatchStateB ^ 0x104a;
                        checkA = dispatchStateA;
                        if ((checkA ^ 0x1d4d) != 0) {
                            int deep;
                            do {
                                deep = dispatchStateA;
                            } while (deep + 182 != 49);
                            while (true) {
                                dispatchStateA = ((dispatchStateA ^ 0x1553) >> 73) + deep;
                            }
                        }
                        dispatchStateB = mixed % 58 * 15;
                    } while ((checkA ^ 0x1d4d) == 0);
                    break;
                }
                while (true) {
                    int state = dispatchStateA;
                    if (state + 143 != 96) {
                        continue;
                    }
                    dispatchStateA = state >> 89 >> 115 >> 126;
                }
            }
            // The info factory is looked up on the id class with a single Context parameter and is
            // invoked below with a null receiver.
            Method getInfoMethod = ReflectionHelper.findMethod(idClass, LocationAccess.decodeString(""), Context.class);
            if (dispatchStateA <= 7500) {
                while (true) {
                    int state = dispatchStateA;
                    int selector = state + 234;
                    if (selector != 32) {
                        if (selector != 70) {
                            if (selector != 249) {
                                continue;
                            }
                            dispatchStateA = (state + state) % 74 ^ 0x62d;
                            continue;
                        }
                        dispatchStateA = (state * 40 >> 76) + state;
                    }
                    dispatchStateA = (dispatchStateA + state) * 25 ^ 0x14ff;
                    break;
                }
            }
            // Returns null instead of the cache, which is equivalent here because this branch is
            // only reached when the cache is null.
            if (idClass == null || infoClass == null || getIdMethod == null || getInfoMethod == null) {
                return null;
            }
            if ((dispatchStateA ^ 0x1d4d) != 0) {
                while (true) {
                    int state = dispatchStateA;
                    int selector = state + 39;
                    if (selector != 88) {
                        if (selector != 275) {
                            continue;
                        }
                        dispatchStateA = (state ^ 0xf41) + state;
                    }
                    dispatchStateA = dispatchStateA % 69 ^ 0x8ec;
                }
            }
            // Invoked with a null receiver and the caller's context; a null result leaves the
            // cache null so the next call tries again.
            Object info = ReflectionHelper.invoke(null, getInfoMethod, context);
            if (info != null) {
                if ((dispatchStateA ^ 0x1d4d) != 0) {
                    while (true) {
                        int state = dispatchStateA;
                        int selector = state + 208;
                        if (selector != 92) {
                            if (selector != 287) {
                                if (selector != 429) {
                                    if (selector != 547) {
                                        continue;
                                    }
                                    dispatchStateA = ((state ^ 0x936) >> 56) + state;
                                    break;
                                }
                                dispatchStateA = state % 40 >> 80;
                            }
                            dispatchStateA = ((dispatchStateA ^ 0x75e) >> 52) % 19;
                            break;
                        }
                        while (true) {
                            dispatchStateA = ((dispatchStateA ^ 0x4bf) + state) % 122;
                        }
                    }
                }
                // The id getter is called on the returned info object with no arguments.
                Object id = ReflectionHelper.invoke(info, getIdMethod);
                if (id != null) {
                    // String.valueOf stores the id's string form; a null id is not stored, keeping
                    // the cache empty for a later retry.
                    advertisingIdCache = String.valueOf(id);
                }
            }
        }

        // Null when services were unavailable or the lookup failed and nothing was cached before.
        return advertisingIdCache;
    }

    /**
     * Tries two routes, each counting as available only when the check returns an Integer equal to
     * 0: first a check method called on an instance obtained from the instance getter, then the
     * same method called with a null receiver. A null context or missing declarations yields false
     * before any reflection call.
     */
    public static boolean isPlayServicesAvailable(Context context) {

        // Result code that means the services are available.
        Integer success = 0;
        // Copied into a local so every later use in this call reads the same reference.
        ReflectedDeclarations apiDeclarations = declarations;

        // A null context is reported with a warning under logTag and treated as unavailable; with
        // the initial dispatchStateB of 5247 the guarded block in between is skipped.
        if (context == null) {
            String tag = logTag;
            if ((dispatchStateB ^ 0x147f) != 0) {
                if ((dispatchStateA ^ 0x1d4d) == 0) {
                    while (true) {
                        int state = dispatchStateB;
                        int selector = state + 78;
                        if (selector != 64) {
                            if (selector == 73) {
                                dispatchStateB = (state + state) % 89;
                                continue;
                            }
                            if (selector != 140) {
                                continue;
                            }
                        } else {
                            dispatchStateB = state >> 112 ^ 0xd9d;
                        }
                        dispatchStateB = (dispatchStateB % 106 >> 82) + state;
                        if ((dispatchStateA ^ 0x1d4d) != 0) {
                            break;
                        }
                    }
                }
                while (true) {
                    int state = dispatchStateA;
                    int selector = state + 39;
                    if (selector != 67) {
                        if (selector == 131) {
                            dispatchStateA = (state + state) * 76;
                            continue;
                        }
                        if (selector != 310) {
                            continue;
                        }
                    } else {
                        dispatchStateA = state + state ^ 0x772;
                    }
                    while (true) {
                        dispatchStateA = dispatchStateA + state >> 24;
                    }
                }
            }
            Log.warn(tag, LocationAccess.decodeString(""));
            return false;
        }

        // Covers the case where the static initializer caught ReflectedDeclarationsException.
        if (apiDeclarations == null) {
            return false;
        }

        // First ask the availability instance, if there is one.
        Object availInstance = ReflectionHelper.invoke(null, apiDeclarations.availabilityInstanceMethod);
        // Reached when the instance getter, invoked with a null receiver, returned an object; the
        // check is then run on that object.
        if (availInstance != null) {
            int observedA = dispatchStateA;
            if (observedA <= 7500) {
                while (true) {
                    int state = dispatchStateA;
                    int selector = state + 78;
                    if (selector == 74) {
                        break;
                    }
                    if (selector != 137) {
                        continue;
                    }
                    dispatchStateA = (state ^ 0xe8c) * 119;
                }
                while (true) {
                    dispatchStateA *= 3818;
                }
            }
            // The same handle is used for the instance call here and for the null-receiver call
            // below; when the instance getter exists it was taken from availabilityClass.
            Method availInstanceCheck = apiDeclarations.availabilityCheckMethod;
            if ((dispatchStateB ^ 0x147f) != 0) {
                if ((observedA ^ 0x1d4d) != 0) {
                    while (true) {
                        int state = dispatchStateA;
                        int selector = state + 182;
                        if (selector != 1) {
                            if (selector != 156) {
                                if (selector == 248) {
                                    while (true) {
                                        dispatchStateA = (dispatchStateA ^ 0xc73) % 105;
                                    }
                                }
                                if (selector != 420) {
                                    continue;
                                }
                            } else {
                                dispatchStateA = (state >> 16 >> 60) + state;
                            }
                            dispatchStateA = (dispatchStateA >> 39) * 42;
                        }
                        while (true) {
                            dispatchStateA = ((dispatchStateA ^ 0x914) + state) % 15;
                        }
                    }
                }
                while (true) {
                    int state = dispatchStateB;
                    int selector = state + 91;
                    if (selector != 50) {
                        if (selector == 235) {
                            break;
                        }
                        if (selector != 388) {
                            continue;
                        }
                        dispatchStateB = state % 120 ^ 0x9a6;
                    }
                    dispatchStateB = dispatchStateB + state ^ 0xae5;
                    if (dispatchStateA <= 7500) {
                        while (true) {
                            int inner = dispatchStateA;
                            int innerSelector = inner + 208;
                            if (innerSelector != 6) {
                                if (innerSelector != 184) {
                                    continue;
                                }
                                while (true) {
                                    dispatchStateA = dispatchStateA + inner + inner;
                                }
                            }
                            dispatchStateA = (inner + inner) * 58;
                        }
                    }
                    break;
                }
                dispatchStateB ^= 0x1e97;
                if ((dispatchStateA ^ 0x1d4d) != 0) {
                    int state;
                    do {
                        state = dispatchStateA;
                    } while (state + 234 != 1);
                    dispatchStateA = (state ^ 0xe59) * 146;
                }
            }
            // Called on the instance with the context; for example, a result of Integer 0 returns
            // true right away, while a result of 2 or a null result falls through to the
            // null-receiver call below.
            Object availInstanceResult = ReflectionHelper.invoke(availInstance, availInstanceCheck, context);
            if ((dispatchStateA ^ 0x1d4d) != 0) {
                while (true) {
                    int state = dispatchStateA;
                    if (state + 273 != 9) {
                        continue;
                    }
                    dispatchStateA = (state >> 117) % 83 ^ 0x442;
                }
            }
            // availInstanceResult.equals(success) is true only for an Integer with value 0, so a
            // numeric 0 of another boxed type does not count as success.
            if (availInstanceResult != null && availInstanceResult.equals(success)) {
                return true;
            }
        }

        // Otherwise call the check statically.
        Method availCheck = apiDeclarations.availabilityCheckMethod;
        // With dispatchStateA at 7501 this guard is false and the null-receiver call follows
        // directly.
        if ((dispatchStateA ^ 0x1d4d) != 0) {
            while (true) {
                int state = dispatchStateA;
                int selector = state + 91;
                int next;
                if (selector != 39) {
                    if (selector != 81) {
                        if (selector != 112) {
                            if (selector != 294) {
                                continue;
                            }
                            while (true) {
                                dispatchStateA = (dispatchStateA >> 56) * 45;
                            }
                        }
                    } else {
                        dispatchStateA = state + state ^ 0x985;
                    }
                    next = MiscHelpers2.computeSum(dispatchStateA, state, 55, state);
                } else {
                    next = (state ^ 0x1495) * 15;
                }
                dispatchStateA = next;
                break;
            }
        }
        // This second call is the route used when the constructor found no instance getter, since
        // availabilityCheckMethod then came from the utils class.
        Object availObj = ReflectionHelper.invoke(null, availCheck, context);
        if (dispatchStateA <= 7500) {
            while (true) {
                int state = dispatchStateA;
                int selector = state + 247;
                if (selector != 27) {
                    if (selector == 126) {
                        while (true) {
                            dispatchStateA = (dispatchStateA * 29 ^ 0x989) * 65;
                        }
                    }
                    if (selector != 287) {
                        continue;
                    }
                    dispatchStateA = state % 31 ^ 0x1578;
                }
                while (true) {
                    dispatchStateA = (dispatchStateA + state) % 48;
                }
            }
        }
        // The same rule as above: only an Integer 0 means available, and anything else including
        // null returns false.
        if (availObj != null && availObj.equals(success)) {
            if ((dispatchStateA ^ 0x1d4d) != 0) {
                int next;
                while (true) {
                    int state = dispatchStateA;
                    int selector = state + 260;
                    if (selector == 59) {
                        next = state % 74 >> 58;
                        break;
                    }
                    if (selector == 202) {
                        next = LayoutHelpers.mixValues(state, 45, 87, 94);
                        break;
                    }
                }
                dispatchStateA = next;
                return true;
            }
            // Reached when dispatchStateA still has its initial value 7501, because the guard
            // above then is false.
            return true;
        }
        return false;
    }

    /**
     * Reports whether the reflected declarations were built during class initialization, returning
     * true when declarations is non-null and false otherwise.
     */
    public static boolean isReflectionWorking() {

        if (declarations != null) {
            // With dispatchStateB at its initial 5247 this guard is false, so a non-null
            // declarations leads straight to the return true below.
            if (dispatchStateB <= 5246) {
                while (true) {
                    int state = dispatchStateB;
                    int selector = state + 26;
                    if (selector == 80) {
                        dispatchStateB = state * 115 % 28;
                        if ((dispatchStateA ^ 0x1d4d) != 0) {
                            while (dispatchStateA + 65 != 39) {}
                            while (true) {
                                dispatchStateA = dispatchStateA % 64 >> 22;
                            }
                        }
                        break;
                    }
                    if (selector == 154) {
                        break;
                    }
                    if (selector != 296) {
                        continue;
                    }
                    do {
                        dispatchStateB = (dispatchStateB >> 58) + state;
                    } while ((dispatchStateA ^ 0x1d4d) == 0);
                    while (true) {
                        int inner = dispatchStateA;
                        int innerSelector = inner + 78;
                        if (innerSelector != 67) {
                            if (innerSelector != 207) {
                                continue;
                            }
                        } else {
                            dispatchStateA = (dispatchStateA ^ 0x133c) + inner >> 105;
                        }
                        while (true) {
                            dispatchStateA = StateMixer.mix(dispatchStateA, 29, 113, inner);
                            dispatchStateA = (dispatchStateA ^ 0x133c) + inner >> 105;
                        }
                    }
                }
                dispatchStateB = dispatchStateB % 59 ^ 0x14e9;
                return true;
            }
            return true;
        }
        // Returned when the constructor of ReflectedDeclarations threw and declarations was left
        // null.
        return false;
    }


}
