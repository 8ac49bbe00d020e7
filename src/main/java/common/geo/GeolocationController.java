/*
 * Contract for a geolocation controller, covering licence and config setup, start and stop,
 * permissions and rationale, retries, callbacks and observers, cancel handling and error-message
 * building. startWithDefaults derives three of the startWithOptions flags from a bit mask.
 */
package common.geo;

import android.text.SpannableStringBuilder;

import com.velvetec.client.CancelReason;

import common.models.geo.GeoLicenceDto;
import common.models.geo.GeolocationBehaviorConfigDto;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface GeolocationController {
    void checkPermissions();

    void clearCallbacks();

    boolean isAllowed();

    void setLicence(@NotNull GeoLicenceDto licence);

    void setActivityLauncher(@Nullable androidx.activity.compose.c activityLauncher);

    @Nullable
    String getSessionToken();

    void retry();

    void setBehaviorConfig(@Nullable GeolocationBehaviorConfigDto config);

    void setLicenceKey(@Nullable String licenceKey);

    boolean isRunning();

    void reset();

    void setDismissListener(@Nullable WeakReference<Function0<Unit>> listener);

    void handleCancel(@NotNull CancelReason reason);

    void setLicenceList(@NotNull ArrayList licences);

    @Nullable
    SpannableStringBuilder buildErrorMessage(int code, long time);

    void showRationale();

    void setCallback(@Nullable GeolocationCallback callback);

    void addObserver(@Nullable GeolocationObserver observer);

    void start(@NotNull String first, @NotNull String second, boolean firstFlag, boolean secondFlag);

    void stop();

    void startWithOptions(@NotNull String first, @NotNull String second, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag);

    // Bits 0x08, 0x10 and 0x20 of the mask select the default for the last three flags.
    static void startWithDefaults(
            GeolocationController geolocationController,
            String first,
            String second,
            boolean firstFlag,
            boolean thirdFlag,
            int mask) {
        // firstFlag always passes through unchanged. For the other three flags, a set bit yields
        // false and a clear bit yields true, thirdFlag, or true. Example: mask 0x18 with thirdFlag
        // true calls startWithOptions(first, second, firstFlag, false, false, true). Other mask
        // bits are ignored.
        geolocationController.startWithOptions(first, second, firstFlag, (mask & 8) == 0, (mask & 0x10) != 0 ? false : thirdFlag, (mask & 0x20) == 0);
    }
}
