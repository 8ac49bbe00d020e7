/*
 * Presenter contract: show displays the banner for a lifecycle owner with enabled and forced
 * flags, and onDestroy is the teardown hook.
 */
package common.services.responsible_gaming.top_banner.ui;

import androidx.lifecycle.LifecycleOwner;

import org.jetbrains.annotations.NotNull;

public interface TopBannerPresenter {
    void onDestroy();

    void show(@NotNull LifecycleOwner lifecycleOwner, boolean enabled, boolean forced);
}
