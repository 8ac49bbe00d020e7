/*
 * Builds a permissions value in two steps. collectWithRequest resolves it through
 * AppEndpoint.resolvePermissions from the request's app context and its network's permission list.
 * collect then copies the stored result into the map under the USER_PERMISSIONS key, and writes
 * nothing until a non-empty value has been stored. Two public static int fields are shared by all
 * instances; with their starting values, the guarded arithmetic on them is skipped.
 */
package app.device;

import android.content.Context;

import java.util.Map;

class UserPermissionCollector extends DataCollector {

    /**
     * Null until collectWithRequest assigns it; each resolution replaces it, and collect skips an
     * empty result.
     */
    String permissionValue;

    public static int opaqueSeedC = 1014;

    /**
     * 7322 equals 0x1c9a, so at this value the XOR test in collectWithRequest is zero and the <=
     * 7321 test in collect fails.
     */
    public static int opaqueSeedD = 7322;

    public UserPermissionCollector(long summarizationPeriod, boolean enabled) {
        super(summarizationPeriod, enabled);
    }

    @Override // app.device.DataCollector
    public void collect(Map<String, String> collectedValues) {
        if (collectedValues != null && !StringUtils2.isNullOrEmpty(permissionValue)) {
            String key = AppKeys.USER_PERMISSIONS.getKey();
            // Only entered when the seed field no longer holds its initial value
            if (opaqueSeedD <= 7321) {
                int seedD;
                while (true) {
                    seedD = opaqueSeedD;
                    // Sum 6 (seedD -33) leaves; sums 197 and 209 (158 and 170) replace the field,
                    // 197 with (seedD >> 14) ^ 0x1073, since >> 46 shifts by 14.
                    int i = seedD + 39;
                    if (i == 6) {
                        break;
                    }
                    int next;
                    if (i != 197) {
                        if (i != 209) {
                            continue;
                        }
                        next = (seedD ^ 0xfe6) * 69;
                    } else {
                        next = seedD >> 46 ^ 0x1073;
                    }
                    opaqueSeedD = next;
                }
                while (true) {
                    opaqueSeedD = opaqueSeedD + seedD ^ 0x45c;
                }
            }
            collectedValues.put(key, permissionValue);
        }
    }

    @Override // app.device.DataCollector
    public CollectorName getCollectorName() {
        return CollectorName.COLLECTOR_TYPE_USER_PERM;
    }

    @Override // app.device.DataCollector
    public void collectWithRequest(CollectionRequest request, Map<String, String> collectedValues) throws InterruptedException {
        // Needs a context, a network and a non-empty permission list; otherwise the stored value
        // stays unchanged.
        if (request.getContext() != null && request.getNetwork() != null && !request.getNetwork().permissions.isEmpty()) {
            Context context = request.getContext().appContext;
            // Only entered when the seed field no longer holds its initial value
            if ((opaqueSeedD ^ 0x1c9a) != 0) {
                while (true) {
                    int seedD = opaqueSeedD;
                    if (seedD + 39 != 81) {
                        continue;
                    }
                    opaqueSeedD = (seedD ^ 0x507) + seedD;
                }
            }
            permissionValue = AppEndpoint.resolvePermissions(context, request.getNetwork().permissions);
        }
    }
}
