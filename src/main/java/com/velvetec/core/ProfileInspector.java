/*
 * Builds a snapshot of the current Android user's profile situation: whether it is the system
 * user, how many profiles it has, whether it is a managed profile, which device-admin packages are
 * active, and the app's files directory path, optionally tested against a regular expression. A
 * static factory fills a fresh instance step by step from UserManager, DevicePolicyManager and the
 * application context, and the getters read back the stored fields. Service names and messages
 * come from a local string decoder, and helper methods are found by reflection and cached in a
 * shared map keyed by integer ids. Exceptions inside the factory are handed to one such helper,
 * after which the factory returns null.
 */
package com.velvetec.core;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.UserHandle;
import android.os.UserManager;
import android.support.annotation.Nullable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.velvetec.internal.DecodeState;
import com.velvetec.util.ApiLevel;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public final class ProfileInspector {
    private static int flagState = 1;
    private static int sequence = 0;
    private static int nextSlot = 0;
    private static long mask = -390044597385843638L;
    private static int slotCursor = 1;
    /**
     * The instance fields use boxed or nullable types so that null means the value was never
     * collected, for example because a system service was missing or the API-level check failed.
     */
    private Boolean systemUser = null;
    private Integer profileCount = null;
    private Boolean managedProfile = null;
    /**
     * Created lazily by addAdminPackage, so it stays null when no admin component was reported,
     * and joinAdminPackages then returns null.
     */
    private List<String> adminPackages = null;
    private String filesPath = null;

    /**
     * Set only when the files directory exists and the caller passed a non-blank filter; otherwise
     * it stays null rather than false.
     */
    private Boolean pathMatch = null;

    // Collects user, profile, device-admin and files-path details; failures are
    // passed to a reflectively resolved handler and yield null.
    @Nullable
    public static ProfileInspector create(String pathFilter) {
        try {
            try {
                // Without user-profile support at this API level the factory produces no instance,
                // before any service is touched.
                if (!ApiLevel.supportsUserProfiles()) {
                    int i = sequence + 109;
                    flagState = i % 128;
                    if (i % 2 != 0) {
                        return null;
                    }
                    int i1 = 26 / 0;
                    return null;
                }
                // The context is needed later for getSystemService and getFilesDir, so without it
                // a decoded message goes to a reflectively found single-String static method and
                // the factory stops with null.
                if (com.velvetec.util.ContextHolder.getContext() == null) {
                    int i = 2063 - (ViewConfiguration.getTapTimeout() >> 16);
                    Object[] objArr = new Object[1];
                    decodeString("", i, objArr);
                    String str = ((String) objArr[0]).intern();
                    try {
                        Object[] objArr2 = new Object[]{str};
                        // The resolved Method is stored under this key, so reflection runs only on
                        // the first miss; the same key is looked up again below when a system
                        // service is missing, so those paths share one cached method.
                        Map<Integer, Object> map = com.velvetec.internal.ReflectionCache.methodCache;
                        Object obj = map.get(1425771925);
                        if (obj == null) {
                            int i2 = 14374 - Color.green(0);
                            float minVolume = AudioTrack.getMinVolume();
                            obj = ((Class) com.velvetec.internal.ReflectionCache.resolveClass(i2, (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), (ViewConfiguration.getLongPressTimeout() >> 16) + 34)).getMethod("", String.class);
                            map.put(1425771925, obj);
                        }
                        ((Method) obj).invoke(null, objArr2);
                        return null;
                    } catch (Throwable th) {
                        // Method.invoke wraps anything the target throws in
                        // InvocationTargetException; rethrowing the cause surfaces the helper's
                        // own exception, and an Exception thrown here is still inside the outer
                        // try and so reaches the reporting handler.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                int i3 = 19991 - Color.red(0);
                Object[] objArr4 = new Object[1];
                decodeString("", i3, objArr4);
                String str2 = ((String) objArr4[0]).intern();
                Map<Integer, Object> map2;
                try {
                    // This two-argument call, with false and a decoded string, runs before the
                    // instance exists, so an exception from it ends the factory through the
                    // reporting path with nothing collected.
                    Object[] objArr5 = new Object[2];
                    objArr5[1] = str2;
                    objArr5[0] = Boolean.FALSE;
                    map2 = com.velvetec.internal.ReflectionCache.methodCache;
                    Object obj2 = map2.get(1737089076);
                    if (obj2 == null) {
                        obj2 = ((Class) com.velvetec.internal.ReflectionCache.resolveClass(14374 - KeyEvent.getDeadChar(0, 0), (char) (TextUtils.indexOf("", '0', 0) + 1), 34 - View.resolveSizeAndState(0, 0, 0))).getMethod("", Boolean.TYPE, String.class);
                        map2.put(1737089076, obj2);
                    }
                    ((Method) obj2).invoke(null, objArr5);
                } catch (Throwable th5) {
                    Throwable cause5 = th5.getCause();
                    if (cause5 != null) {
                        throw cause5;
                    }
                    throw th5;
                }
                // The instance exists only once the API and context checks have passed; every
                // later step fills in one field and may leave it null.
                ProfileInspector inspector = new ProfileInspector();
                float complexToFloat = TypedValue.complexToFloat(0);
                int i4 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 8387;
                Object[] objArr6 = new Object[1];
                decodeString("", i4, objArr6);
                UserManager manager = (UserManager) com.velvetec.util.ContextHolder.getSystemService(((String) objArr6[0]).intern());
                if (manager != null) {
                    inspector.systemUser = manager.isSystemUser();
                    // getUserProfiles includes the calling user itself, so a device with one work
                    // profile gives a count of 2; a null list leaves the count null.
                    List<UserHandle> userProfiles = manager.getUserProfiles();
                    if (userProfiles != null) {
                        inspector.profileCount = userProfiles.size();
                    }
                    // isManagedProfile is called only when the API-level helper allows it;
                    // otherwise the field stays null, not false.
                    if (ApiLevel.supportsManagedProfileCheck()) {
                        inspector.managedProfile = manager.isManagedProfile();
                    }
                } else {
                    // A missing UserManager is reported through the cached single-String method,
                    // but collection continues, leaving the three user fields null; map2 was
                    // already assigned by the earlier call.
                    int i5 = 6079 - (android.os.Process.myPid() >> 22);
                    Object[] objArr7 = new Object[1];
                    decodeString("", i5, objArr7);
                    String str3 = ((String) objArr7[0]).intern();
                    try {
                        Object[] objArr8 = {str3};
                        Object obj3 = map2.get(1425771925);
                        if (obj3 == null) {
                            obj3 = ((Class) com.velvetec.internal.ReflectionCache.resolveClass(14373 - TextUtils.indexOf("", '0'), (char) (ViewConfiguration.getPressedStateDuration() >> 16), View.resolveSize(0, 0) + 34)).getMethod("", String.class);
                            map2.put(1425771925, obj3);
                        }
                        ((Method) obj3).invoke(null, objArr8);
                    } catch (Throwable th2) {
                        Throwable cause2 = th2.getCause();
                        if (cause2 != null) {
                            throw cause2;
                        }
                        throw th2;
                    }
                }
                int i7 = (KeyEvent.getMaxKeyCode() >> 16) + 59333;
                Object[] objArr10 = new Object[1];
                decodeString("", i7, objArr10);
                // The service name is decoded the same way; a missing DevicePolicyManager is
                // reported like a missing UserManager and leaves adminPackages null.
                DevicePolicyManager manager2 = (DevicePolicyManager) com.velvetec.util.ContextHolder.getSystemService(((String) objArr10[0]).intern());
                if (manager2 == null) {
                    int i10 = TextUtils.indexOf("", "") + 56333;
                    Object[] objArr11 = new Object[1];
                    decodeString("", i10, objArr11);
                    String str4 = ((String) objArr11[0]).intern();
                    try {
                        Object[] objArr12 = {str4};
                        Object obj4 = map2.get(1425771925);
                        if (obj4 == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            obj4 = ((Class) com.velvetec.internal.ReflectionCache.resolveClass((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 14373, (char) (-1 - TextUtils.indexOf("", '0', 0)), TextUtils.lastIndexOf("", '0', 0) + 35)).getMethod("", String.class);
                            map2.put(1425771925, obj4);
                        }
                        ((Method) obj4).invoke(null, objArr12);
                    } catch (Throwable th3) {
                        Throwable cause3 = th3.getCause();
                        if (cause3 != null) {
                            throw cause3;
                        }
                        throw th3;
                    }
                } else {
                    int i8 = flagState + 35;
                    sequence = i8 % 128;
                    if (i8 % 2 != 0) {
                        manager2.getActiveAdmins();
                        throw null;
                    }
                    // DevicePolicyManager returns null rather than an empty list when no admin is
                    // active, hence the null check.
                    List<ComponentName> activeAdmins = manager2.getActiveAdmins();
                    if (activeAdmins != null) {
                        int i9 = sequence + 111;
                        flagState = i9 % 128;
                        if (i9 % 2 == 0) {
                            activeAdmins.iterator();
                            throw null;
                        }
                        // Only package names are kept, in the order returned, with no
                        // de-duplication, so a package with two admin components appears twice.
                        for (ComponentName next : activeAdmins) {
                            inspector.addAdminPackage(next.getPackageName());
                        }
                    }
                }
                // The context is read again here; getFilesDir may return null, in which case both
                // filesPath and pathMatch stay null.
                File filesDir = com.velvetec.util.ContextHolder.getContext().getFilesDir();
                if (filesDir != null) {
                    inspector.filesPath = filesDir.getAbsolutePath();
                    if (pathFilter != null && !pathFilter.trim().isEmpty()) {
                        inspector.pathMatch = Pattern.compile(pathFilter).matcher(inspector.filesPath).matches();
                    }
                }
                return inspector;
            } catch (Exception e2) {
                int i16 = 47353 - View.MeasureSpec.makeMeasureSpec(0, 0);
                Object[] objArr15 = new Object[1];
                decodeString("", i16, objArr15);
                String str5 = ((String) objArr15[0]).intern();
                Object[] objArr17 = {e2.getMessage()};
                try {
                    Object[] objArr19 = new Object[4];
                    objArr19[3] = objArr17;
                    objArr19[2] = str5;
                    objArr19[1] = Boolean.FALSE;
                    objArr19[0] = e2;
                    Map<Integer, Object> map3 = com.velvetec.internal.ReflectionCache.methodCache;
                    Object obj5 = map3.get(-2120539436);
                    if (obj5 == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        obj5 = ((Class) com.velvetec.internal.ReflectionCache.resolveClass((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 14374, (char) View.MeasureSpec.getSize(0), AndroidCharacter.getMirror('0') - 14)).getMethod("", Throwable.class, Boolean.TYPE, String.class, Object[].class);
                        map3.put(-2120539436, obj5);
                    }
                    ((Method) obj5).invoke(null, objArr19);
                    return null;
                } catch (Throwable th4) {
                    Throwable cause4 = th4.getCause();
                    if (cause4 != null) {
                        throw cause4;
                    }
                    throw th4;
                }
            }
        } catch (Throwable th) {
            // Throwables other than Exception, and whatever the reporting call rethrows, leave the
            // factory through rethrow without being wrapped.
            throw rethrow(th);
        }
    }

    /**
     * Appends one package name, creating the list on first use.
     */
    private void addAdminPackage(String packageName) {
        flagState = (sequence + 69) % 128;
        if (this.adminPackages == null) {
            this.adminPackages = new ArrayList<>();
        }
        this.adminPackages.add(packageName);
        int i2 = sequence + 67;
        flagState = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    public final Boolean isSystemUser() {
        int i = sequence + 53;
        flagState = i % 128;
        if (i % 2 != 0) {
            return this.systemUser;
        }
        throw null;
    }

    @Nullable
    public final Integer getProfileCount() {
        // Returns the profile count, or null when UserManager or its profile list was unavailable.
        Integer num = this.profileCount;
        flagState = (sequence + 97) % 128;
        return num;
    }

    @Nullable
    public final Boolean isManagedProfile() {
        int i = sequence + 109;
        flagState = i % 128;
        if (i % 2 == 0) {
            Boolean bool = this.managedProfile;
            int i1 = 66 / 0;
            return bool;
        }
        return this.managedProfile;
    }

    /**
     * Returns null for a missing or empty list; otherwise joins the names with a decoded separator
     * placed only between entries, so ["a", "b", "c"] gives a, separator, b, separator, c, with
     * two separators and none at the end.
     */
    public final String joinAdminPackages() {
        List<String> list = this.adminPackages;
        if (list == null || list.size() <= 0) {
            flagState = (sequence + 69) % 128;
            return null;
        }
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < this.adminPackages.size()) {
            sb.append(this.adminPackages.get(i));
            if (i < this.adminPackages.size() - 1) {
                // The separator is decoded again for each gap rather than once before the loop.
                int i1 = (KeyEvent.getMaxKeyCode() >> 16) + 49031;
                Object[] objArr = new Object[1];
                decodeString("", i1, objArr);
                sb.append(((String) objArr[0]).intern());
            }
            i++;
            sequence = (flagState + 113) % 128;
        }
        String joined = sb.toString();
        sequence = (flagState + 119) % 128;
        return joined;
    }

    @Nullable
    public final Boolean getPathMatch() {
        Boolean bool;
        int i = sequence + 89;
        flagState = i % 128;
        if (i % 2 == 0) {
            bool = this.pathMatch;
            int i1 = 21 / 0;
        } else {
            bool = this.pathMatch;
        }
        flagState = (sequence + 93) % 128;
        return bool;
    }

    @Nullable
    public final String getFilesPath() {
        int i = flagState + 19;
        sequence = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return this.filesPath;
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws clause, and the
     * RuntimeException return type lets callers write "throw rethrow(th)" so the compiler sees the
     * path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    // Decodes an obfuscated string; the result is stored in output[0].
    private static void decodeString(String data, int offset, Object[] output) {
        // Each character is mixed with its index, the given key and the static mask into a long,
        // then narrowed back to a char; the same input and key always give the same string.
        Object chars = data;
        if (data != null) {
            nextSlot = (slotCursor + 61) % 128;
            chars = data.toCharArray();
        }
        char[] charArray = (char[]) chars;
        // DecodeState carries the key and the running index through both loops.
        DecodeState state = new DecodeState();
        state.key = offset;
        int length = charArray.length;
        long[] jArr = new long[length];
        state.index = 0;
        while (true) {
            int i2 = state.index;
            if (i2 >= charArray.length) {
                break;
            }
            int i3 = slotCursor + 113;
            nextSlot = i3 % 128;
            if (i3 % 2 != 0) {
                jArr[i2] = (charArray[i2] & (long) i2 + state.key) / (mask ^ 0xf56a1a89c0f6295fL);
            } else {
                // The character is XORed with index times key, then with the mask combination; the
                // index advances only in this branch.
                long j = charArray[i2] ^ (long) i2 * state.key;
                jArr[i2] = mask ^ 0xf56a1a89c0f6295fL ^ j;
                i2++;
            }
            state.index = i2;
        }
        char[] cArr = new char[length];
        state.index = 0;
        while (true) {
            int i4 = state.index;
            if (i4 >= charArray.length) {
                break;
            }
            // Casting the long through int to char keeps only its low 16 bits, so every result is
            // a single UTF-16 code unit.
            cArr[i4] = (char) (int) jArr[i4];
            i4++;
            state.index = i4;
        }
        output[0] = new String(cArr);
    }
}
