/*
 * Holds connection settings as string and long fields, with accessors that also advance two static
 * counters shared by every instance. The static getPasspointFqdns turns an array of strings into a
 * sorted, duplicate-free set. If that conversion throws, it builds a message and passes it, with
 * the exception text, to a handler method that is looked up by reflection and cached under a fixed
 * key.
 */
package com.velvetec.core;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.velvetec.internal.ResultCallback;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public final class ConfigValues {
    // Counters stepped on every call; their parity decides which branch runs.
    private static int pathCounter;
    private static int branchCounter;
    private String labelText = "";
    private String tagText = "";
    private String appIdText = "";
    private String specText = "";
    /**
     * String fields default to the empty string and long fields to zero, so a getter called before
     * any setter returns "" rather than null.
     */
    private String connectionSpecValue = "";
    private String applicationIdValue = "";
    private long passpointFqdnValue = 0L;
    private long geolocationValue = 0L;

    public final void setGeolocationValue(long geolocationValue) {
        int i = branchCounter + 7;
        int i1 = i % 128;
        pathCounter = i1;
        int i2 = i % 2;
        this.geolocationValue = geolocationValue;
        if (i2 != 0) {
            int i3 = 61 / 0;
        }
        i1 += 103;
        branchCounter = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
    }

    public final void setPasspointFqdnValue(long passpointFqdnValue) {
        int counter = pathCounter;
        int i = counter + 63;
        branchCounter = i % 128;
        int i1 = i % 2;
        this.passpointFqdnValue = passpointFqdnValue;
        if (i1 == 0) {
            int i2 = 23 / 0;
        }
        counter += 5;
        branchCounter = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    /**
     * A null or empty array returns a new empty set, never null. Each element goes through
     * getPasspointFqdnBytes and null results are skipped. The TreeSet sorts in natural String
     * order and drops repeats, so helper results "b", "a", "b" give [a, b].
     */
    public static Set<String> getPasspointFqdns(String[] request) {
        try {
            Integer methodKey = -398337533;
            if (request == null || request.length == 0) {
                return new TreeSet<String>();
            }
            TreeSet<String> treeSet = new TreeSet<String>();
            try {
                for (String string : request) {
                    branchCounter = (pathCounter + 101) % 128;
                    String fqdn = getPasspointFqdnBytes(string);
                    if (fqdn == null) continue;
                    pathCounter = (branchCounter + 27) % 128;
                    treeSet.add(fqdn);
                }
            }
            catch (Exception exception) {
                // The three values are derived from platform calls and fed to decodeString, which
                // leaves its result in decoded[0]. That result is interned and used as the
                // handler's message.
                int length = 44 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                char key = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                int offset = View.combineMeasuredStates(0, 0) + 13226;
                Object[] decoded = new Object[1];
                decodeString(length, key, offset, decoded);
                String string = ((String) decoded[0]).intern();
                Object[] messageArgs = {exception.getMessage()};
                // Reports the failure through a handler resolved by reflection and cached by key.
                try {
                    // The slots follow the handler's signature of boolean, String and Object[]:
                    // false, the decoded message, then an array holding the exception message.
                    Object[] objectArray = new Object[3];
                    objectArray[2] = messageArgs;
                    objectArray[1] = string;
                    objectArray[0] = Boolean.FALSE;
                    Map<Integer, Object> methodCache = ResultCallback.methodCache;
                    // The cache is keyed by methodKey, so the class is resolved and the method
                    // looked up only when no entry exists yet.
                    Object method = methodCache.get(methodKey);
                    if (method == null) {
                        method = ((Class) ResultCallback.resolveClass(14374
                                - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                (char) TextUtils.getOffsetAfter("", 0), View.MeasureSpec.getMode(0) + 34))
                                .getMethod("ResultCallback", boolean.class, String.class, Object[].class);
                        methodCache.put(methodKey, method);
                    }
                    ((Method) method).invoke(null, objectArray);
                }
                catch (Throwable throwable) {
                    // Method.invoke wraps the handler's own exception in one whose cause is that
                    // exception. Unwrapping rethrows the real cause, and the original is thrown
                    // when there is no cause.
                    Throwable throwable2 = throwable.getCause();
                    if (throwable2 == null) throw throwable;
                    throw throwable2;
                }
            }
            // After a reported exception, the set still holds the entries added before the
            // failure, and it is returned.
            return treeSet;
        }
        catch (Throwable undeclared) {
            // Any Throwable from the body, including checked reflection exceptions, is passed to
            // rethrow, and whatever that returns is thrown.
            throw rethrow(undeclared);
        }
    }

    public final String getConnectionSpec() {
        int i = branchCounter = (pathCounter + 113) % 128;
        String string = this.connectionSpecValue;
        int i1 = i + 43;
        pathCounter = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 54 / 0;
        }
        return string;
    }

    public final String getApplicationId() {
        int counter = pathCounter;
        int i = counter + 73;
        branchCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        String string = this.applicationIdValue;
        counter += 53;
        branchCounter = counter % 128;
        return string;
    }

}
