/*
 * Captures the arguments of one of four composable calls in four untyped slots and replays that
 * call when invoked with a Composer; $r8$classId, fixed at construction, selects the branch. Ids 0
 * to 2 forward strings, callbacks, a load state and a Modifier to InfoTitleRow, JackpotInfoSection
 * and EnableGameDialog with fixed change masks. Id 3 checks the incoming mask and then either
 * wraps an EndSessionContentLambda in KdsThemeProvider or skips the group. Each id stores
 * different types in the same slots, so each branch casts them back in the layout written by its
 * own constructor.
 */
package com.selrinix.casino.ui.composables.gameInfo;

import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ComposeView;

import com.raltefen.kds.KdsThemeKt;
import com.raltefen.kds.KdsButtonConfig;

import common.login.endsessionconfirmationcontent.EndSessionContentLambda;
import common.models.NetLossConfigDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableSwitchLambda implements Function2 {
    public final int $r8$classId;
    /**
     * The slots f$0 to f$3 are typed Object because the constructors store different types in
     * them; a branch that reads a slot with the wrong cast throws ClassCastException, so each
     * branch must match its constructor's layout.
     */
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;
    public final Object f$3;

    /**
     * Sets id 1. The label goes to f$3 and the callback to f$2, so case 1 reads them from those
     * slots rather than in parameter order. The changed argument is not kept.
     */
    public ComposableSwitchLambda(String text, String secondaryText, String label, Function0 onClick, int changed) {
        this.$r8$classId = 1;
        this.f$0 = text;
        this.f$1 = secondaryText;
        this.f$3 = label;
        this.f$2 = onClick;
    }

    /**
     * Sets id 0. The changed argument is dropped because case 0 always uses its own fixed mask.
     */
    public ComposableSwitchLambda(int changed, Modifier modifier, String text, String secondaryText, Function0 onClick) {
        this.$r8$classId = 0;
        this.f$0 = text;
        this.f$1 = secondaryText;
        this.f$2 = onClick;
        this.f$3 = modifier;
    }

    /**
     * Sets id 3, and this is the only constructor without a change mask; its four values are later
     * passed in this same order to EndSessionContentLambda.
     */
    public ComposableSwitchLambda(NetLossConfigDto netLossConfigDto, ViewGroup viewGroup, ComposeView composeView, ag.obraria.virtualstadium.braleria.views.a_2 lazyInvoker) {
        this.$r8$classId = 3;
        this.f$0 = netLossConfigDto;
        this.f$1 = viewGroup;
        this.f$2 = composeView;
        this.f$3 = lazyInvoker;
    }

    /**
     * Sets id 2. onDialogConfirm is stored in f$1 and onAccessGamePress in f$2, the reverse of
     * their parameter order, and case 2 reads them back from those slots when calling
     * EnableGameDialog.
     */
    public ComposableSwitchLambda(com.selrinix.casino.ui.uimodels.LoadState loadState, Function0 onAccessGamePress, Function0 onDialogConfirm, Modifier modifier, int changed) {
        this.$r8$classId = 2;
        this.f$0 = loadState;
        this.f$2 = onAccessGamePress;
        this.f$1 = onDialogConfirm;
        this.f$3 = modifier;
    }

    @Override 
    public final Object invoke(Object obj, Object changedArg) {
        // Cases 0 to 2 read the incoming mask only as a Number and then ignore it; only the
        // default branch acts on its bits.
        switch (this.$r8$classId) {
            case 0:
                String title = (String) this.f$0;
                String text = (String) this.f$1;
                Function0 onClick = (Function0) this.f$2;
                Modifier modifier = (Modifier) this.f$3;
                Composer composer = (Composer) obj;
                ((Number) changedArg).intValue();
                // Passes RecomposeScopeImplKt.updateChangedFlags(3073) rather than RecomposeScopeImplKt.updateChangedFlags(1), unlike the other branches.
                com.selrinix.casino.ui.composables.gameInfo.GameInfoMoreInfoSectionKt.InfoTitleRow(RecomposeScopeImplKt.updateChangedFlags(3073), composer, modifier, title, text, onClick);
                return Unit.INSTANCE;
            case 1:
                String sectionTitle = (String) this.f$0;
                String sectionText = (String) this.f$1;
                String sectionLabel = (String) this.f$3;
                Function0 onSectionClick = (Function0) this.f$2;
                Composer sectionComposer = (Composer) obj;
                ((Number) changedArg).intValue();
                // JackpotInfoSection takes the composer and mask last, whereas InfoTitleRow in
                // case 0 takes them first.
                com.selrinix.casino.ui.composables.jackpots.info.JackpotPoolInfoBottomSheetKt.JackpotInfoSection(sectionTitle, sectionText, sectionLabel, onSectionClick, sectionComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                com.selrinix.casino.ui.uimodels.LoadState loadState = (com.selrinix.casino.ui.uimodels.LoadState) this.f$0;
                Function0 onAccessGamePress = (Function0) this.f$2;
                Function0 onDialogConfirm = (Function0) this.f$1;
                Modifier dialogModifier = (Modifier) this.f$3;
                Composer dialogComposer = (Composer) obj;
                ((Number) changedArg).intValue();
                com.selrinix.casino.ui.composables.lobby.LobbyCardsKt.EnableGameDialog(loadState, onAccessGamePress, onDialogConfirm, dialogModifier, dialogComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Reached by id 3, the only id the constructors set outside 0 to 2.
            default:
                NetLossConfigDto netLossConfigDto = (NetLossConfigDto) this.f$0;
                ViewGroup viewGroup = (ViewGroup) this.f$1;
                ComposeView composeView = (ComposeView) this.f$2;
                ag.obraria.virtualstadium.braleria.views.a_2 lazyInvoker = (ag.obraria.virtualstadium.braleria.views.a_2) this.f$3;
                Composer themeComposer = (Composer) obj;
                int intValue = ((Number) changedArg).intValue();
                // Skips the body when the low bits of the change mask show nothing changed;
                // composer.skipToGroupEnd() then skips the group instead of emitting it.
                if (themeComposer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The themed content is a composable lambda tied to themeComposer under a
                    // fixed key; it wraps an EndSessionContentLambda with id 2 and the four
                    // captured values in constructor order.
                    KdsThemeKt.KdsThemeProvider(new KdsButtonConfig(0), false, false, null, (Function2) ComposableLambdaKt.composableLambda(themeComposer, 1452373184, true, new EndSessionContentLambda(2, netLossConfigDto, viewGroup, composeView, lazyInvoker)), themeComposer, 24576, 14);
                } else {
                    themeComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
