/*
 * Packs four unrelated composable calls behind one Function2 of (Composer, changed bits), so each
 * can be passed where Compose expects a content or restart lambda. The constructor used fixes
 * variant and fills the three Object slots and the boolean. invoke switches on variant, casts the
 * slots back to the types that constructor stored and forwards them. Variants 0, 1 and 3 only cast
 * the incoming changed value and always call with updateChangedFlags(1), while variant 2 reads the
 * bits itself and may skip. Every field is final, so an instance always renders the same
 * arguments.
 */
package com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.betcopilot.ui.components.BetChatInputViewKt;
import gr.valdelor.sportsbook.myBets.models.BetUiModel;
import social.core.presentation.models.posts.BetAnalysisPostUiModel;
import social.core.presentation.models.posts.PostInfoUiModel;
import social.ui.components.posts.bet.CopiedBetsKt;
import social.ui.components.posts.bet.CopyButtonKt;
import tournaments.shared.presentation.components.leaderboard.LeaderboardRowKt;
import com.raltefen.kds.KdsTheme;
import com.selrinix.ui.utils.UiText;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableSlotLambda implements Function2 {

    // Selects which composable this instance invokes; fixed by the constructor used.
    public final int variant;
    /**
     * Holds the filter label, the prompt list, the post model or the leaderboard name, depending
     * on variant.
     */
    public final Object first;
    public final Object second;
    /**
     * Holds the Modifier for variants 0, 1 and 3, and the copy callback for variant 2.
     */
    public final Object third;
    /**
     * For variant 0 this is the chip's selected state, and for variant 2 it decides whether the
     * copy button is composed at all; variants 1 and 3 forward it as is.
     */
    public final boolean flag;

    /**
     * Variant 0, the filter chip; changed is accepted but not kept, because invoke supplies its
     * own flags.
     */
    public ComposableSlotLambda(int changed, Modifier modifier, String filterLabel, Function0 onClick, boolean selected) {
        this.variant = 0;
        this.first = filterLabel;
        this.flag = selected;
        this.second = onClick;
        this.third = modifier;
    }

    public ComposableSlotLambda(boolean flag, BetAnalysisPostUiModel betAnalysisPostUiModel, BetUiModel betUiModel, Function1 onCopy) {
        this.variant = 2;
        this.flag = flag;
        this.first = betAnalysisPostUiModel;
        this.second = betUiModel;
        this.third = onCopy;
    }

    /**
     * Variant 3 has no case label and is reached through default in invoke.
     */
    public ComposableSlotLambda(int changed, Modifier modifier, String name, String points, boolean flag) {
        this.variant = 3;
        this.third = modifier;
        this.first = name;
        this.second = points;
        this.flag = flag;
    }

    /**
     * Variant 1, the trending prompts; the order of the constructors does not follow variant
     * order.
     */
    public ComposableSlotLambda(int changed, Modifier modifier, List prompts, Function1 onSelect, boolean flag) {
        this.variant = 1;
        this.first = prompts;
        this.third = modifier;
        this.flag = flag;
        this.second = onSelect;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Passing updateChangedFlags(1) sets the force bit, so the callee compares its own
                // parameters instead of relying on the caller's bits.
                MarketplaceFilterComponents.FilterChip(RecomposeScopeImplKt.updateChangedFlags(1), composer, (Modifier) this.third, (String) this.first, (Function0) this.second, this.flag);
                return Unit.INSTANCE;
            case 1:
                int intValue = RecomposeScopeImplKt.updateChangedFlags(1);
                ((Integer) changedArg).getClass();
                BetChatInputViewKt.TrendingPrompts(intValue, (Composer) composerArg, (Modifier) this.third, (List) this.first, (Function1) this.second, this.flag);
                return Unit.INSTANCE;
            case 2:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = (Integer) changedArg;
                // With bits 0-1 equal to 2 the caller reports no change and no force. For example,
                // changed 2 gives (2 & 3) == 2 and 2 & 1 == 0, so the composer may take the
                // skipToGroupEnd branch below.
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    if (this.flag) {
                        // Distinct replace-group keys for the two flag branches keep the slot
                        // table aligned when flag flips between compositions.
                        composer2.startReplaceGroup(-1105311037);
                        BetAnalysisPostUiModel betAnalysisPostUiModel = (BetAnalysisPostUiModel) this.first;
                        PostInfoUiModel postInfoUiModel = betAnalysisPostUiModel.postInfoUiModel;
                        int ctaCounter = postInfoUiModel.getCtaCounter();
                        boolean isCopyLoading = betAnalysisPostUiModel.isCopyBetslipLoading;
                        // The button is enabled only when the CTA is active and the post is not
                        // disabled.
                        boolean isCtaEnabled = postInfoUiModel.isCtaActive() && !postInfoUiModel.isDisabled();
                        UiText uiText = betAnalysisPostUiModel.buttonText;
                        BetUiModel betUiModel = (BetUiModel) this.second;
                        boolean isBetCopied = CopiedBetsKt.isBetCopied(betUiModel, composer2);
                        float horizontalPadding = KdsTheme.getSemanticsLocal(composer2).getItemSpacing();
                        // Pads horizontally by the theme's item spacing, with zero vertical
                        // padding.
                        Modifier paddedModifier = arch.compose.JavaComposeBridge.padding(Modifier.Companion, horizontalPadding, 0.0F);
                        ComposerKt.sourceInformationMarkerStart(composer2, 1904023198, "");
                        // The non-short-circuit | makes all three changed() calls run on every
                        // pass, so each one's slot is read every time. The click handler is
                        // rebuilt only when the post, the bet or the callback differs or nothing
                        // is remembered yet; otherwise CopyButton receives the same Function0
                        // instance.
                        boolean changed = composer2.changed(betAnalysisPostUiModel) | composer2.changed(betUiModel) | composer2.changed((Function1) this.third);
                        Object rememberedValue = composer2.rememberedValue();
                        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new androidx.credentials.playservices.controllers.blockstore.createrestorecredential.c(betAnalysisPostUiModel, 2, betUiModel, (Function1) this.third);
                            composer2.updateRememberedValue(rememberedValue);
                        }
                        ComposerKt.sourceInformationMarkerEnd(composer2);
                        CopyButtonKt.CopyButton(ctaCounter, uiText, (Function0) rememberedValue, isCopyLoading, isCtaEnabled, paddedModifier, isBetCopied, composer2, 0, 0);
                        composer2.endReplaceGroup();
                    } else {
                        // An empty group for the hidden case, so both branches open and close one
                        // group.
                        composer2.startReplaceGroup(-1108667872);
                        composer2.endReplaceGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                LeaderboardRowKt.drawNameAndPoints(RecomposeScopeImplKt.updateChangedFlags(1), composer3, (Modifier) this.third, (String) this.first, (String) this.second, this.flag);
                return Unit.INSTANCE;
        }
    }
}
