/*
 * Contract a screen host offers its callers: the underlying activity and navigator, login state, a
 * retry hook, and ways to show or hide a loader, messages, dialogs, territory dialogs, errors and
 * toasts.
 */
package common.activities;

import com.selrinix.territories.domain.model.Territory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ActivityHost {

    /**
     * Only the activity and navigator are marked never null; every text argument below is
     * nullable, so implementations must accept null titles, messages and labels.
     */
    @NotNull
    BaseCommonActivity getActivity();

    boolean isLoggedIn();

    @NotNull
    DialogCallback getNavigator();

    void onRetry();

    void setLoading(@Nullable String message, boolean showLoader);

    void showMessage(@Nullable String title, @Nullable String message);

    void showDialog(@Nullable String title, @Nullable String message, @Nullable String buttonLabel);

    void showTerritoryDialog(@Nullable Territory territory,
                             @Nullable String buttonLabel,
                             boolean openSettings);

    void showError(@Nullable String message);

    void showToast(@Nullable String text, boolean longToast);

    void hideLoader();
}
