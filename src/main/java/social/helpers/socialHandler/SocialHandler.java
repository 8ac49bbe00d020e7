/*
 * Contract for the social feature's central handler. Through the interfaces it extends, it takes
 * network errors and lifecycle and visibility callbacks. It also accepts SocialHandlerAction
 * values and exposes SocialEffect values as both a Flow and a SharedFlow. It opens a
 * DeeplinkDestination, which may be null, using a Context.
 */
package social.helpers.socialHandler;

import android.content.Context;

import com.jaltalin.navigation.arch.VisibilityObserver;

import kotlinx.coroutines.flow.SharedFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import social.helpers.deeplink.DeeplinkDestination;

public interface SocialHandler extends SocialErrorHandler, androidx.lifecycle.DefaultLifecycleObserver, VisibilityObserver {
    @NotNull
    kotlinx.coroutines.flow.Flow<SocialEffect> getEvents();

    @NotNull
    SharedFlow<SocialEffect> getSharedEvents();

    void onSocialAction(@NotNull SocialHandlerAction socialHandlerAction);

    void navigateToDeepLink(@Nullable DeeplinkDestination deeplinkDestination, @NotNull Context context);
}
