/*
 * Finds optional modules through ServiceLoader, wraps each one in a MethodBridge subclass chosen
 * by its type key, initializes them, and then routes later calls to the matching wrapper.
 * initializeModules must run first. It loads TMXModuleInitializerInterface providers, keeps each
 * supported and ready handle in the sorted modules map, and initializes each one with
 * type-specific parameters. Successful modules are marked done and their flag bits are ORed into
 * enabledFlags. Every accessor goes through getModule, which hands out a handle only if its class
 * fits the key and it is done, while per-module status strings build up in the static moduleErrors
 * map shared by all instances.
 */
package app.device;

import android.app.Activity;
import android.content.Context;
import android.util.Pair;

import com.lexisnexisrisk.threatmetrix.TMXConfig;
import com.lexisnexisrisk.threatmetrix.TMXModuleClassLoader;
import com.lexisnexisrisk.threatmetrix.TMXModuleInitializerInterface;
import com.lexisnexisrisk.threatmetrix.TMXModuleMetadataProviderInterface;
import com.lexisnexisrisk.threatmetrix.TMXProfilingConnectionsInterface;
import com.lexisnexisrisk.threatmetrix.TMXScanEndNotifier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

/**
 * The device module manager is responsible for obtaining the available modules
 * from a {@link TMXConfig} object and integrate them with the rest of the SDK.
 */
public class TmxModuleManager
{
    /**
     * The module flags
     */
    private static final long MODULE_FLAG_DEFAULT = 1;
    /**
     * Each flag is a distinct bit (1, 2, 4, 8), so enabledFlags can hold any mix of them; for
     * example, the default and sensors modules together give 1 | 8 = 9.
     */
    private static final long MODULE_FLAG_SECOND = MODULE_FLAG_DEFAULT << 1;
    static final long MODULE_FLAG_DEVICE_SECURITY = MODULE_FLAG_DEFAULT << 2;
    static final long MODULE_FLAG_SENSORS = MODULE_FLAG_DEFAULT << 3;

    public static int controlStateA;
    public static int controlStateB;

    /**
     * These strings are set once in the static initializer below and are not changed afterwards in
     * this class.
     */
    private static String profilingTag;
    private static String sessionTag;
    private static String scanModuleName;
    private static String moduleKeyC;
    private static String versionKey;
    private static String activityKey;
    private static String errorTag;
    private static String statusKey;
    private static String deviceKey;
    private static String moduleKeyA;
    private static String moduleKeyB;
    private static String defaultValue;

    /**
     * Used for logging
     */
    private static String logTag;
    /**
     * Tracks the active modules
     */
    private final Map<String, MethodBridge> modules = new TreeMap<>();
    /**
     * The module flags based on the provided key
     */
    private static final Map<String, Long> moduleFlags = new HashMap<>();
    /**
     * Tracks the module status and errors.
     */
    private static final Map<String, String> moduleErrors = new HashMap<>();
    /**
     * Maps module class names to the keys used for error reporting.
     */
    static final Map<String, String> moduleClassNames = new HashMap<>();

    /**
     * Holds the bitwise OR of the flags of modules that initialized in the last initializeModules
     * call. It is 0 until that call and is reset at the start of its second pass.
     */
    private long enabledFlags;

    static {
        // The LocationAccess fields are set before any decodeString call below. The static blocks
        // of the anonymous classes further down set the same two values again before they decode
        // their own strings.
        Log.levelA = 0x0f5f;
        TmxModuleManager.controlStateA = 0x1ce8;
        LocationAccess.stateCounter = 0x165a;
        Log.levelB = 0x1393;
        TmxModuleManager.controlStateB = 0x1fc5;
        LocationAccess.seedValue = 0x1df6;

        profilingTag = LocationAccess.decodeString("");
        sessionTag = LocationAccess.decodeString("");
        scanModuleName = LocationAccess.decodeString("");
        moduleKeyC = LocationAccess.decodeString("");
        versionKey = LocationAccess.decodeString("");
        activityKey = LocationAccess.decodeString("");
        errorTag = LocationAccess.decodeString("");
        statusKey = LocationAccess.decodeString("");
        deviceKey = LocationAccess.decodeString("");
        moduleKeyA = LocationAccess.decodeString("");
        moduleKeyB = LocationAccess.decodeString("");
        defaultValue = "";
        // Initialize the logger for this module
        logTag = Log.forClass(TmxModuleManager.class);
        // Maps each of the four module keys to its flag bit. initializeModules marks a module done
        // and adds its bit only when the module's key is present here.
        moduleFlags.put(LocationAccess.decodeString(""), MODULE_FLAG_DEFAULT);
        moduleFlags.put(LocationAccess.decodeString(""), MODULE_FLAG_SECOND);
        moduleFlags.put(LocationAccess.decodeString(""), MODULE_FLAG_DEVICE_SECURITY);
        moduleFlags.put(LocationAccess.decodeString(""), MODULE_FLAG_SENSORS);

        // filterCompatibleServices looks up a provider's class name here, so a version mismatch is
        // stored under the module's key; class names missing from this map produce only a log
        // line.
        moduleClassNames.put(LocationAccess.decodeString(""), LocationAccess.decodeString(""));
        moduleClassNames.put(LocationAccess.decodeString(""), LocationAccess.decodeString(""));
        moduleClassNames.put(LocationAccess.decodeString(""), LocationAccess.decodeString(""));
        moduleClassNames.put(LocationAccess.decodeString(""), LocationAccess.decodeString(""));
        moduleClassNames.put(LocationAccess.decodeString(""), LocationAccess.decodeString(""));
        moduleClassNames.put(LocationAccess.decodeString(""), LocationAccess.decodeString(""));
    }


    /**
     * Build the module parameter set given the type of the module.
     *
     * @param moduleName Name of the module.
     * @param context Application context.
     * @param tmxConfig TMX config object.
     *
     * @return The map of the parameters.
     */
    private Map<String, Object> buildModuleParams(String moduleName,
                                                  Context context, TMXConfig tmxConfig)
    {
        // Each of three fixed module keys gets its own parameter set. Any other key yields an
        // empty map, never null, so handle.initialize always receives a map.
        Map<String, Object> params = new HashMap<>();
        if (moduleName.equals(LocationAccess.decodeString("")))
        {
            params.put(LocationAccess.decodeString(""), tmxConfig.ULChHl());
            params.put(LocationAccess.decodeString(""), tmxConfig.FlpLZE());
            params.put(LocationAccess.decodeString(""), tmxConfig.jrmTrZ());
            params.put(LocationAccess.decodeString(""), tmxConfig.NvDbKs());
        } else if (moduleName.equals(LocationAccess.decodeString("")))
        {
            // Passes device and OS details, the SDK level, and whether the package manager wrapper
            // reports itself available for this context.
            params.put(LocationAccess.decodeString(""), Log.getAndroidVersion());
            params.put(LocationAccess.decodeString(""), Log.getDeviceModel());
            params.put(LocationAccess.decodeString(""), mobile.Build.VERSION.sdkIntValue);
            params.put(LocationAccess.decodeString(""), new mobile.PackageManager(context).isAvailable());

        } else if (moduleName.equals(LocationAccess.decodeString("")))
        {
            // Passes the SDK level and three static security results from HardwareStrongID; this
            // branch does not read the context or the config.
            params.put(LocationAccess.decodeString(""), mobile.Build.VERSION.sdkIntValue);
            params.put(LocationAccess.decodeString(""), mobile.HardwareStrongID.getSecurityLevel());
            params.put(LocationAccess.decodeString(""), mobile.HardwareStrongID.isSecondaryCheckPassed());
            params.put(LocationAccess.decodeString(""), mobile.HardwareStrongID.isTertiaryCheckPassed());
        }
        return params;
    }

    /**
     * Loads the service providers of the given class on a separate thread.
     *
     * @param serviceClass The service class.
     *
     * @return List of services if found, null otherwise.
     */
    @SuppressWarnings("unchecked")
    private static <T> ArrayList<T> loadServices(final Class serviceClass)
    {
        // The lookup runs on a new single-thread executor, but future.get blocks, so the caller
        // still waits for the full result; only the thread that does the loading differs.
        try
        {
            final Callable<ArrayList<T>> loadTask = new Callable<ArrayList<T>>()
            {
                // These static fields of the anonymous Callable are filled once, when that class
                // is first initialized.
                static String classNotFoundSuffix;
                static String loadErrorTag;
                static String loadWarning;
                static String classNotFoundPrefix;

                static {
                    LocationAccess.stateCounter = 0x165a;
                    LocationAccess.seedValue = 0x1df6;
                    loadErrorTag = LocationAccess.decodeString("");
                    loadWarning = LocationAccess.decodeString("");
                    classNotFoundSuffix = LocationAccess.decodeString("");
                    classNotFoundPrefix = LocationAccess.decodeString("");
                }

                @Override
                public ArrayList<T> call()
                {
                    try
                    {
                        ClassLoader loader = serviceClass.getClassLoader();
                        // A null class loader is turned into a ClassNotFoundException so that it
                        // takes the same catch path as any other lookup failure.
                        if (loader == null)
                        {
                            throw new ClassNotFoundException(classNotFoundPrefix
                                    + serviceClass.getSimpleName() + classNotFoundSuffix);
                        }

                        // Providers are resolved through a TMXModuleClassLoader that wraps the
                        // service class's own loader. ServiceLoader's iterator is lazy, so each
                        // provider is instantiated inside filterCompatibleServices, which catches
                        // per-element errors.
                        ServiceLoader<T> result = ServiceLoader.load(serviceClass, new TMXModuleClassLoader(loader));
                        Iterator<T> it = result.iterator();
                        return filterCompatibleServices(it, serviceClass);
                    }
                    catch (ServiceConfigurationError | SecurityException | ClassNotFoundException e)
                    {
                        // Stores the failure under the service class's full name so
                        // buildModuleSummary can report it, and then returns null.
                        moduleErrors.put(serviceClass.getName(), loadErrorTag);
                        Log.warn(getLogTag(), loadWarning, serviceClass.getSimpleName(), e.toString());

                        ThrowableLog.getInstance().record(e);
                    }
                    return null;
                }
            };
            ExecutorService executor = Executors.newSingleThreadExecutor();
            Future<ArrayList<T>> future = executor.submit(loadTask);
            // Waits for the task. An exception that escapes call() arrives here as an
            // ExecutionException and is handled by the outer catch.
            ArrayList<T> result = future.get();
            executor.shutdown();
            return result;
        }
        catch (InterruptedException | ExecutionException | CancellationException |
                RejectedExecutionException | NullPointerException e)
        {
            // Every executor-side failure is logged and gives null, the same result as a failed
            // lookup, so callers need only a null check.
            Log.error(logTag, LocationAccess.decodeString(""),
                    serviceClass.getSimpleName(), e.toString());
            return null;
        }
    }

    /**
     * This function is validating if we can handle this kind of module type.
     *
     * @param type The the string that indicates the module type.
     * @return true if supported
     */
    private boolean isSupportedModuleType(String type)
    {
        // Exact, case-sensitive match against four fixed keys. Only these keys get a bridge, and
        // initializeModules records an error for any other key.
        if (type.equals(LocationAccess.decodeString(""))
                || type.equals(LocationAccess.decodeString(""))
                || type.equals(LocationAccess.decodeString(""))
                || type.equals(LocationAccess.decodeString("")))
        {
            return true;
        }

        return false;
    }

    public static String getModuleLabel(String code)
    {
        // Translates an internal code into the label used as a key in buildModuleSummary. Six
        // codes are known; any other code, including one for which no label exists, gives null.
        String result;
        if (code.equals(LocationAccess.decodeString("")))
        {
            result = LocationAccess.decodeString("");
        }
        else if (code.equals(LocationAccess.decodeString("")))
        {
            result = LocationAccess.decodeString("");
        }
        else if (code.equals(LocationAccess.decodeString("")))
        {
            result = LocationAccess.decodeString("");
        }
        else if (code.equals(LocationAccess.decodeString("")))
        {
            result = LocationAccess.decodeString("");
        }
        else if (code.equals(LocationAccess.decodeString("")))
        {
            result = LocationAccess.decodeString("");
        }
        else if (code.equals(LocationAccess.decodeString("")))
        {
            result = LocationAccess.decodeString("");
        }
        else
        {
            result = null;
        }
        return result;
    }

    /**
     * Check if a handle is ready to be invoked
     *
     * @param code    The module code
     * @param handle  The available handle
     *
     * @return True if the handle has the type expected for the module, false otherwise
     */
    public static boolean isModuleReady(String code, MethodBridge handle)
    {
        // A missing handle is never ready.
        if (handle == null)
        {
            return false;
        }
        // Each module key needs its own bridge class, so a handle built for one key is never
        // accepted for another. Keys outside these four always give false.
        if (code.equals(LocationAccess.decodeString("")))
        {
            return handle instanceof ReflectiveAuthBridge;
        }
        if (code.equals(LocationAccess.decodeString("")))
        {
            return handle instanceof ReflectiveHandler;
        }
        if (code.equals(LocationAccess.decodeString("")))
        {
            return handle instanceof TokenMethodInvoker;
        }
        if (code.equals(LocationAccess.decodeString("")))
        {
            return handle instanceof ReflectiveMapInvoker;
        }
        return false;
    }

    /**
     * Check if a module has a compatible version.
     *
     * @param base    The base version; the part before the first "-" is compared.
     * @param target  The version information from the module.
     *
     * @return True when the target starts with the same part as the base.
     */
    public static boolean isVersionCompatible(String base, String target)
    {
        // Works through this example: base "4.1-rc" has its hyphen at index 3, so the first three
        // characters are compared; target "4.1.9" matches and target "4.2.0" does not. A null or
        // empty argument gives false.
        boolean result = false;
        // Check if either of the parameters are null or empty.
        if (!TextCodec.isNullOrEmpty(base) && !TextCodec.isNullOrEmpty(target))
        {
            // Search the first appearance of "-"
            int indexOfHyphen = base.indexOf('-');
            // A hyphen at index 0, or none at all (index -1), leaves result false, so such a base
            // accepts no target.
            if (indexOfHyphen > 0)
            {
                // regionMatches also gives false when target is shorter than the prefix; for
                // example, target "4." against prefix "4.1" fails.
                result = base.regionMatches(0, target, 0, indexOfHyphen);
            }
        }
        return result;
    }

    /**
     * Collects the compatible service providers.
     * <p>
     * Checks the version of each service provider against the expected version.
     *
     * @param it The iterator to work on.
     * @param serviceClass The service class of the elements. Used for logging.
     * @param <T> The service provider class.
     *
     * @return The compatible service providers, null if there are none.
     */
    public static <T> ArrayList<T> filterCompatibleServices(Iterator<T> it, Class serviceClass)
    {
        // Returns null, not an empty list, both for a null iterator and when no element passes,
        // which is why loadServices callers test only for null.
        ArrayList<T> result = null;
        if (it != null)
        {
            ArrayList<T> list = new ArrayList<>();
            while (it.hasNext())
            {
                try
                {
                    // next() creates the provider instance. A ServiceConfigurationError or
                    // SecurityException raised here is caught below for this element, and the loop
                    // then asks hasNext again.
                    T element = it.next();
                    // Elements that do not implement TMXModuleMetadataProviderInterface have no
                    // readable version and are skipped without a log entry.
                    if (element instanceof TMXModuleMetadataProviderInterface)
                    {
                        // Verify the version
                        String versionName = ((TMXModuleMetadataProviderInterface) element).getModuleVersion();
                        // The expected version is a fixed constant; isVersionCompatible compares
                        // only its part before the first hyphen.
                        if (isVersionCompatible(LocationAccess.decodeString(""), versionName))
                        {
                            list.add(element);
                        }
                        else
                        {
                            // The error entry is written only when the class name is known in
                            // moduleClassNames, while the warning is logged in both cases.
                            String className = moduleClassNames.get(element.getClass().getName());
                            if (className != null)
                            {
                                // Concatenating with an empty string turns a null version into the
                                // text "null", so the stored value is never null.
                                moduleErrors.put(className, "" + versionName);
                            }
                            Log.warn(logTag,
                                    LocationAccess.decodeString(""),
                                    element.getClass().getSimpleName(), LocationAccess.decodeString(""), versionName);
                        }
                    }
                }
                catch (ServiceConfigurationError | SecurityException e)
                {
                    Log.error(logTag, LocationAccess.decodeString(""),
                            serviceClass.getSimpleName(), e.toString());
                    ThrowableLog.getInstance().record(e);
                }
            }
            if (!list.isEmpty())
            {
                result = list;
            }
        }
        return result;
    }

    /**
     * Creates a module API specific to the given module name.
     *
     * @param moduleName Module name used to construct the API.
     * @param module     Module instance.
     * @param moduleCode Module native library name.
     *
     * @return Module API or null if invalid.
     */
    public static MethodBridge createModuleHandle(String moduleName, Object module, String moduleCode)
    {
        // Picks the bridge subclass by key. These four branches pair with the instanceof checks in
        // isModuleReady, so a change to one must be matched in the other. Unknown keys return
        // null, which initializeModules records as an error.
        if (moduleName.equals(LocationAccess.decodeString("")))
        {
            return new ReflectiveAuthBridge(module, moduleCode);
        }
        if (moduleName.equals(LocationAccess.decodeString("")))
        {
            return new ReflectiveHandler(module, moduleCode);
        }
        if (moduleName.equals(LocationAccess.decodeString("")))
        {
            return new TokenMethodInvoker(module, moduleCode);
        }
        if (moduleName.equals(LocationAccess.decodeString("")))
        {
            return new ReflectiveMapInvoker(module, moduleCode);
        }
        return null;
    }

    public static TMXProfilingConnectionsInterface loadProfilingConnections()
    {
        // Only the first compatible provider is used, and ServiceLoader's iteration order decides
        // which one that is.
        ArrayList<TMXProfilingConnectionsInterface> list = loadServices(TMXProfilingConnectionsInterface.class);
        if (list != null && !list.isEmpty())
        {
            return list.get(0);
        }
        return null;
    }

    public static void reportProfilingConnections(TMXProfilingConnectionsInterface connections)
    {
        // Checks that connections is non-null and that its exact runtime class name equals one
        // fixed name; a subclass with a different name does not match.
        boolean matches = connections != null
                && connections.getClass().getName().equals(LocationAccess.decodeString(""));
        // Stores one of two fixed status values under a fixed key, depending on whether the class
        // matched.
        moduleErrors.put(LocationAccess.decodeString(""), LocationAccess.decodeString(matches ? "" : ""));
    }

    public static Map getModuleErrors()
    {
        // Returns the live static map itself, so callers see later updates and any change they
        // make affects buildModuleSummary.
        return moduleErrors;
    }

    public static String getLogTag()
    {
        return logTag;
    }

    public void openScreen(Activity activity, String value)
    {
        // Calls into the module only when ReflectiveHandler.isValid accepts the handle; otherwise
        // it logs an error and does nothing. The other ReflectiveHandler pass-through methods
        // below follow the same pattern.
        MethodBridge handle = getModule(LocationAccess.decodeString(""));

        if (ReflectiveHandler.isValid(handle))
        {
            ((ReflectiveHandler) handle).openScreen(activity, value);
        }
        else
        {
            Log.error(logTag,
                    LocationAccess.decodeString(""));
        }
    }

    public String getModuleToken(String type)
    {
        String result = null;

        MethodBridge handle = getModule(type);
        // getModule has already applied isModuleReady. For an unknown or unavailable type, handle
        // is null and the method returns null.
        if (isModuleReady(type, handle))
        {
            result = handle.getSource();
        }

        return result;
    }

    /**
     * Retrieves a module by type.
     *
     * @param type The type of the module to be invoked.
     *
     * @return The module associated with the given type if ready and done, null otherwise.
     */
    public MethodBridge getModule(String type)
    {
        MethodBridge handle = null;
        // Returns a handle only if its class fits the key and initializeModules marked it done. A
        // handle whose initialize failed stays in the map but is never returned from here.
        if (modules.containsKey(type))
        {
            MethodBridge candidate = modules.get(type);
            if (isModuleReady(type, candidate) && candidate.getDone())
            {
                handle = modules.get(type);
            }
        }
        return handle;
    }


    public Long getModuleValue(String type, int accessor)
    {
        MethodBridge handle = getModule(type);
        if (isModuleReady(type, handle))
        {
            return handle.queryLong(accessor);
        }
        // Returns 0, not null, when the module is unavailable, so a caller cannot tell an absent
        // module from a real value of 0.
        return (long) 0;
    }

    public void initializeModulesDone()
    {
        MethodBridge handle = getModule(LocationAccess.decodeString(""));

        if (isModuleReady(LocationAccess.decodeString(""), handle))
        {
            // Sends an empty parameter map through collectMap and discards the result.
            handle.collectMap(new HashMap<>());
        }
    }

    public void startModuleSession(String ns, String oaRef, String rRef, Activity activity)
    {
        // Looks up the module under a fixed key and forwards the session arguments only if isValid
        // accepts the handle.
        MethodBridge handle = getModule(LocationAccess.decodeString(""));

        if (ReflectiveHandler.isValid(handle))
        {
            ((ReflectiveHandler) handle).startModuleSession(ns, oaRef,
                    rRef, activity);
        }
        else
        {
            Log.error(logTag,
                    LocationAccess.decodeString(""));
        }
    }

    public Map<String, String> setModuleEnabledMap(long enabledFlags)
    {
        MethodBridge handle = getModule(LocationAccess.decodeString(""));

        if (isModuleReady(LocationAccess.decodeString(""), handle))
        {
            Map<String, Object> map = new HashMap<>();
            // The flag mask goes in as a single map entry. The module's reply is returned, or null
            // when the module is unavailable.
            map.put(LocationAccess.decodeString(""), enabledFlags);
            return handle.collectMap(map);
        }
        return null;
    }

    public Set<String> collectModuleNames()
    {
        Set<String> result = new HashSet<>();
        for (Map.Entry<String, MethodBridge> entry : modules.entrySet())
        {
            MethodBridge handle = entry.getValue();
            // Only done handles contribute names, and the HashSet merges duplicate names reported
            // by different modules.
            if (handle != null && handle.getDone())
            {
                result.addAll(handle.collectModuleNames());
            }
        }
        return result;
    }

    public void stopModules()
    {
        // Uses the same isValid guard as the other ReflectiveHandler pass-through methods.
        MethodBridge handle = getModule(LocationAccess.decodeString(""));

        if (ReflectiveHandler.isValid(handle))
        {
            ((ReflectiveHandler) handle).stopModules();
        }
        else
        {
            Log.error(logTag,
                    LocationAccess.decodeString(""));
        }
    }

    public ReflectiveAuthBridge getScanModule()
    {
        MethodBridge handle = getModule(LocationAccess.decodeString(""));
        // The null and done checks repeat the ones getModule already made; the cast assumes the
        // bridge stored under this key is a ReflectiveAuthBridge.
        if (handle != null && handle.getDone())
        {
            return (ReflectiveAuthBridge) handle;
        }
        return null;
    }

    public List<String> initializeModules(TMXConfig tmxConfig)
    {
        // Works in two passes. The first builds and registers handles and the second initializes
        // them. Returns null if no initializer provider loads; otherwise it returns the names of
        // the modules whose initialize succeeded, which may be an empty list.
        Context context = tmxConfig.rqzwmH().appContext;
        ArrayList<TMXModuleInitializerInterface> moduleInitializers = loadServices(TMXModuleInitializerInterface.class);
        if (moduleInitializers == null)
        {
            Log.Dev.error(logTag, LocationAccess.decodeString(""));
            return null;
        }
        for (TMXModuleInitializerInterface initializer : moduleInitializers)
        {
            Log.Dev.error(logTag, LocationAccess.decodeString("") + initializer);
            // Each initializer returns a pair of module key and module instance. A null pair is
            // skipped without any error entry.
            Pair<String, Object> module = initializer.initialize();
            if (module != null)
            {
                if (!isSupportedModuleType(module.first))
                {
                    moduleErrors.put(module.first, LocationAccess.decodeString(""));
                } else
                {
                    MethodBridge handle = createModuleHandle(module.first, module.second, initializer.getNativeLibName());
                    // A handle that cannot be built, or that reports not ready, is recorded as an
                    // error and never added to modules.
                    if (handle == null || !handle.isReady())
                    {
                        moduleErrors.put(module.first, LocationAccess.decodeString(""));
                    } else if (!modules.containsKey(module.first))
                    {
                        modules.put(module.first, handle);
                    }
                }
            }
        }
        final List<String> moduleNames = new ArrayList<>();
        // Reset here so bits from an earlier call do not remain after a module stops initializing.
        enabledFlags = 0;
        // modules is a TreeMap, so modules are initialized in sorted key order, not in the order
        // they were discovered.
        for (Map.Entry<String, MethodBridge> entry : modules.entrySet())
        {
            MethodBridge handle = entry.getValue();
            if (handle == null)
            {
                moduleErrors.put(entry.getKey(), LocationAccess.decodeString(""));
                continue;
            }
            if (handle.initialize(context, buildModuleParams(entry.getKey(), context, tmxConfig)))
            {
                moduleNames.add(handle.getModuleName());
                // A module that initializes but has no entry in moduleFlags is still added to the
                // returned names. It is never marked done, so getModule will not hand it out.
                if (moduleFlags.containsKey(entry.getKey()))
                {
                    Long flag = moduleFlags.get(entry.getKey());
                    if (flag != null)
                    {
                        enabledFlags |= flag;
                    }
                    // Marking the handle done is what makes getModule return it; forced starts as
                    // true, and buildModuleSummary later reads it.
                    entry.getValue().setDone(true);
                    entry.getValue().setForced(true);
                    moduleErrors.put(entry.getKey(), LocationAccess.decodeString(""));
                }
            }
            else
            {
                // A failed initialize leaves the handle registered but not done, so accessors
                // treat the module as absent and buildModuleSummary reports the stored failure
                // value.
                entry.getValue().setDone(false);
                moduleErrors.put(entry.getKey(), LocationAccess.decodeString(""));
                Log.warn(logTag, LocationAccess.decodeString(""), handle.getModuleName());
            }
        }
        return moduleNames;
    }

    public void setModuleOption(String value, boolean enabled, Activity activity)
    {
        // Forwards the option only when isValid accepts the handle under the fixed key; otherwise
        // it logs.
        MethodBridge handle = getModule(LocationAccess.decodeString(""));

        if (ReflectiveHandler.isValid(handle))
        {
            ((ReflectiveHandler) handle).setModuleOption(value, enabled, activity);
        }
        else
        {
            Log.error(logTag,
                    LocationAccess.decodeString(""));
        }
    }

    public Map<String, String> getModuleMap()
    {
        MethodBridge handle = getModule(LocationAccess.decodeString(""));
        String type = LocationAccess.decodeString("");
        // Returns the module's map only when the handle is ready for the given key, and null
        // otherwise.
        if (isModuleReady(type, handle))
        {
            return ((ReflectiveMapInvoker) handle).fetchMap();
        }
        return null;
    }

    public void releaseModule(String type)
    {
        MethodBridge handle = getModule(type);
        // getModule already ensures done and the right class; isReady adds a check that the bridge
        // still reports ready before release is called.
        if (handle != null && handle.isReady() && handle.getDone())
        {
            if (isModuleReady(type, handle))
            {
                handle.release();
            }
        }
    }

    public Map<String, String> collectProfileData(ProfileRequest request, long flags, Map<String, Object> extra)
    {
        MethodBridge handle = getModule(LocationAccess.decodeString(""));

        if (ReflectiveHandler.isValid(handle))
        {
            // Copies each request field under its own key. Entries from extra are applied
            // afterwards and replace any request value with the same key. Returns null when the
            // module is unavailable.
            Map<String, Object> map = new HashMap<>(20);
            map.put(LocationAccess.decodeString(""), flags);
            map.put(LocationAccess.decodeString(""), request.sessionId);
            map.put(LocationAccess.decodeString(""), request.orgId);
            map.put(LocationAccess.decodeString(""), request.serverHost);
            map.put(LocationAccess.decodeString(""), request.profileTimeout);
            map.put(LocationAccess.decodeString(""), request.customAttributes);
            map.put(LocationAccess.decodeString(""), request.location);
            map.put(LocationAccess.decodeString(""), request.options);
            map.put(LocationAccess.decodeString(""), request.appName);
            map.put(LocationAccess.decodeString(""), request.appVersion);
            map.put(LocationAccess.decodeString(""), request.userAgent);
            map.put(LocationAccess.decodeString(""), request.deviceName);
            map.put(LocationAccess.decodeString(""), request.accountName);
            map.put(LocationAccess.decodeString(""), request.accountId);
            map.put(LocationAccess.decodeString(""), request.customData);
            map.put(LocationAccess.decodeString(""), request.scanMode);
            map.put(LocationAccess.decodeString(""), request.scanFlags);
            map.put(LocationAccess.decodeString(""), request.locale);
            map.put(LocationAccess.decodeString(""), request.referrer);
            map.put(LocationAccess.decodeString(""), request.extras);
            map.put(LocationAccess.decodeString(""), request.tracking);
            if (extra != null)
            {
                map.putAll(extra);
            }
            return handle.collectMap(map);
        }
        return null;
    }

    public void registerEntry(String first, String second, Activity activity)
    {
        // Forwards the entry only when isValid accepts the handle; otherwise it logs an error.
        MethodBridge handle = getModule(LocationAccess.decodeString(""));

        if (ReflectiveHandler.isValid(handle))
        {
            ((ReflectiveHandler) handle).registerEntry(first, second, activity);
        }
        else
        {
            Log.error(logTag,
                    LocationAccess.decodeString(""));
        }
    }

    public void updateEntry(String first, String second, Activity activity)
    {
        // Same guard and fallback as registerEntry, using the module's update call.
        MethodBridge handle = getModule(LocationAccess.decodeString(""));

        if (ReflectiveHandler.isValid(handle))
        {
            ((ReflectiveHandler) handle).updateEntry(first, second, activity);
        }
        else
        {
            Log.error(logTag,
                    LocationAccess.decodeString(""));
        }
    }

    public void setModuleForced(String type, boolean forced)
    {
        MethodBridge handle = getModule(type);
        // forced changes only for a handle that is ready, done and of the expected class; in any
        // other case the call does nothing.
        if (handle != null && handle.isReady())
        {
            if (handle.getDone() && isModuleReady(type, handle))
            {
                handle.setForced(forced);
            }
        }
    }

    public boolean isAnyModuleRunning()
    {
        // Checks every registered handle, whether or not it is done, and returns true at the first
        // running one.
        for (Map.Entry<String, MethodBridge> entry : modules.entrySet())
        {
            MethodBridge handle = entry.getValue();
            if (handle != null && handle.isRunning())
            {
                return true;
            }
        }
        return false;
    }

    public long getEnabledFlags()
    {
        return enabledFlags;
    }

    public void attachActivity(Activity activity)
    {
        // Hands the activity to the module only when isValid accepts the handle; otherwise it
        // logs.
        MethodBridge handle = getModule(LocationAccess.decodeString(""));

        if (ReflectiveHandler.isValid(handle))
        {
            ((ReflectiveHandler) handle).attachActivity(activity);
        }
        else
        {
            Log.error(logTag,
                    LocationAccess.decodeString(""));
        }
    }

    public void releaseModules()
    {
        // Releases every done handle without the class and isReady checks that releaseModule
        // applies.
        for (Map.Entry<String, MethodBridge> entry : modules.entrySet())
        {
            MethodBridge handle = entry.getValue();
            if (handle != null && handle.getDone())
            {
                handle.release();
            }
        }
    }

    /**
     * Starts the package scanner for a specified source.
     *
     * @param context    holder of the application context
     * @param scanState   our ScanStateManager
     * @param callSrc The source requesting a package scan.
     * @param policy scan policy flags
     * @param timeout scan timeout
     * @param onComplete notified when the scan ends
     *
     * @return Whether or not the scan was started asynchronously.
     */
    public boolean startPackageScan(final ContextHolder context, final ScanStateManager scanState,
                                    final PackageScan.PackageScanCallSource callSrc, final long policy,
                                    final int timeout, final TMXScanEndNotifier onComplete)
    {
        final MethodBridge handle = getModule(LocationAccess.decodeString(""));
        // instanceof gives false for null, so a missing or unfinished module takes the early
        // return below.
        final boolean isScanner = handle instanceof TokenMethodInvoker;

        if (!isScanner)
        {
            Log.Dev.info(logTag, LocationAccess.decodeString(""));
            return false;
        }

        // Scans from INIT and PROFILE are blocking and are always allowed past the next check.
        // Other sources proceed only if policy sets bit 12 or 13 (mask 0x3000); for example,
        // 0x1000 proceeds and 0x0800 returns false.
        boolean blocking = callSrc == PackageScan.PackageScanCallSource.INIT
                || callSrc == PackageScan.PackageScanCallSource.PROFILE;

        if (!blocking && (policy & 0x3000L) == 0L)
        {
            Log.Dev.info(logTag, LocationAccess.decodeString(""));
            return false;
        }

        // scanState decides whether a new scan may begin. When it refuses, nothing runs and false
        // is returned.
        if (scanState.startScan(blocking))
        {
            // the scan runs on its own thread
            final boolean blockingScan = blocking;


            Runnable task = new Runnable()
            {
                // These static fields of the anonymous Runnable are filled once, when that class
                // is first initialized.
                static String scanErrorPrefix;
                static String scanStartMessage;
                static String scanEndPrefix;
                static String scanEndSuffix;
                static String notifyErrorPrefix;

                static {
                    LocationAccess.stateCounter = 0x165a;
                    LocationAccess.seedValue = 0x1df6;
                    scanErrorPrefix = LocationAccess.decodeString("");
                    scanStartMessage = LocationAccess.decodeString("");
                    scanEndPrefix = LocationAccess.decodeString("");
                    scanEndSuffix = LocationAccess.decodeString("");
                    notifyErrorPrefix = LocationAccess.decodeString("");
                }

                @Override
                public void run()
                {
                    try
                    {
                        // The blocking flag only changes how verifyResponse runs; the work is
                        // always on the separate thread started below.
                        Log.error(TmxModuleManager.getLogTag(), scanStartMessage, callSrc.toString());
                        ((TokenMethodInvoker) handle).verifyResponse(context.appContext, blockingScan, policy, timeout);
                    }
                    catch (Throwable e)
                    {
                        Log.Dev.warn(TmxModuleManager.getLogTag(), scanErrorPrefix + e.toString());
                        ThrowableLog.getInstance().record(e);
                    }
                    finally
                    {
                        // finishScan and the notifier run whether the scan succeeded or threw, so
                        // scanState is released after every scan that started. The notifier's own
                        // exceptions are caught so they cannot end the thread.
                        Log.Dev.info(TmxModuleManager.getLogTag(), scanEndPrefix + String.valueOf(callSrc) + scanEndSuffix);
                        scanState.finishScan();
                        if (onComplete != null)
                        {
                            try
                            {
                                onComplete.complete();
                            } catch (Throwable e2)
                            {
                                Log.warn(TmxModuleManager.getLogTag(), notifyErrorPrefix + e2.toString());
                                ThrowableLog.getInstance().record(e2);
                            }
                        }
                    }
                }
            };

            // A plain new thread runs the scan, so true means the scan was started, not that it
            // finished; completion is signalled only through onComplete.
            new Thread(task).start();

            return true;

        }
        else
        {
            Log.Dev.info(logTag,
                    LocationAccess.decodeString(""));
            return false;
        }

    }

    public Map<String, String> buildModuleSummary()
    {
        // Builds the report from moduleErrors. It starts with a fixed status entry, then adds one
        // entry for each recorded key under that key's getModuleLabel label.
        Map<String, String> summary = new HashMap<>();

        // Add a status report key.
        summary.put(getModuleLabel(LocationAccess.decodeString("")), LocationAccess.decodeString(""));

        // The value under this fixed key is copied in only if one was recorded.
        String errors = moduleErrors.get(LocationAccess.decodeString(""));
        if (errors != null)
        {
            summary.put(getModuleLabel(LocationAccess.decodeString("")), errors);
        }

        Iterator it = moduleErrors.entrySet().iterator();
        String key;
        String value;
        while (it.hasNext())
        {
            Map.Entry entry = (Map.Entry) it.next();
            key = getModuleLabel((String) entry.getKey());
            value = (String) entry.getValue();
            // Entries holding one particular status value are replaced by a live reading. A done
            // handle reports one of two fixed values depending on getForced, which
            // initializeModules sets to true, and a handle that is not done adds nothing for that
            // key. Any other stored value is copied as recorded.
            if (value.equals(LocationAccess.decodeString("")))
            {
                MethodBridge handle = modules.get(entry.getKey());
                if (handle != null && handle.getDone())
                {
                    boolean forced = handle.getForced();
                    summary.put(key, forced ? LocationAccess.decodeString("") : LocationAccess.decodeString(""));
                }
            }
            else
            {
                summary.put(key, value);
            }
        }
        return summary;
    }
}
