/*
 * Declares the account operations a caller can run: loading, refreshing, registering with email,
 * password and user type, submitting, resetting, disabling the account, and navigation steps. It
 * exposes account state (EventList), error codes (Integer) and user status (UserState2), each
 * wrapped in CoroutineDispatchers. The nested Defaults helper fills in argument defaults from a
 * bitmask and then forwards to applyDisable on the controller it is given.
 */
package ag.obraria.virtualstadium.datasdk.services;

import ag.obraria.virtualstadium.datasdk.model.EventList;
import ag.obraria.virtualstadium.datasdk.model.InfractionReason;
import ag.obraria.virtualstadium.datasdk.network.models.UserDisabledReasonType;
import ag.obraria.virtualstadium.datasdk.network.models.UserType;
import ag.obraria.virtualstadium.datasdk.state.UserState2;
import ag.obraria.virtualstadium.datasdk.utils.CoroutineDispatchers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AccountController {

    public static final class Defaults {
        // mask bits select which arguments fall back to their defaults
        public static void applyDisableWithDefaults(AccountController accountController, UserDisabledReasonType userDisabledReasonType, InfractionReason infractionReason, Long untilTimestamp, Long durationSeconds, int mask) {
            if ((mask & 1) != 0) {
                userDisabledReasonType = null;
            }
            // Bit 16 turns sendNotification off, and bit 32 makes skipConfirmation FALSE instead
            // of TRUE. infractionReason, untilTimestamp and durationSeconds pass through unchanged
            // whatever the mask. Example: mask 33 (1 + 32) sends a null reason, sendNotification
            // true and skipConfirmation FALSE.
            accountController.applyDisable(userDisabledReasonType, infractionReason, untilTimestamp, durationSeconds, (mask & 16) == 0, (mask & 32) != 0 ? Boolean.FALSE : Boolean.TRUE);
        }
    }

    @NotNull
    CoroutineDispatchers<EventList> getAccountState();
    @NotNull
    CoroutineDispatchers<Integer> getAccountErrors();
    @NotNull
    CoroutineDispatchers<UserState2> getStatus();

    void applyDisable(@Nullable UserDisabledReasonType reason, @Nullable InfractionReason infractionReason, @Nullable Long untilTimestamp, @Nullable Long durationSeconds, boolean sendNotification, @Nullable Boolean skipConfirmation);
    void close();
    void destroy();
    void dismiss();
    void load();
    void onBack();
    void refresh();
    void register(@NotNull String email, @NotNull String password, @NotNull UserType userType);
    void reset();
    void setInfractionReason(@Nullable InfractionReason reason);
    void submit();
    void updateAccount(@NotNull EventList account, boolean force);
}
