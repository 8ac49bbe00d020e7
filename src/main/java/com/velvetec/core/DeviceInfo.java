/*
 * Gathers total RAM, the OpenGL ES version and total storage once and keeps them in a lazily
 * created static instance. getInstance gets system service names and messages from decryptString,
 * calls reflectively loaded static methods cached in ReflectionCache.methods along the way, and
 * returns null when the context is null or an Exception occurs; the instance then stays unset, so
 * a later call tries again. The static counter and hash fields are rewritten on every decode and
 * getter call and are shared by all threads without locking. The getters only read fields filled
 * in while the instance was built.
 */
package com.velvetec.core;

import android.app.ActivityManager;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.storage.StorageManager;
import android.support.annotation.Nullable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewConfiguration;

import com.velvetec.internal.DecodeCursor;
import com.velvetec.internal.ReflectionCache;
import com.velvetec.util.FeatureSupport;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.Map;

public final class DeviceInfo {
    /**
     * Counters kept in 0..127 by the % 128 updates; getInstance and each getter advance them.
     */
    private static int cacheIndex;
    private static int stateIndex = 1;
    private static boolean useBytes = true;
    /**
     * Table read by decryptString; each entry is XORed with a long constant first, and the cast
     * back to char keeps only the low 16 bits of the result.
     */
    private static char[] keyChars = {};
    private static int hashB = 1;
    /**
     * XORed with the same long constant in decryptString; the int cast keeps the low 32 bits,
     * giving the offset subtracted from every decoded char.
     */
    private static int keyMask = 334507914;
    private static int hashA = 0;
    private static boolean useChars = true;
    /**
     * Lazily created cache returned by getInstance; assigned only after construction succeeds.
     */
    private static DeviceInfo instance;

    /**
     * Total bytes of the default storage volume; stays 0 when FeatureSupport rules out
     * StorageStatsManager or the service is missing.
     */
    private long totalStorage;

    /**
     * Total RAM in bytes from ActivityManager.MemoryInfo; stays 0 when FeatureSupport rules it out
     * or no ActivityManager is found.
     */
    private long totalMem;

    /**
     * OpenGL ES version string from the device configuration; null if no ActivityManager or
     * configuration info was available.
     */
    private String glEsVersion;


    // Decodes an obfuscated string and stores the result in out[0].
    private static void decryptString(String text, int shift, int[] indices, String key, Object[] out) throws UnsupportedEncodingException {
        byte[] form;
        char[] data;
        DecodeCursor state;

        // ISO-8859-1 gives one byte per char, so chars above 255 cannot be represented, and chars
        // 128..255 become negative bytes.
        if (key != null) {
            form = key.getBytes("ISO-8859-1");
            hashA = (hashB + 21) % 128;
        } else {
            form = null;
        }

        if (text != null) {
            data = text.toCharArray();
        } else {
            data = null;
        }
        state = new DecodeCursor();

        // The table is unmasked into a fresh array on each call, so keyChars itself is never
        // modified.
        char[] mapping = keyChars;
        if (mapping != null) {
            int start;
            int limit = mapping.length;
            char[] result = new char[limit];
            start = 0;

            while (start < limit) {
                result[start] = (char)(mapping[start] ^ 0xB5D7851313F02F9AL);
                start++;
            }

            mapping = result;
        }

        int offset = (int) ((long) keyMask ^ 0xB5D7851313F02F9AL);
        // useBytes is initialised true and never reassigned in this class, so this key-bytes
        // branch is the one taken and key must be non-null; the text and index branches use the
        // same scheme.
        if (useBytes) {
            char[] chars = new char[state.length = form.length];
            state.position = 0;

            do {
                int index = state.position;
                if (index < state.length) {
                    // Input is read from the end, so the output is reversed: with length 3, slot 0
                    // reads form[2]. Each byte plus shift indexes the table, so a byte of -1 with
                    // shift 127 reads entry 126, and the table must cover every index produced.
                    chars[index] = (char)(mapping[form[state.length - 1 - state.position] + shift] - offset);
                    state.position++;
                    hashB = (hashA + 85) % 128;
                } else {
                    out[0] = new String(chars);
                    return;
                }
            } while (true);
        } else if (useChars) {
            char[] chars = new char[state.length = data.length];
            state.position = 0;

            do {
                int index = state.position;
                if (index < state.length) {
                    // Here shift is subtracted from the char code rather than added, so a caller's
                    // shift only suits one branch.
                    chars[index] = (char)(mapping[data[state.length - 1 - state.position] - shift] - offset);
                    state.position++;
                } else {
                    out[0] = new String(chars);
                    return;
                }
            } while (true);
        } else {
            char[] chars = new char[state.length = indices.length];
            state.position = 0;

            while(true) {
                int index = state.position;
                if (index >= state.length) {
                    break;
                }

                hashB = (hashA + 59) % 128;
                chars[index] = (char)(mapping[indices[state.length - 1 - state.position] - shift] - offset);

                state.position++;
            }

            String tmp = new String(chars);
            hashA = (hashB + 23) % 128;
            out[0] = tmp;
        }
    }

    /**
     * Returns the cached instance when present; otherwise builds one. Null comes back for a null
     * context or when an Exception is raised during the build, and in both cases instance stays
     * unset. With no locking, concurrent first calls may each build an instance.
     */
    @Nullable
    public static DeviceInfo getInstance(Context context) {
        try {
            Integer reportErrorId = -2120539436;
            Class<Boolean> booleanType = boolean.class;
            Integer reportFlagId = 1737089076;
            Integer nullContextId = 1425771925;
            Integer missingServiceId = -1226904036;
            String contextVal;
            int i2 = cacheIndex;
            stateIndex = (i2 + 7) % 128;

            if (instance != null) {
                stateIndex = (i2 + 61) % 128;
                return instance;
            }

            // A null context skips construction: a decoded message is passed to a cached
            // reflective method and null is returned.
            if(context == null) {
                Object[] objArr5 = new Object[1];
                decryptString(null, (127 + (ViewConfiguration.getTouchSlop() >> 8)), (int[]) null, "", objArr5);
                contextVal = ((String) objArr5[0]).intern();
                try {
                    Map<Integer, Object> methods = ReflectionCache.methods;
                    Object method = methods.get(nullContextId);
                    // Each reflective Method is looked up once and stored in the shared
                    // ReflectionCache.methods map under a fixed id, so later calls reuse it.
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 14374,
                                (char) Color.green(0), Drawable.resolveOpacity(0, 0) + 34))
                                .getMethod("", String.class);
                        methods.put(nullContextId, method);
                    }
                    ((Method) method).invoke(null, new Object[]{contextVal});
                } catch (Throwable th) {
                    // Method.invoke wraps the target's exception in InvocationTargetException;
                    // rethrowing the cause lets the original exception surface instead of the
                    // wrapper.
                    Throwable cause = th.getCause();
                    if(cause != null) {
                        throw cause;
                    } else {
                        throw th;
                    }
                }
                return null;
            }

            DeviceInfo created;
            try {
                int i6 = 127 + (ViewConfiguration.getMinimumFlingVelocity() >> 16);

                // Before any service is queried, a cached reflective method is called with false
                // and a decoded message.
                Object[] opts = new Object[1];
                decryptString(null, i6, (int[]) null, "", opts);

                contextVal = ((String) opts[0]).intern();

                Map<Integer, Object> methods = ReflectionCache.methods;
                try {
                    Object method = methods.get(reportFlagId);
                    if (method == null) {
                        double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class) ReflectionCache.loadClass(14373 - TextUtils.indexOf("", '0', 0, 0),
                                (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                                34 - (quartSec > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1)))
                                .getMethod("ResultCallback", booleanType, String.class);
                        methods.put(reportFlagId, method);
                    }
                    ((Method) method).invoke(null, new Object[]{false, contextVal});
                } catch (Throwable th1) {
                    Throwable cause = th1.getCause();
                    if (cause != null) {
                        throw cause;
                    } else {
                        throw th1;
                    }
                }

                created = new DeviceInfo();
                int w = 127 - Gravity.getAbsoluteGravity(0, 0);
                Object[] result = new Object[1];
                decryptString(null, w, (int[]) null, "", result);
                // The decoded string names the service for getSystemService; the result is cast to
                // ActivityManager, so a service of another type throws ClassCastException, which
                // the Exception handler below reports.
                ActivityManager manager = (ActivityManager) (context.getSystemService(((String) result[0]).intern()));
                // Without an ActivityManager, a decoded message goes to the method cached under
                // missingServiceId and the build continues, so the memory and GL ES fields keep
                // their defaults.
                if (manager == null) {
                    int attrVal = Color.rgb(0, 0, 0) + 16777343;
                    Object[] verItems = new Object[1];
                    decryptString(null, attrVal, (int[]) null, "", verItems);
                    String serviceVer = ((String) verItems[0]).intern();
                    try {
                        Object method = methods.get(missingServiceId);
                        if (method == null) {
                            double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            float complex = TypedValue.complexToFloat(0);
                            method = ((Class) ReflectionCache.loadClass(14374 - Color.alpha(0),
                                    (char) (quartSec > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1),
                                    (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1) + 34))
                                    .getMethod("cancel", String.class);
                            methods.put(missingServiceId, method);
                        }
                        ((Method) method).invoke(null, new Object[]{serviceVer});
                    } catch (Throwable th2) {
                        Throwable cause = th2.getCause();
                        if (cause != null)
                            throw cause;
                        else
                            throw th2;
                    }
                } else {
                    if (FeatureSupport.hasTotalMemory()) {
                        ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
                        manager.getMemoryInfo(memInfo);
                        created.totalMem = memInfo.totalMem;
                    }
                    ConfigurationInfo configurationInfo = manager.getDeviceConfigurationInfo();
                    if (configurationInfo != null) {
                        created.glEsVersion = configurationInfo.getGlEsVersion();
                    }
                }
                // getTotalBytes can throw IOException, which reaches the Exception handler, so the
                // whole build returns null.
                if (FeatureSupport.hasStorageStats()) {
                    String versionVal;
                    int versionV = 127 - (android.os.Process.myTid() >> 22);
                    Object[] objArr2 = new Object[1];
                    decryptString(null, versionV, (int[]) null, "", objArr2);
                    StorageStatsManager storageManager = (StorageStatsManager) (context.getSystemService(((String) objArr2[0]).intern()));
                    if (storageManager != null) {
                        created.totalStorage = storageManager.getTotalBytes(StorageManager.UUID_DEFAULT);
                    } else {
                        // A missing StorageStatsManager reuses the method and id of the missing
                        // ActivityManager case.
                        int storant = TextUtils.indexOf("", "") + 127;
                        Object[] storageInstance = new Object[1];
                        decryptString(null, storant, (int[]) null, "", storageInstance);
                        versionVal = ((String) storageInstance[0]).intern();
                        try {
                            Object method = methods.get(missingServiceId);
                            if (method == null) {
                                float complex = TypedValue.complexToFloat(0);
                                method = ((Class) ReflectionCache.loadClass((complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1) + 14374,
                                        (char) TextUtils.getCapsMode("", 0, 0),
                                        TextUtils.lastIndexOf("", '0', 0) + 35))
                                        .getMethod("cancel", String.class);
                                methods.put(missingServiceId, method);
                            }
                            ((Method) method).invoke(null, new Object[]{versionVal});
                        } catch (Throwable th3) {
                            Throwable cause = th3.getCause();
                            if (cause != null) {
                                throw cause;
                            } else {
                                throw th3;
                            }
                        }
                    }
                }
                // Published only here, after every step has finished, so a failed build never
                // leaves a partial instance cached.
                instance = created;
            } catch (Exception e7) {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int versionVal = 128 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                Object[] objArr3 = new Object[1];
                decryptString(null, versionVal, (int[]) null, "", objArr3);
                String infoTag = ((String) objArr3[0]).intern();
                Object[] modelVal = {e7.getMessage()};
                try {
                    Map<Integer, Object> methods = ReflectionCache.methods;
                    Object method = methods.get(reportErrorId);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(14374 - Color.green(0),
                                (char) TextUtils.indexOf("", "", 0, 0),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 34))
                                .getMethod("getObbDir", Throwable.class, booleanType, String.class, Object[].class);
                        methods.put(reportErrorId, method);
                    }
                    ((Method) method).invoke(null, new Object[]{e7, false, infoTag, modelVal});
                } catch (Throwable th6) {
                    Throwable cause = th6.getCause();
                    if (cause != null) {
                        throw cause;
                    } else {
                        throw th6;
                    }
                }
                return null;
            }
            int i19 = cacheIndex + 13;
            stateIndex = i19 % 128;
            if (i19 % 2 == 0) {
                throw null;
            }
            return created;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public final String getGlEsVersion() {
        int i = stateIndex + 37;
        cacheIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return glEsVersion;
    }

    public final long getTotalMem() {
        int i = cacheIndex;
        long value = totalMem;
        int i3 = i + 63;
        stateIndex = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return value;
    }

    public final long getTotalStorage() {
        // stateIndex is read once, and both cacheIndex updates derive from that value at entry.
        int i = stateIndex;
        int i2 = i + 45;
        cacheIndex = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        long j = totalStorage;
        int i4 = i + 103;
        cacheIndex = i4 % 128;
        if (i4 % 2 != 0)  {
            throw null;
        }
        return j;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
