/*
 * Starts the native toolbar's entry animation. It scales the progress view to 1 with two follow-up
 * actions, then scales the avatar to 1. The avatar animation is handed an icon update action and a
 * ToolbarVisibilityAction that expands the toolbar using the stored back-button flag.
 */
package common.views.toolbar;

import com.betano.sportsbook.R;

import common.geo.sentinel.DelegatingAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/** Animates the progress and avatar views, picking the avatar icon from the incognito setting. */
public final class ToolbarInitAction implements Function0<Unit> {
    @NotNull
    public final NativeToolbarView toolbar;
    public final boolean showBackButton;

    public ToolbarInitAction(@NotNull NativeToolbarView nativeToolbarView, boolean showBackButton) {
        this.toolbar = nativeToolbarView;
        this.showBackButton = showBackButton;
    }

    @Override
    @NotNull
    public final Unit invoke() {
        NativeToolbarView.animateViewScale(
                this.toolbar.userProgress, 1.0f, new DelegatingAction(this.toolbar, 5), new ag.obraria.virtualstadium.datasdk.model.f(18));
        // The icon is picked when invoke runs, so an incognito change after that point is not
        // reflected until this action runs again.
        int iconRes = this.toolbar.userPreferences.isIncognitoEnabled() ? R.drawable.ic_incongnito : R.drawable.ic_user_balance;
        NativeToolbarView.animateImageScale(
                this.toolbar.userAvatar,
                1.0f,
                new ToolbarIconUpdateAction(this.toolbar, iconRes),
                new ToolbarVisibilityAction(this.toolbar, this.showBackButton));
        return Unit.INSTANCE;
    }
}
