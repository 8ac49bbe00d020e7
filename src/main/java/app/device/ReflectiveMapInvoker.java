/*
 * Wraps a target whose callable is taken from a Map entry, and calls it with an empty HashMap for
 * it to fill, returning the filled map.
 */
package app.device;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * MethodBridge whose target method is looked up from a Map.
 */
class ReflectiveMapInvoker extends MethodBridge {
    // 1.25 seconds in milliseconds
    static final int RETRY_DELAY_MS = (int) TimeUnit.MILLISECONDS.toMillis(1250);

    private Object method;

    public ReflectiveMapInvoker(Object service, String methodName) {
        super(service, methodName);

        // Any other service type leaves method null.
        if(service instanceof Map) {
            Map mapService = (Map) service;
            method = mapService.get(StringDecoder.decode(""));
        }
    }

    public Map<String, String> getResultMap() {
        HashMap<String, String> resultMap = new HashMap<>();
        // The cast needs method to be a Method; isReady tests it with isMethod.
        invokeSafely((Method) method, false, new Object[]{resultMap});
        // An empty map, including one the call never filled, returns null.
        if(!resultMap.isEmpty()) {
            return resultMap;
        }

        return null;
    }

    @Override
    public boolean isReady() {
        return super.isReady() && isMethod(method);
    }

    public static int invokeCounter = 8066;
    public static int invokeLimit = 5021;
}
