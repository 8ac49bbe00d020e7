package com.velvetec.core;

import android.graphics.Color;
import android.os.SystemClock;
import android.support.annotation.VisibleForTesting;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.velvetec.internal.DecodeState;
import com.velvetec.internal.ReflectionCache;
import com.velvetec.util.InstanceGuard;

import java.lang.reflect.Method;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class HistoryConfig {
    @VisibleForTesting
    private static HistoryConfig instance;
    private static int stateSeed;
    /**
     * These counters are stepped on every accessor call and always kept in the range 0..127 by "%
     * 128"; the parity of each step picks the branch taken.
     */
    private static int tokenState = 1;
    private static int tokenIndex;
    private static int stateIndex = 1;
    private static long stateMask;
    private Boolean optionalFlag;
    private List<HistoryEntry> historyEntries;
    /**
     * Certificates start as an empty list; historyEntries and optionalFlag start as null, so
     * callers must handle null from their getters.
     */
    private List<X509Certificate> certificates = new ArrayList<X509Certificate>();
    private boolean enabled = false;
    private boolean secondaryFlag = false;
    private boolean cancel = false;
    private int count = 0;
    private String deviceAddress;

    // Decodes an obfuscated string with the given offset and stores the result in output[0].
    private static void decodeString(String input, int offset, Object[] output) {
        // A null input leaves chars null, so chars.length below throws NullPointerException; an
        // empty input yields an empty string.
        char[] chars = null;
        {
            int step = stateIndex + 55;
            stateSeed = step % 128;
            if (step % 2 != 0) {
                int fault = 48 / 0;
                if (input != null) {
                    chars = input.toCharArray();
                    step = stateSeed + 67;
                    stateIndex = step % 128;
                }
            } else {
                if (input != null) {
                    chars = input.toCharArray();
                    step = stateSeed + 67;
                    stateIndex = step % 128;
                }
            }
        }
        DecodeState state = new DecodeState();
        state.offset = offset;
        // Each character is XORed with its index times the offset, a fixed constant and stateMask,
        // so stateMask must already be set by initKey for the result to be stable.
        long[] mixed = new long[chars.length];
        state.index = 0;
        while (state.index < chars.length) {
            mixed[state.index] = ((long) chars[state.index]) ^
                    (((long) state.index) * state.offset ^ 0xf56a1a89c0f6295fL ^ stateMask);
            state.index++;
        }


        // The decoded array has the same length as the input, one char per input char, taken from
        // the low 16 bits of each mixed value.
        char[] decoded = new char[chars.length];
        state.index = 0;
        while (state.index < chars.length) {
            int current = stateSeed;
            int step = current + 125;
            stateIndex = step % 128;
            if (step % 2 == 0) {
                decoded[state.index] = (char) (int) mixed[state.index];
            } else {
                decoded[state.index] = (char) (int) mixed[state.index];
                state.index += 1;
            }
        }
        // Only output[0] is written; callers pass a one-element array and read the string back
        // from it.
        output[0] = new String(decoded);
    }

    static {
        // initKey runs first in static initialisation, so stateMask is set before any instance can
        // call decodeString.
        HistoryConfig.initKey();
        {
            TextUtils.getOffsetBefore("", 0);
            ViewConfiguration.getScrollDefaultDelay();
            TextUtils.indexOf("", "");
            int step = tokenState + 95;
            tokenIndex = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
        }
    }

    public HistoryConfig() {
        long position = ExpandableListView.getPackedPositionForChild(0, 0);
        Object[] data = new Object[1];
        // The offset moves by the sign of the packed position: 33199 if negative, 33200 if zero,
        // 33201 if positive.
        HistoryConfig.decodeString("\uee62", 33200 + ((position < 0) ? -1 : position == 0 ? 0 : 1), data);
        // The decoded default is interned, so every instance shares one String object for it until
        // setDeviceAddress replaces it.
        deviceAddress = ((String) data[0]).intern();
    }

    /**
     * The shared instance is replaced only when InstanceGuard.isAllowed() and
     * needsInstance(proguard) are both true; otherwise the existing instance is returned, which is
     * null if none was ever created.
     */
    public static HistoryConfig getInstance(String preferenceName, String key, long intervalInDays, boolean proguard) {
        try {
            Integer cacheKey = -944860364;
            int step = tokenState + 109;
            tokenIndex = step % 128;
            if (step % 2 != 0) {
                InstanceGuard.isAllowed();
                throw null;
            } else if (InstanceGuard.isAllowed() && (HistoryConfig.needsInstance(proguard))) {
                // The instance is created through a reflectively resolved factory method, cached by key.
                HistoryConfig created;
                try {
                    // Argument order must match the looked-up signature (String, String, long,
                    // boolean); intervalInDays and proguard are boxed here.
                    Object[] args = new Object[4];
                    args[3] = proguard;
                    args[2] = intervalInDays;
                    args[1] = key;
                    args[0] = preferenceName;
                    Map<Integer, Object> cache = ReflectionCache.methods;
                    Object factory = cache.get(cacheKey);
                    // The factory Method is resolved once and kept in ReflectionCache.methods
                    // under cacheKey, so later calls skip the class lookup.
                    if (factory == null) {
                        // Color.alpha(0) is 0, so classId is 14451; TextUtils.getCapsMode on an
                        // empty string with no requested modes gives 0, so the third argument is
                        // 45.
                        int classId = 14451 - Color.alpha(0);
                        // A positive uptime gives the char 62669, zero gives 62668.
                        long uptime = SystemClock.uptimeMillis();
                        factory = ((Class) ReflectionCache.resolveClass(classId,
                                (char) (62668 + ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1))),
                                45 + (TextUtils.getCapsMode("", 0, 0))))
                                .getMethod("ResultCallback", String.class, String.class, long.class, boolean.class);
                        cache.put(cacheKey, factory);
                    }
                    // The method is invoked as static (null receiver) and its result is cast to
                    // HistoryConfig.
                    created = (HistoryConfig) ((Method) factory).invoke(null, args);
                } catch (Throwable e) {
                    // When the factory itself throws, reflection wraps the exception; rethrowing
                    // the cause lets callers see the factory's own exception rather than the
                    // wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                instance = created;
            }
            step = tokenIndex + 107;
            tokenState = step % 128;
            return instance;
        } catch (Throwable thrown) {
            // Any checked exception passes through unchanged without being declared or wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @VisibleForTesting
    private static boolean needsInstance(boolean forcePersist) {
        int current = tokenIndex;
        int step = current + 115;
        tokenState = step % 128;
        if (step % 2 == 0) {
            int fault = 50 / 0;
            boolean missing = instance == null;
            if (missing) {
                return true;
            }
        } else {
            boolean missing = instance == null;
            if (missing) {
                return true;
            }
        }

        List<HistoryEntry> entries = instance.getHistoryEntries();
        {
            if (forcePersist) {
                current = tokenIndex;
                step = current + 117;
                tokenState = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
                if (entries != null) {
                    current += 41;
                    tokenState = current % 128;
                    if (!entries.isEmpty()) {
                        return false;
                    }
                }
                return true;
            } else {
                return false;
            }
        }
    }

    public final void setEnabled(boolean newState) {
        int current = tokenState;
        enabled = newState;
        tokenIndex = (current + 111) % 128;
    }

    public final boolean isCancel() {
        int current = tokenIndex;
        int step = current + 19;
        tokenState = step % 128;
        if (step % 2 == 0) {
            boolean value = cancel;
            int fault = 32 / 0;
            return value;
        }
        return cancel;
    }

    public final int getCount() {
        int current = tokenIndex;
        int step = current + 47;
        tokenState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return count;
    }

    public final Boolean getOptionalFlag() {
        int current = tokenIndex;
        int step = current + 55;
        tokenState = step % 128;
        if ((step % 2) == 0) {
            throw null;
        } else {
            Boolean value = optionalFlag;
            step = tokenState + 37;
            tokenIndex = step % 128;
            if (step % 2 != 0) {
                throw null;
            } else {
                return value;
            }
        }
    }

    public final List<HistoryEntry> getHistoryEntries() {
        int current = tokenState;
        int step = current + 115;
        tokenIndex = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        List<HistoryEntry> value = historyEntries;
        step = tokenIndex + 35;
        tokenState = step % 128;
        if (step % 2 == 0) {
            int fault = 76 / 0;
        }
        return value;
    }

    public final List<X509Certificate> getCertificates() {
        int current = tokenIndex;
        int step = current + 81;
        tokenState = step % 128;
        if ((step % 2) == 0) {
            throw null;
        }
        List<X509Certificate> certificates = this.certificates;
        step = tokenState + 83;
        tokenIndex = step % 128;
        return certificates;
    }

    public final String getDeviceAddress() {
        int current = tokenIndex;
        String value = deviceAddress;
        int step = current + 41;
        tokenState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return value;
    }

    public final void setDeviceAddress(String deviceAddress) {
        int current = tokenIndex;
        this.deviceAddress = deviceAddress;
        int step = current + 57;
        tokenState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    public final void setCancel(boolean newState) {
        int current = tokenState;
        int step = current + 49;
        tokenIndex = step % 128;
        if ((step % 2) != 0) {
            cancel = newState;
            int fault = 14 / 0;
        } else {
            cancel = newState;
        }
    }

    public final void setOptionalFlag(Boolean value) {
        int current = tokenIndex;
        optionalFlag = value;
        tokenState = (current + 13) % 128;
    }

    /**
     * The list reference is stored as given, so later changes to the caller's list are visible
     * through getHistoryEntries.
     */
    public final void setHistoryEntries(List<HistoryEntry> externalPackages) {
        int current = tokenState;
        int step = current + 5;
        tokenIndex = step % 128;
        historyEntries = externalPackages;
        if (step % 2 != 0) {
            throw null;
        }
        tokenState = (tokenIndex + 107) % 128;
    }

    public final boolean isEnabled() {
        tokenIndex = (tokenState + 77) % 128;
        boolean value = enabled;
        int step = tokenIndex + 47;
        tokenState = step % 128;
        if (step % 2 != 0) {
            return value;
        }
        throw null;
    }

    /**
     * The list is stored by reference and may replace the initial empty list with null.
     */
    public final void setCertificates(List<X509Certificate> list) {
        tokenIndex = (tokenState + 15) % 128;
        certificates = list;
        int step = tokenIndex + 41;
        tokenState = step % 128;
        if ((step % 2) == 0) {
            int fault = 1 / 0;
        }
    }

    public final boolean isSecondaryFlag() {
        int current = tokenIndex;
        int step = current + 53;
        tokenState = step % 128;
        if (step % 2 == 0) {
            boolean value = secondaryFlag;
            int fault = 25 / 0;
            return value;
        }
        return secondaryFlag;
    }

    public final void setSecondaryFlag(boolean value) {
        int current = tokenState;
        int step = current + 95;
        tokenIndex = step % 128;
        if (step % 2 != 0) {
            secondaryFlag = value;
            throw null;
        } else {
            secondaryFlag = value;
        }
    }

    public final void setCount(int value) {
        tokenIndex = (tokenState + 85) % 128;
        count = value;
        tokenState = (tokenIndex + 103) % 128;
    }

    public static void initKey() {
        stateMask = 109018157034293005L;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as an unchecked type, so the compiler does not
        // require a throws clause; the declared return type only allows callers to write "throw
        // sneakyThrow(...)".
        throw (T) thrown;
    }

    /**
     * Plain holder for one history record; every field starts null and the setters do no checking.
     */
    public final static class HistoryEntry {
        private String note;
        private String extra;
        private String code;
        private String label;
        private String summary;
        private String value;
        private Long timestamp;
        private String name;
        private String id;
        private String owner;
        private String tag;

        public final void setId(String id) {
            this.id = id;
        }

        public final String getId() {
            return id;
        }

        public final void setTag(String tag) {
            this.tag = tag;
        }

        public final void setName(String name) {
            this.name = name;
        }

        public final String getTag() {
            return tag;
        }

        public final String getExtra() {
            return extra;
        }

        public final void setCode(String code) {
            this.code = code;
        }

        public final String getLabel() {
            return label;
        }

        public final void setExtra(String extra) {
            this.extra = extra;
        }

        public final String getOwner() {
            return owner;
        }

        public final String getName() {
            return name;
        }

        public final void setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
        }

        public final String getNote() {
            return note;
        }

        public final String getCode() {
            return code;
        }

        public final Long getTimestamp() {
            return timestamp;
        }

        public final void setNote(String note) {
            this.note = note;
        }

        public final void setOwner(String owner) {
            this.owner = owner;
        }

        public final String getSummary() {
            return summary;
        }

        public final void setValue(String value) {
            this.value = value;
        }

        public final void setLabel(String label) {
            this.label = label;
        }

        public final String getValue() {
            return value;
        }

        public final void setSummary(String summary) {
            this.summary = summary;
        }
    }
}
