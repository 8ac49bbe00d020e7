/*
 * Compose Function2 whose kind field picks one of seven composables to call with the captured
 * item, target and number. Kinds 0 to 5 cast item and target to the argument types their
 * composable expects and pass on the Composer from p1. The last kind draws a NotificationCard
 * itself, remembers its two callbacks across recompositions and skips the body when the composer
 * reports nothing to do. If a kind does not match the stored objects, the cast throws
 * ClassCastException when invoke runs, not at construction.
 */
package renlaFen.presentation.screens;

import renlaFen.presentation.components.common.aiCard.SwitchLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.NotificationUiModel;
import com.selrinix.rewards.common.ui.progressbar.ProgressStepsKtKt;
import com.selrinix.rewards.common.ui.progressbar.model.ProgressVerticalMilestoneStepModel;
import com.selrinix.sportsbook.playerprops.PlayerMarketsLineupsBanner;
import com.selrinix.sportsbook.playerprops.PlayerMarketsLineupsBannerKt;

import ralmeTec.ui.composables.filteredTabsList.MenuActionInvoker;

import gr.valdelor.sportsbook.helpers.ActionLambda;
import gr.valdelor.sportsbook.myBets.ui.body.legs.SettlementReasoningCollection;
import gr.valdelor.sportsbook.myBets.ui.body.legs.SettlementReasoningViewKt;
import gr.valdelor.sportsbook.ui.OffersRibbonUiModel;
import gr.valdelor.sportsbook.ui.composables.OfferComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import notificationCenter.features.notificationsList.presentation.NotificationScreenKt;
import notificationCenter.features.notificationsList.presentation.NotificationScreenState;
import notificationCenter.features.notificationsList.presentation.components.notification.normal.NotificationCardKt;

public final class MixedContentLambda implements Function2 {
    // Selects which composable invoke() renders
    public final int kind;
    /**
     * Cast per kind to a String, a step model, banner info, a settlement collection, a ribbon
     * model, a screen state or a NotificationUiModel.
     */
    public final Object item;
    /**
     * Holds a Modifier for kinds 0 to 4, a Function1 for kind 5 and a SwitchLambda for the default
     * kind.
     */
    public final Object target;
    /**
     * Outside kind 3 this is or-ed with 1 and passed through updateChangedFlags as the changed flags; in kind 3
     * it goes to SettlementReasoningView as its own argument.
     */
    public final int number;

    /**
     * Fixes kind at 3, so invoke() takes the settlement branch; number is kept for
     * SettlementReasoningView.
     */
    public MixedContentLambda(SettlementReasoningCollection item, Modifier target, int i, int number) {
        this.kind = 3;
        this.item = item;
        this.target = target;
        this.number = number;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A kind outside 0 to 5 falls into the default notification branch rather than failing.
        switch (this.kind) {
            case 0: {
                String str = (String) this.item;
                Modifier modifier = (Modifier) this.target;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // TotalOddsText takes the flags and composer before the modifier and text, the
                // reverse of the other kinds' argument order.
                RenlaFenFinalScreenKt.TotalOddsText(RecomposeScopeImplKt.updateChangedFlags(this.number | 1), composer, modifier, str);
                return Unit.INSTANCE;
            }
            case 1: {
                ProgressVerticalMilestoneStepModel progressVerticalMilestoneStepModel = (ProgressVerticalMilestoneStepModel) this.item;
                Modifier modifier = (Modifier) this.target;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Step takes one more trailing int, 0 here, after the changed flags.
                ProgressStepsKtKt.Step(progressVerticalMilestoneStepModel, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1), 0);
                return Unit.INSTANCE;
            }
            case 2: {
                PlayerMarketsLineupsBanner.Info info = (PlayerMarketsLineupsBanner.Info) this.item;
                Modifier modifier = (Modifier) this.target;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Same shape as kind 1, minus the extra trailing 0.
                PlayerMarketsLineupsBannerKt.LineupsBanner(info, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                SettlementReasoningCollection settlementReasoningCollection = (SettlementReasoningCollection) this.item;
                Modifier modifier = (Modifier) this.target;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Unlike the other kinds, this passes RecomposeScopeImplKt.updateChangedFlags(1) as the flags and number as a
                // trailing argument.
                SettlementReasoningViewKt.SettlementReasoningView(settlementReasoningCollection, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.number);
                return Unit.INSTANCE;
            }
            case 4: {
                OffersRibbonUiModel offersRibbonUiModel = (OffersRibbonUiModel) this.item;
                Modifier modifier = (Modifier) this.target;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // The ribbon model and modifier follow the same cast-and-forward pattern as kinds
                // 1 and 2.
                OfferComposables.OffersRibbon(offersRibbonUiModel, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                NotificationScreenState notificationScreenState = (NotificationScreenState) this.item;
                // In this kind, target is a Function1 handed on to the item content, not a
                // Modifier.
                Function1 function1 = (Function1) this.target;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                NotificationScreenKt.NotificationItemContent(notificationScreenState, function1, composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            }
            default: {
                NotificationUiModel notificationUiModel = (NotificationUiModel) this.item;
                SwitchLambda switchLambda = (SwitchLambda) this.target;
                Composer composer = (Composer) p1;
                // Only this branch keeps p2, because it drives the skip decision below.
                int intValue = ((Integer) p2).intValue();
                // The composer decides from the low two bits of p2 whether to run the body;
                // otherwise composer.skipToGroupEnd() runs instead of drawing the card.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Each remembered callback sits between its own pair of source-information
                    // markers, and each pair has a distinct key.
                    ComposerKt.sourceInformationMarkerStart(composer, -1393410914, "");
                    boolean changed = composer.changed(switchLambda) | composer.changed(notificationUiModel);
                    int number = this.number;
                    // The cached invoker is rebuilt when the switch lambda, the notification or
                    // number differs from the last composition; for example, a new notification
                    // with the same lambda still rebuilds it.
                    boolean shouldUpdate = changed | composer.changed(number);
                    Object remembered = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // The Empty sentinel means nothing has been remembered in this slot yet, as on
                    // the first composition.
                    if (shouldUpdate || remembered == empty) {
                        // Built with number, the tag 3, the model and the lambda; the result is
                        // the Function0 handed to the card.
                        remembered = new MenuActionInvoker(number, 3, notificationUiModel, switchLambda);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 function0 = (Function0) remembered;
                    ComposerKt.sourceInformationMarkerEnd(composer);
                    ComposerKt.sourceInformationMarkerStart(composer, -1393403232, "");
                    // changed() is called again instead of reusing shouldUpdate, because Compose
                    // matches each call by position against the value it stored for that call in
                    // the previous composition.
                    boolean shouldUpdateCallback = composer.changed(switchLambda) | composer.changed(notificationUiModel) | composer.changed(number);
                    Object rememberedCallback = composer.rememberedValue();
                    if (shouldUpdateCallback || rememberedCallback == empty) {
                        // Takes its arguments in a different order from the invoker and uses the
                        // tag 2; the result is the Function1 handed to the card.
                        rememberedCallback = new ActionLambda(switchLambda, notificationUiModel, number, 2);
                        composer.updateRememberedValue(rememberedCallback);
                    }
                    Function1 function1 = (Function1) rememberedCallback;
                    ComposerKt.sourceInformationMarkerEnd(composer);
                    // The fourth argument is null, and flags of 0 leave every parameter marked as
                    // uncertain, so the card compares them itself.
                    NotificationCardKt.NotificationCard(notificationUiModel, function0, function1, null, composer, 0);
                } else {
                    // Skipping keeps the previous output and remembered values as they are.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor in which the caller picks the kind, and i becomes number.
     */
    public MixedContentLambda(Object item, Object target, int i, int kind) {
        this.kind = kind;
        this.item = item;
        this.target = target;
        this.number = i;
    }
}
