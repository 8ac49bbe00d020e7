/*
 * Wraps one Function0 callback as a Compose restart lambda and picks by kind which composable to
 * call. Kind 0 redraws ShareCreationPanel, 1 a skeleton header, 2 player callback content, and any
 * other value takes a path that remembers a click handler. Each branch receives the Composer and
 * an Integer of change flags and returns Unit.
 */
package renlaFen.presentation.components.share;

import androidx.compose.material3.y3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.selrinix.ui.rewards.RewardsCallback;

import common.composables.skeletons.SkeletonScreens;

import gr.valdelor.sportsbook.ui.composables.player.PlayerComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import social.profileSettings.presentation.actions.editAvatar.personalize.PersonalizeComposables;

public final class SharePanelLambda implements Function2 {
    /**
     * Selects the branch in invoke; it is fixed at construction.
     */
    public final int kind;
    public final Function0 callback;

    // The first argument is not used.
    public SharePanelLambda(int i, int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    /**
     * The single-argument form always takes the default branch, since it sets kind to 3.
     */
    public SharePanelLambda(Function0 function0) {
        this(0, 3, function0);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Passes flags built from 1 rather than the incoming Integer, which branches 0 to
                // 2 only cast.
                ShareCreationPanel.drawContent(this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                SkeletonScreens.SkeletonHeader(this.callback, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                PlayerComposables.CallbackContent(this.callback, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Only the default branch reads the incoming flags. It skips when they report no
                // change and skipping is allowed.
                if (composer4.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ComposerKt.sourceInformationMarkerStart(composer4, 907013430, "");
                    Function0 function0 = this.callback;
                    boolean changed = composer4.changed(function0);
                    Object value = composer4.rememberedValue();
                    // Remember the click handler until the callback changes
                    if (changed || value == Composer.Companion.getEmpty()) {
                        // A new RewardsCallback wrapping the current callback replaces the
                        // remembered one, so the handler passed on always wraps the latest
                        // callback.
                        value = new RewardsCallback(4, function0);
                        composer4.updateRememberedValue(value);
                    }
                    Function0 function02 = (Function0) value;
                    ComposerKt.sourceInformationMarkerEnd(composer4);
                    // The remembered handler and a fixed title lambda from PersonalizeComposables
                    // are passed to the call.
                    y3.c(function02, null, false, null, null, PersonalizeComposables.titleLambda, composer4, 1572864, 62);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
