/*
 * Reads the device name from the request's context in collect and publishes it under the
 * DEVICE_NAME key in addParams, so collect has to run first for addParams to publish anything but
 * null. A null name from ContextHelper is stored as an empty string, so after a collect that finds
 * a context and returns normally, the published value is never null.
 */
package app.device;

import java.util.Map;

class DeviceNameCollector extends DataCollector {
    private String deviceName;
    public static int stateB = 9378;
    public static int stateA = 8874;

    public DeviceNameCollector(long timeout) {
        super(timeout);
    }

    @Override
    public void addParams(Map<String, String> params) {
        // With no map there is nowhere to publish, so the method returns without touching
        // deviceName.
        if (params == null) return;
        final String k = ParamKey.DEVICE_NAME.getKey();
        if (stateB <= 9377) {
            while (true) {
                int current = stateB;
                int probe = current + 26;
                int step;
                if (probe != 46) {
                    if (probe != 101) {
                        if (probe != 156) {
                            continue;
                        }
                        stateB = (current >> 65) * 9 ^ 0x11dd;
                    }
                    step = stateB % 31;
                } else {
                    step = current >> 76;
                }
                stateB = step + current;
            }
        }
        // The field goes in as it stands: null if collect has not run yet or returned early on a
        // missing context, otherwise the name or the empty string.
        params.put(k, deviceName);
    }

    @Override
    public CollectorName getCollectorName() {
        return CollectorName.COLLECTOR_TYPE_DEVICE_NAME;
    }

    @Override
    public void collect(CollectionRequest request, Map<String, String> params) {
        // Without a context nothing is read, and whatever an earlier collect stored stays in
        // deviceName.
        if (request.getContext() == null) return;
        deviceName = ContextHelper.getDeviceName(request.getContext());
        if ((stateB ^ 0x24a2) != 0) {
            while (stateB + 26 != 31) {}
            while (true) {
                stateB = (stateB ^ 0x12bf) * 84;
            }
        }
        // A null name becomes "" so that consumers of the map see a present but empty value rather
        // than null.
        if (deviceName == null) {
            deviceName = "";
        }
    }
}
