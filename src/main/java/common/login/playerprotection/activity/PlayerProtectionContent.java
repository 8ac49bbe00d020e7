/*
 * Composes the player protection content inside the KDS theme. When the pass is not skipped, it
 * wraps a PlayerProtectionLambda in a composable lambda and passes it as the content of
 * KdsThemeProvider along with the stored palette. The lambda is built from the visibility state,
 * activity data, service, navigation callback and backDispatcher. The six constructor fields are
 * the whole state and are read fresh on each pass.
 */
package common.login.playerprotection.activity;

import ag.obraria.virtualstadium.datasdk.services.SwitchFunction0;

import androidx.activity.k;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import casino.composables.gameInfoOnBoarding.PlayerProtectionLambda;

import com.raltefen.kds.ColorPalette;
import com.raltefen.kds.KdsTheme;

import common.models.PlayerProtectionActivityData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlayerProtectionContent implements Function2 {
    public final ColorPalette kdsState;
    public final MutableState visibleState;
    public final PlayerProtectionActivityData activityData;
    public final SwitchFunction0 playerProtectionService;
    public final androidx.camera.camera2.impl.b_2 navigationCallback;
    public final k backDispatcher;

    public PlayerProtectionContent(ColorPalette kdsState, MutableState visibleState, PlayerProtectionActivityData activityData, SwitchFunction0 playerProtectionService, androidx.camera.camera2.impl.b_2 navigationCallback, k backDispatcher) {
        this.kdsState = kdsState;
        this.visibleState = visibleState;
        this.activityData = activityData;
        this.playerProtectionService = playerProtectionService;
        this.navigationCallback = navigationCallback;
        this.backDispatcher = backDispatcher;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changedFlags = (Integer) changedObj;
        // Follows the same skip rule as the other composables here: flags whose low two bits equal
        // 2 may let the composer skip.
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            // The lambda is tracked under a fixed key and given a new PlayerProtectionLambda each
            // pass, so its content sees the latest captured values.
            androidx.compose.runtime.internal.ComposableLambda content = ComposableLambdaKt.composableLambda(composer, -417724919, true, new PlayerProtectionLambda(this.visibleState, this.activityData, this.playerProtectionService, this.navigationCallback, this.backDispatcher));

            // The content is cast to Function2 because KdsThemeProvider takes its content as a
            // plain two-argument function of composer and flags.
            KdsTheme.KdsThemeProvider(this.kdsState, false, false, null, (Function2) content, composer, 24576, 14);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
