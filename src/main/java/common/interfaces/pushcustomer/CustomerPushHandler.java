/*
 * Routes a JSON payload to a CustomerPushTargets target; isTargetEnabled reports whether a given
 * target is switched on.
 */
package common.interfaces.pushcustomer;

import com.google.gson.JsonElement;
import com.selrinix.utils.enums.CustomerPushTargets;

import org.jetbrains.annotations.NotNull;

public interface CustomerPushHandler {
    boolean isTargetEnabled(@NotNull CustomerPushTargets target);

    void sendPush(@NotNull CustomerPushTargets target, @NotNull JsonElement payload);
}
