/*
 * Replays one of two menu bottom sheets with the stored modifier, item list and click callback.
 * Kind 0 calls MenuBottomSheet and any other kind calls ProfileMenuBottomSheet. kind comes
 * straight from a constructor argument, so every nonzero value selects the profile sheet.
 */
package gr.valdelor.sportsbook.betcopilot.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.ui.components.profile.menuBottomSheet.ProfileMenuBottomSheetKt;

public final class BottomSheetLambda implements Function2 {
    public final int kind;
    public final List items;
    public final Function1 onItemClick;
    public final Modifier modifier;
    public final int changedFlags;

    public BottomSheetLambda(int changedFlags, int kind, Modifier modifier, List items, Function1 onItemClick) {
        this.kind = kind;
        this.items = items;
        this.onItemClick = onItemClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0:
                // Both branches OR bit 0 into the stored flags before updateChangedFlags, so 4
                // becomes 5. Neither branch uses changedArg.
                BetCopilotComponentsKt.MenuBottomSheet(RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), composer, modifier, items,
                        this.onItemClick);
                return Unit.INSTANCE;
            default:
                ProfileMenuBottomSheetKt.ProfileMenuBottomSheet(RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), composer, modifier, items,
                        this.onItemClick);
                return Unit.INSTANCE;
        }
    }
}
