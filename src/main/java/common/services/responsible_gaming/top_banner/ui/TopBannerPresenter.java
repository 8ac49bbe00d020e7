package common.services.responsible_gaming.top_banner.ui;

import androidx.lifecycle.y;

import org.jetbrains.annotations.NotNull;

public interface TopBannerPresenter {
    void onDestroy();

    /**
     * The enabled and forced flags are passed straight through to the implementation.
     */
    void show(@NotNull y lifecycleOwner, boolean enabled, boolean forced);
}
