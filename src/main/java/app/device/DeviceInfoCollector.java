/*
 * Gathers device, OS and process details into a parameter map in two steps. prepare reads the app
 * info, the process id and, on Lollipop and later, the parent process id, and caches them in
 * fields. collectInto then writes those cached values next to static build fields, most of them
 * lower-cased with the US locale. The same API level check guards both the parent id read and its
 * output, so that key is written only where the value could be read.
 */
package app.device;

import static app.device.StringDecoder.decodeString;

import android.system.Os;

import app.device.AndroidApi.Build;

import java.util.Map;

@SuppressWarnings({"PMD.CommentRequired", "PMD.UnnecessaryFullyQualifiedName", "PMD.AvoidThrowingNullPointerException",
        "PMD.AvoidCatchingGenericException", "PMD.AssignmentToNonFinalStatic" })
class DeviceInfoCollector extends DataCollector {
    private String appInfo;
    private static String logTag = Log.tagFor(DeviceInfoCollector.class);
    private int processId;
    private int parentPid;
public static int seedC = 8354;

    public DeviceInfoCollector(long expiry) {
        super(expiry);
    }

    @Override
    public void collectInto(Map<String, String> outputParams) {
        // A null map makes the call a no-op rather than throwing.
        if (outputParams == null) {
            return;
        }
        outputParams.put(ParamKey.AGENT_OS_VERSION.getKey(), TextCodec.toLowerCaseUs(Build.VERSION.releaseName));
        // The security patch level is added only when the reflected build value exists, so the key
        // is absent rather than mapped to null.
        if (null != Build.VERSION.reflectedValue) {
            outputParams.put(ParamKey.AGENT_SECURITY_PATCH_LEVEL.getKey(),
                    TextCodec.toLowerCaseUs(Build.VERSION.reflectedValue));
        }
        outputParams.put(ParamKey.AGENT_LANGUAGE.getKey(), TextCodec.toLowerCaseUs(UserAgentHolder.userAgent));
        String brand = Build.brand + decodeString("") + Build.manufacturer;
        outputParams.put(ParamKey.AGENT_BRAND.getKey(), TextCodec.toLowerCaseUs(brand));
        outputParams.put(ParamKey.AGENT_DEVICE.getKey(), TextCodec.toLowerCaseUs(Build.device));
        outputParams.put(ParamKey.AGENT_MODEL.getKey(), TextCodec.toLowerCaseUs(Build.model));
        outputParams.put(ParamKey.AGENT_OS.getKey(), TextCodec.toLowerCaseUs(NativeBridge.readOsName()));
        // Unlike most entries here, the configured OS name is stored exactly as returned, without
        // lower-casing.
        outputParams.put(ParamKey.AGENT_CONF_OS.getKey(), NativeBridge.readConfOsName());
        String agentType = decodeString("");
        outputParams.put(ParamKey.AGENT_TYPE.getKey(), agentType);
        String agentVersion = decodeString("");
        outputParams.put(ParamKey.AGENT_VERSION.getKey(), agentVersion);

        // appInfo stays null until prepare has run with a context, so collecting before that
        // stores a null value under this key.
        outputParams.put(ParamKey.AGENT_APP_INFO.getKey(), appInfo);
        String deviceVersionBrand = decodeString("") + Build.VERSION.releaseName
            + " " + Build.brand + "" + Build.device;
        outputParams.put(ParamKey.DEVICE_VERSION_BRAND.getKey(), deviceVersionBrand);

        // processId is zero if prepare never ran with a context.
        outputParams.put(ParamKey.AGENT_PROCESS_ID.getKey(), Integer.toString(processId));
        if (Build.VERSION.sdkIntValue >= Build.VERSION_CODES.LOLLIPOP) {
            outputParams.put(ParamKey.AGENT_PARENT_PID.getKey(), Integer.toString(parentPid));
        }
    }

    @Override
    public void prepare(CollectionRequest request, Map<String, String> outputParams) throws InterruptedException {
        // Reads happen only while appInfo is still null, so later prepare calls reuse the cached
        // values. A null context leaves processId and parentPid at zero.
        if (request.getContext() != null && appInfo == null) {
            appInfo = NativeBridge.readAppInfo(request.getContext());
            Log.Dev.debug(logTag, decodeString("") + appInfo);
            processId = android.os.Process.myPid();
            // Os.getppid is available only from API 21, hence the level check.
            if (Build.VERSION.sdkIntValue >= Build.VERSION_CODES.LOLLIPOP) {
                parentPid = Os.getppid();
            }
        }
    }

    @Override
    public CollectorName getCollectorType() {
        return CollectorName.COLLECTOR_TYPE_DEVICE;
    }

}
