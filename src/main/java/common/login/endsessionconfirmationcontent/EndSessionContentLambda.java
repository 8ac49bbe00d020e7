/*
 * Holds one recomposition callback that can stand for several unrelated composables: a kind number
 * chosen by the constructor plus up to four captured values stored as plain Objects.
 * invoke(composer, flags) switches on kind, casts the four slots back to the types that
 * constructor stored, and calls the matching composable; cases 2 and 5 build their content inline
 * instead. EndSessionConfirmationDialog registers a kind-0 instance from its restart scope. Each
 * constructor and its case must agree on which slot holds which value, because a mismatch fails
 * only at a cast inside invoke.
 */
package common.login.endsessionconfirmationcontent;

import android.view.ViewGroup;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$a_2$a;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.a3;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ComposeView;

import com.selrinix.sportsbook.betting_common.presentation.bottomsheet.BottomSheetButtonData;
import com.selrinix.ui.utils.UiText;

import common.login.playerprotection.activity.PlayerProtectionActivityComposables;
import common.models.NetLossConfigDto;
import common.net_loss.NetLossToast;
import common.net_loss.VideoOverlayAction;

import gr.valdelor.sportsbook.betslip.model.BetslipInsufficientBalanceWarningType;
import gr.valdelor.sportsbook.betslip.ui.InsufficientBalanceWarning;
import gr.valdelor.sportsbook.models.ParticipantDto;
import gr.valdelor.sportsbook.ui.composables.acca.AccaCardSamplesKt;
import gr.valdelor.sportsbook.ui.composables.preevent.header.ScoreboardKtKt;
import gr.valdelor.sportsbook.ui.composables.preevent.header.model.PreEventTopSectionUiModel;
import gr.valdelor.sportsbook.viewModels.EventIdOfferUIModel;

import kotlin.Unit;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import telnoFen.common.domain.model.StakeOfferEntryDialogModel;
import telnoFen.common.ui.composables.StakeOfferComposables;

public final class EndSessionContentLambda implements Function2 {
    // Selects which captured composable call invoke() performs
    public final int kind;
    /**
     * What each slot means depends on kind. For kind 0, first is the modifier, second onCancel,
     * third onConfirm and fourth the text.
     */
    public final Object fourth;
    public final Object second;
    public final Object third;
    public final Object first;

    /**
     * Kind 1 is for DepositLimitsCard. The int argument is not stored, and the three strings go to
     * fourth, second and third in that order, matching case 1's casts.
     */
    public EndSessionContentLambda(int i, Modifier modifier, String firstText, String secondText, String thirdText) {
        kind = 1;
        fourth = firstText;
        second = secondText;
        third = thirdText;
        first = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    Modifier modifier = (Modifier) first;
                    Function0 onCancel = (Function0) second;
                    Function0 onConfirm = (Function0) third;
                    String str = (String) fourth;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Bit 0 from updateChangedFlags(1) reaches the dialog's dirty value and its
                    // shouldExecute call, so the dialog's body runs again instead of skipping.
                    EndSessionConfirmationContent.EndSessionConfirmationDialog(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, str, onCancel, onConfirm);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String firstText = (String) fourth;
                    String secondText = (String) second;
                    String thirdText = (String) third;
                    Modifier modifier = (Modifier) first;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    PlayerProtectionActivityComposables.DepositLimitsCard(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, firstText, secondText, thirdText);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    NetLossConfigDto netLossConfig = (NetLossConfigDto) first;
                    ViewGroup viewGroup = (ViewGroup) second;
                    ComposeView composeView = (ComposeView) third;
                    // fourth is filled by the generic constructor, the only one that can set kind
                    // 2.
                    ag.obraria.virtualstadium.braleria.views.a_2 lazyInvoker = (ag.obraria.virtualstadium.braleria.views.a_2) fourth;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // Work is skipped only when bit 0 is clear and the low two bits equal 2.
                    // Otherwise the body runs; else composer.skipToGroupEnd() skips and keeps the previous
                    // output.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        ComposerKt.sourceInformationMarkerStart(composer, -133740130, "");
                        // The state is rebuilt when netLossConfig differs from the last pass, or
                        // when the slot still holds the runtime's empty marker on the first pass;
                        // otherwise the same state object is kept across recompositions.
                        boolean configChanged = composer.changed(netLossConfig);
                        Object rememberedState = composer.rememberedValue();
                        Composer$a_2$a empty = Composer.Companion.getEmpty();
                        if (configChanged || rememberedState == empty) {
                            rememberedState = a3.f(netLossConfig);
                            composer.updateRememberedValue(rememberedState);
                        }
                        MutableState mutableState = (MutableState) rememberedState;
                        ComposerKt.sourceInformationMarkerEnd(composer);
                        // Content receives the state's current value rather than the captured
                        // netLossConfig.
                        NetLossConfigDto netLossConfigDto = (NetLossConfigDto) mutableState.getValue();
                        ComposerKt.sourceInformationMarkerStart(composer, -133734456, "");
                        // Uses | instead of || so all four changed checks run on every pass. The
                        // action is rebuilt when the state object or any of the three view
                        // arguments differs, so it does not keep references from an earlier pass.
                        boolean changed = composer.changed(mutableState) | composer.changedInstance(viewGroup) | composer.changedInstance(composeView) | composer.changed(lazyInvoker);
                        Object rememberedAction = composer.rememberedValue();
                        if (changed || rememberedAction == empty) {
                            VideoOverlayAction videoOverlayAction = new VideoOverlayAction(0, mutableState, viewGroup, composeView, lazyInvoker);
                            composer.updateRememberedValue(videoOverlayAction);
                            rememberedAction = videoOverlayAction;
                        }
                        Function0 onAction = (Function0) rememberedAction;
                        ComposerKt.sourceInformationMarkerEnd(composer);
                        NetLossToast.instance.Content(netLossConfigDto, onAction, composer, 384);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    BetslipInsufficientBalanceWarningType type = (BetslipInsufficientBalanceWarningType) second;
                    BottomSheetButtonData positiveButton = (BottomSheetButtonData) third;
                    Modifier modifier = (Modifier) first;
                    BottomSheetButtonData negativeButton = (BottomSheetButtonData) fourth;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    InsufficientBalanceWarning.Content(type, positiveButton, modifier, negativeButton, composer, RecomposeScopeImplKt.updateChangedFlags(4161));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    UiText betCountDesc = (UiText) third;
                    EventIdOfferUIModel offer = (EventIdOfferUIModel) fourth;
                    Modifier modifier = (Modifier) first;
                    Function0 onClick = (Function0) second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    AccaCardSamplesKt.OfferHeaderCard(betCountDesc, offer, modifier, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    PreEventTopSectionUiModel.TopSectionTitle.ParticipantsTitle title = (PreEventTopSectionUiModel.TopSectionTitle.ParticipantsTitle) first;
                    PreEventTopSectionUiModel.ParticipantInfo participantInfo = (PreEventTopSectionUiModel.ParticipantInfo) second;
                    PreEventTopSectionUiModel.SubtitleInfo subtitleInfo = (PreEventTopSectionUiModel.SubtitleInfo) third;
                    Function1 onParticipantLogoClicked = (Function1) fourth;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // Uses the same skip rule as case 2: the participant view is emitted only when
                    // the flags call for it.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        ParticipantDto participantDto = title.homeParticipant;
                        // participantInfo and subtitleInfo may be null, in which case the name and
                        // subtitle passed on are null; title is dereferenced without a check.
                        String participantName = participantInfo != null ? participantInfo.name : null;
                        String subtitle = subtitleInfo != null ? subtitleInfo.text : null;
                        if (!(1.0F > 0.0)) {
                            androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        // The home participant is drawn with a layout weight of 1 with fill
                        // enabled, and the literal "home".
                        ScoreboardKtKt.ParticipantView(participantDto, participantName, subtitle, "home", onParticipantLogoClicked, new LayoutWeightElement(1.0F, true), composer, 3072);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The default case handles kind 6 and any kind not listed above, since the
                    // generic constructor accepts any int.
                    StakeOfferEntryDialogModel offerEntryDialogModel = (StakeOfferEntryDialogModel) third;
                    Function2 entry1ControlsContent = (Function2) fourth;
                    Function0 onClose = (Function0) second;
                    Modifier modifier = (Modifier) first;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    StakeOfferComposables.OfferContent(offerEntryDialogModel, entry1ControlsContent, onClose, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Kind 0 is the dialog's restart lambda. The int is not stored because case 0 sends its own
     * flags.
     */
    public EndSessionContentLambda(int i, Modifier modifier, String str, Function0 onCancel, Function0 onConfirm) {
        kind = 0;
        first = modifier;
        second = onCancel;
        third = onConfirm;
        fourth = str;
    }

    /**
     * The generic constructor is the only way to create kinds 2 and 5. Slots are stored in
     * argument order, and the fourth value must be a Function that can also be cast to whatever
     * type the chosen case expects.
     */
    public EndSessionContentLambda(int i, Object obj, Object obj2, Object obj3, Function marker) {
        kind = i;
        first = obj;
        second = obj2;
        third = obj3;
        fourth = marker;
    }

    /**
     * Kind 4 is for OfferHeaderCard; the trailing int is not stored.
     */
    public EndSessionContentLambda(UiText betCountDesc, EventIdOfferUIModel offer, Modifier modifier, Function0 onClick, int i) {
        kind = 4;
        third = betCountDesc;
        fourth = offer;
        first = modifier;
        second = onClick;
    }

    /**
     * Kind 3 is for InsufficientBalanceWarning. The slot order differs from the argument order,
     * matching case 3's casts.
     */
    public EndSessionContentLambda(BetslipInsufficientBalanceWarningType type, BottomSheetButtonData positiveButton,
            Modifier modifier, BottomSheetButtonData negativeButton, int i) {
        kind = 3;
        second = type;
        third = positiveButton;
        first = modifier;
        fourth = negativeButton;
    }

    /**
     * Kind 6 has no case of its own and lands in the default branch.
     */
    public EndSessionContentLambda(StakeOfferEntryDialogModel offerEntryDialogModel, Function2 entry1ControlsContent,
            Function0 onClose, Modifier modifier, int i) {
        kind = 6;
        third = offerEntryDialogModel;
        fourth = entry1ControlsContent;
        second = onClose;
        first = modifier;
    }
}
