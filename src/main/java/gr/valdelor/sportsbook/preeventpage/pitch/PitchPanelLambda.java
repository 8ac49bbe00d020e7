/*
 * Packs three unrelated composable calls into one Function2 and picks the target by a kind fixed
 * by the constructor used. Kind 0 renders PitchComposables.PitchPanel, kind 1 renders
 * TennisScoreboard.LastFiveProgression, and any other kind renders AvatarPresets. The Object
 * fields are reused per kind with different types, so each branch casts them back to what its
 * constructor stored. Each replay ORs 1 into the stored changed value before passing it through
 * updateChangedFlags.
 */
package gr.valdelor.sportsbook.preeventpage.pitch;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.ui.composables.scoreboard.tennis.TennisScoreboard;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.onboarding.presentation.presets.AvatarPresetsScreenKt;

public final class PitchPanelLambda implements Function2 {
    /**
     * The constructors set only 0, 1 or 2, and 2 is handled by the default branch.
     */
    public final int kind;
    public final Object callback;
    public final int changed;
    public final Object extra;
    public final boolean flag;
    public final Object value;

    public PitchPanelLambda(int changed, Modifier extra, String value, Function0 callback, boolean flag) {
        this.kind = 0;
        this.value = value;
        this.flag = flag;
        this.callback = callback;
        this.extra = extra;
        this.changed = changed;
    }

    /**
     * For kind 2, callback holds the List and extra holds the Function1, unlike the other
     * constructors, where callback is a Function0 and extra a Modifier.
     */
    public PitchPanelLambda(List callback, String value, boolean flag, Function1 extra, int changed) {
        this.kind = 2;
        this.callback = callback;
        this.value = value;
        this.flag = flag;
        this.extra = extra;
        this.changed = changed;
    }

    public PitchPanelLambda(List value, boolean flag, Modifier extra, Function0 callback, int changed) {
        this.kind = 1;
        this.value = value;
        this.flag = flag;
        this.extra = extra;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String str = (String) this.value;
                Function0 function0 = (Function0) this.callback;
                Modifier modifier = (Modifier) this.extra;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // PitchPanel takes the flags and composer first, then modifier, text, callback and
                // flag. Example: stored changed 6 becomes 6 | 1 = 7 before updateChangedFlags.
                PitchComposables.PitchPanel(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, modifier, str, function0, this.flag);
                return Unit.INSTANCE;
            case 1:
                List list = (List) this.value;
                Modifier modifier2 = (Modifier) this.extra;
                Function0 function02 = (Function0) this.callback;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // ORing 1 leaves the other bits as stored. For example, 0 becomes 1 and 5 stays 5.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TennisScoreboard.LastFiveProgression(list, this.flag, modifier2, function02, composer2, changedFlags);
                return Unit.INSTANCE;
            default:
                // This branch reads the list from callback, as the kind 2 constructor stored it.
                // Reading value as a List here would fail, since value holds the String.
                List list2 = (List) this.callback;
                String str2 = (String) this.value;
                Function1 function1 = (Function1) this.extra;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AvatarPresetsScreenKt.AvatarPresets(list2, str2, this.flag, function1, composer3, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
