/*
 * Holds five untyped payloads and a $switch code, and on invoke casts the payloads to the types
 * each branch needs. Branch 0 builds the player protection action buttons, branch 1 shows the
 * self-exclusion sheet, and any other value renders the feed inside the iframe pool. The payload
 * order must match the branch, because a mismatch fails with ClassCastException only when invoke
 * runs, not at construction.
 */
package common.login.playerprotection.activity;

import androidx.activity.k;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import common.services.responsible_gaming.risk_level.ui.ComposableContentLambda;
import common.services.responsible_gaming.self_exclusion.domain.model.SelfExclusionConfiguration;
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionContract$Product;
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionState;

import gr.valdelor.sportsbook.ui.composables.footer.SelfExclusionModalSheetComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import social.core.presentation.helpers.video.iframe.IFramePoolView;
import social.feed.presentation.FeedViewModel;

public final class PlayerProtectionSwitchLambda implements Function2 {
    public final int $switch;
    public final Object payload1;
    public final Object payload2;
    public final Object payload3;
    public final Object payload4;
    public final Object payload5;

    /**
     * The branch code comes last, and p0 through p4 map to payload1 through payload5 in order.
     */
    public PlayerProtectionSwitchLambda(Object p0, Object p1, Object p2, Object p3, Object p4, int p5) {
        this.$switch = p5;
        this.payload1 = p0;
        this.payload2 = p1;
        this.payload3 = p2;
        this.payload4 = p3;
        this.payload5 = p4;
    }

    /**
     * This constructor fixes the branch to 1, so its arguments always reach the self-exclusion
     * case. The flags argument is not stored.
     */
    public PlayerProtectionSwitchLambda(SelfExclusionState state, SelfExclusionConfiguration configuration,
            SelfExclusionContract$Product product, Function1 onEvent, Modifier modifier, int flags) {
        this.$switch = 1;
        this.payload1 = state;
        this.payload2 = configuration;
        this.payload3 = product;
        this.payload4 = onEvent;
        this.payload5 = modifier;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.$switch) {
            case 0: {
                // Branch 0 expects the scope, sheet state, visibility state, dismissCallback and
                // backDispatcher, in that order.
                CoroutineScope scope = (CoroutineScope) this.payload1;
                SheetState sheetState = (SheetState) this.payload2;
                MutableState visibleState = (MutableState) this.payload3;
                androidx.camera.camera2.impl.b_2 dismissCallback = (androidx.camera.camera2.impl.b_2) this.payload4;
                k backDispatcher = (k) this.payload5;
                Composer composer = (Composer) composerObj;
                int changedFlags = (Integer) changedObj;
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    ComposerKt.sourceInformationMarkerStart(composer, -1566835092, "");
                    // The scope is compared by identity and the other inputs by equality. Any
                    // difference rebuilds the action, so it never closes over an old scope or
                    // sheet.
                    boolean changed = composer.changedInstance(scope) | composer.changed(sheetState) | composer.changed(visibleState) | composer.changed(dismissCallback);
                    Object actionValue = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // Each rememberedValue read moves to the next slot, so the action remember and
                    // the dismiss remember must stay in this order to get their own values back.
                    if (changed || actionValue == empty) {
                        actionValue = new LaunchPlayerProtectionAction(scope, sheetState, visibleState, dismissCallback);
                        composer.updateRememberedValue(actionValue);
                    }

                    Function0 onAction = (Function0) actionValue;
                    ComposerKt.sourceInformationMarkerEnd(composer);
                    ComposerKt.sourceInformationMarkerStart(composer, -1566822439, "");
                    // The dismiss lambda depends on backDispatcher rather than dismissCallback, so
                    // a change to one rebuilds only its own lambda.
                    boolean changed2 = composer.changedInstance(scope) | composer.changed(sheetState) | composer.changed(visibleState) | composer.changed(backDispatcher);
                    Object dismissValue = composer.rememberedValue();
                    if (changed2 || dismissValue == empty) {
                        dismissValue = new LaunchPlayerProtectionDismiss(scope, sheetState, visibleState, backDispatcher);
                        composer.updateRememberedValue(dismissValue);
                    }

                    Function0 onDismiss = (Function0) dismissValue;
                    ComposerKt.sourceInformationMarkerEnd(composer);
                    // Both buttons receive remembered lambdas, so clicks launch on the captured
                    // scope instead of on objects recreated each pass.
                    PlayerProtectionButtons.ActionButtons(onAction, onDismiss, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                SelfExclusionState state = (SelfExclusionState) this.payload1;
                SelfExclusionConfiguration configuration = (SelfExclusionConfiguration) this.payload2;
                SelfExclusionContract$Product product = (SelfExclusionContract$Product) this.payload3;
                Function1 onEvent = (Function1) this.payload4;
                Modifier modifier = (Modifier) this.payload5;
                Composer composer = (Composer) composerObj;
                // Branch 1 ignores changedObj and never checks shouldExecute, so every invocation
                // composes the sheet with flags built from a constant.
                SelfExclusionModalSheetComposables.SelfExclusionSheet(state, configuration, product, onEvent, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(385));

                return Unit.INSTANCE;
            }
            default: {
                // The default branch expects the feed view model, feed items state, modifier, list
                // state and ids state.
                FeedViewModel viewModel = (FeedViewModel) this.payload1;
                State feedItemsState = (State) this.payload2;
                Modifier modifier = (Modifier) this.payload3;
                LazyListState listState = (LazyListState) this.payload4;
                State idsState = (State) this.payload5;
                Composer composer = (Composer) composerObj;
                int changedFlags = (Integer) changedObj;
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // The feed composes inside IFramePoolView.Content, bound to the view model's
                    // iframePool. The inner ComposableContentLambda receives both states, the view
                    // model, the modifier and the list state.
                    IFramePoolView.Content(viewModel.iframePool,
                            ComposableLambdaKt.composableLambda(composer, 852835983, true,
                                    new ComposableContentLambda(feedItemsState, viewModel, modifier, listState, idsState)),
                            composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
