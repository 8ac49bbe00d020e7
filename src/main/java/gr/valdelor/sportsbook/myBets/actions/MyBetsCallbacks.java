/*
 * Supplies the handlers for a bets list as Kotlin function objects, one getter per event, rather
 * than as methods that take the event directly. A caller fetches a handler and then invokes it
 * with the event's arguments; for example, onShare() returns a function of two Strings. The nested
 * Companion holds one shared default implementation in its static callbacks field, and the
 * interface constant INSTANCE points at that companion. Each default getter returns a field
 * created once with the anonymous object, so repeated calls hand back the same handler instance.
 */
package gr.valdelor.sportsbook.myBets.actions;

import renlaFen.presentation.SwitchFunctionB;
import renlaFen.presentation.components.common.aiCard.DefaultValueSupplier;

import androidx.compose.foundation.layout.r3;
import androidx.compose.material3.p2;
import androidx.compose.material3.rc;

import arena.presentation.components.hypeBar.HypeBarTripleLambda;

import casino.composables.common.evdeNex.EvdeNexComposables;

import common.multiplefactorauth.twofactorauth.IndexedMapper;
import common.services.responsible_gaming.self_exclusion.service.MappingFunction;

import gr.valdelor.sportsbook.betslip.ui.state.SwitchLambda;
import gr.valdelor.sportsbook.helpers.DispatchingLambda;
import gr.valdelor.sportsbook.homepage.topevents.ui.mapper.SelectionLambda;
import gr.valdelor.sportsbook.myBets.models.BetLegItem;
import gr.valdelor.sportsbook.myBets.models.BetUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import org.jetbrains.annotations.NotNull;

public interface MyBetsCallbacks {

    @NotNull
    Function1<Integer, Unit> onTabSelected();

    @NotNull
    Function0<Unit> onDismiss();

    @NotNull
    Function1<String, Unit> onAlertDismiss();

    @NotNull
    Function2<String, String, Unit> onShare();

    @NotNull
    Function1<BetUiModel, Unit> onBetSettle();

    @NotNull
    Function1<BetLegItem, Unit> onMatchClick();

    @NotNull
    Function1<BetUiModel, Unit> onBetSwipe();

    @NotNull
    Function1<BetUiModel, Unit> onBetDetails();

    @NotNull
    Function0<Unit> onRetry();

    @NotNull
    Function1<BetUiModel, Unit> onBetCollapse();

    @NotNull
    Function2<String, String, Unit> onTextAction();

    @NotNull
    Function1<BetUiModel, Unit> onBetTap();

    @NotNull
    Function1<BetUiModel, Unit> onBetCancel();

    @NotNull
    Function0<Unit> onLoadMore();

    @NotNull
    Function2<String, String, Unit> onBetRemove();

    @NotNull
    Function3<String, BetLegItem, String, Unit> onSelectionClick();

    @NotNull
    Function4<String, String, String, String, Unit> onCashOutConfirm();

    @NotNull
    Function3<Integer, String, String, Unit> onDropdownSelect();

    @NotNull
    Function0<Unit> onRefresh();

    /**
     * Mirrors a Kotlin companion object: the private constructor leaves INSTANCE as the only
     * instance, and the defaults are reached as MyBetsCallbacks.Companion.callbacks.
     */
    final class Companion {

        public static final Companion INSTANCE = new Companion();

        private Companion() {}

        // Default callbacks used when no handlers are supplied
        @NotNull
        public static final MyBetsCallbacks callbacks = new MyBetsCallbacks() {

            // Field initializers of this anonymous class run in declaration order when callbacks
            // is created during Companion class initialization. A getter placed above its field
            // still sees the field set, because no getter can run before construction finishes.
            public final MappingFunction mappingFunction = new MappingFunction(8);

            // Several getters share the type Function1<BetUiModel, Unit>, so swapping the fields
            // they return still compiles; the mapping is visible only here, e.g. onBetSwipe
            // returns indexedFunction and onBetDetails returns indexedLambda.
            @NotNull
            @Override
            public Function1<BetUiModel, Unit> onBetSwipe() {
                return indexedFunction;
            }

            @NotNull
            @Override
            public Function1<BetUiModel, Unit> onBetDetails() {
                return indexedLambda;
            }

            public final ag.obraria.virtualstadium.braleria.settings.b_2 indexedFunction = new ag.obraria.virtualstadium.braleria.settings.b_2(28);

            public final p2 noteItem = new p2(22);
            @NotNull
            @Override
            public Function0<Unit> onRetry() {
                return modelProviderE;
            }

            public final ag.obraria.virtualstadium.datasdk.model.m modelProvider = new ag.obraria.virtualstadium.datasdk.model.m(24);

            @NotNull
            @Override
            public Function1<BetUiModel, Unit> onBetCollapse() {
                return selectionLambda;
            }

            @NotNull
            @Override
            public Function2<String, String, Unit> onTextAction() {
                return rcHandler;
            }

            @NotNull
            @Override
            public Function1<BetUiModel, Unit> onBetTap() {
                return switchFunction;
            }

            @NotNull
            @Override
            public Function1<BetUiModel, Unit> onBetCancel() {
                return mappingFunction;
            }

            @NotNull
            @Override
            public Function0<Unit> onLoadMore() {
                return valueSupplier;
            }

            // Example: Companion.callbacks.onBetRemove().invoke("123", "7") runs lambdaDispatcher
            // and just returns Unit.INSTANCE.
            @NotNull
            @Override
            public Function2<String, String, Unit> onBetRemove() {
                return lambdaDispatcher;
            }

            @NotNull
            @Override
            public Function3<String, BetLegItem, String, Unit> onSelectionClick() {
                return hypeBarLambda;
            }

            @NotNull
            @Override
            public Function4<String, String, String, String, Unit> onCashOutConfirm() {
                return noOpFunction;
            }

            @NotNull
            @Override
            public Function3<Integer, String, String, Unit> onDropdownSelect() {
                return evdeNex;
            }

            @NotNull
            @Override
            public Function0<Unit> onRefresh() {
                return modelProvider;
            }

            // Getters are matched to handlers by field name, not by position; onTabSelected uses
            // switchLambda, which is declared near the end.
            @NotNull
            @Override
            public Function1<Integer, Unit> onTabSelected() {
                return switchLambda;
            }

            @NotNull
            @Override
            public Function0<Unit> onDismiss() {
                return noteItem;
            }

            @NotNull
            @Override
            public Function1<String, Unit> onAlertDismiss() {
                return clickHandler;
            }

            // The only handler defined inline: it ignores betId and legId and returns
            // Unit.INSTANCE, so by default onBetRemove has no effect.
            public final Function2<String, String, Unit> lambdaDispatcher = (betId, legId) -> Unit.INSTANCE;

            public final ag.obraria.virtualstadium.braleria.state.a_2 multiLambda = new ag.obraria.virtualstadium.braleria.state.a_2(11,(byte) 0);

            public final DispatchingLambda dispatchingLambda = new DispatchingLambda(3);

            @NotNull
            @Override
            public Function1<BetUiModel, Unit> onBetSettle() {
                return dispatchingLambda;
            }

            public final SwitchFunctionB switchFunction = new SwitchFunctionB(28);

            @NotNull
            @Override
            public Function1<BetLegItem, Unit> onMatchClick() {
                return indexedMapper;
            }

            @NotNull
            @Override
            public Function2<String, String, Unit> onShare() {
                return multiLambda;
            }

            public final IndexedMapper indexedMapper = new IndexedMapper(7);

            public final ag.obraria.virtualstadium.braleria.views.c indexedLambda = new ag.obraria.virtualstadium.braleria.views.c(24);

            public final EvdeNexComposables evdeNex = new EvdeNexComposables(4);

            // onCashOutConfirm takes four arguments, so it uses a separate four-argument handler.
            public final NoOpFunction4 noOpFunction = new NoOpFunction4();

            public final HypeBarTripleLambda hypeBarLambda = new HypeBarTripleLambda(2);

            public final DefaultValueSupplier valueSupplier = new DefaultValueSupplier(24);

            public final SelectionLambda selectionLambda = new SelectionLambda(3);

            public final r3 clickHandler = new r3(27);

            public final rc rcHandler = new rc(18);

            public final ag.obraria.virtualstadium.datasdk.model.q0 modelProviderE = new ag.obraria.virtualstadium.datasdk.model.q0(22);

            public final SwitchLambda switchLambda = new SwitchLambda(3);
        };
    }

    /**
     * Interface fields are implicitly public static final, so MyBetsCallbacks.INSTANCE is the
     * Companion itself, not a MyBetsCallbacks; the default handlers are reached through its
     * callbacks field.
     */
    @NotNull
    Companion INSTANCE = Companion.INSTANCE;
}
