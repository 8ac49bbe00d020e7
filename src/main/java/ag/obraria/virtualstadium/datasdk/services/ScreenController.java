/*
 * Declares the operations of one screen session. These include lifecycle calls (start, pause,
 * resume, stop, reset, destroy), message actions such as sending text, reacting, reporting and
 * filtering, bet slip and bet detail navigation, and a localize helper returning a String. State
 * is read through CoroutineDispatchers for tags, details, load, messages, errors and network
 * state. SessionFactory.createSession returns an instance for a ChannelConfig.
 */
package ag.obraria.virtualstadium.datasdk.services;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ag.obraria.virtualstadium.datasdk.model.Bet2;
import ag.obraria.virtualstadium.datasdk.model.Message2;
import ag.obraria.virtualstadium.datasdk.model.MessageTag;
import ag.obraria.virtualstadium.datasdk.model.OptionData;
import ag.obraria.virtualstadium.datasdk.model.Reaction;
import ag.obraria.virtualstadium.datasdk.state.BetShareState;
import ag.obraria.virtualstadium.datasdk.state.InsightsState;
import ag.obraria.virtualstadium.datasdk.state.MessagesState;
import ag.obraria.virtualstadium.datasdk.state.NetworkState;
import ag.obraria.virtualstadium.datasdk.utils.CoroutineDispatchers;

import common.helpers.analytics.kdsTheme.KdsThemeEventHandler;
import common.views.betslip.BetSlipLambda;

import dashboard.ui.participating_games.ParticipatingGamesFactory;

import gr.valdelor.sportsbook.controllers.ControllerDispatcher;
import gr.valdelor.sportsbook.myBets.actions.ProviderByIndex;
import gr.valdelor.sportsbook.myBets.ui.BetsDeferredAction;
import gr.valdelor.sportsbook.myBets.viewmodel.ProviderSupplier;

import social.onboarding.presentation.presets.ReportMessageAction;

public interface ScreenController {

    @NotNull
    String localize(@NotNull String str);

    @NotNull
    CoroutineDispatchers<List<MessageTag>> getTags();

    void start();

    /**
     * Same signature as EventListener.showMessage: an int type code and a non-null message text.
     */
    void showMessage(int type, @NotNull String message);

    void destroy();

    /**
     * getDetails and getError both carry BetShareState, so callers tell them apart by which
     * accessor they use, not by the value type.
     */
    @NotNull
    CoroutineDispatchers<BetShareState> getDetails();

    void reportMessage(@NotNull String messageId, @NotNull ReportMessageAction reportMessageAction, @NotNull KdsThemeEventHandler kdsThemeEventHandler);

    @NotNull
    CoroutineDispatchers<InsightsState> getLoadState();

    @NotNull
    CoroutineDispatchers<MessagesState> getState();

    @NotNull
    CoroutineDispatchers<BetShareState> getError();

    void reset();

    void addReaction(@NotNull Message2 message, @NotNull Reaction reaction);

    void collapse();

    void expand();

    /**
     * Takes the kind-selected CompositionProviders and ServiceProviders functions from this
     * package, so what they return depends on the kind each was built with.
     */
    void sports(@NotNull String str, @NotNull CompositionProviders compositionProviders, @NotNull ServiceProviders servicesProviders);

    boolean isReady();

    void refresh();

    void pause();

    /**
     * The list parameter is a raw List, so its element types are not checked at compile time.
     */
    void openBetslip(@NotNull List list, @NotNull ControllerDispatcher controllerDispatcher, @NotNull BetSlipLambda betSlipLambda);

    @NotNull
    CoroutineDispatchers<NetworkState> getNetworkState();

    void resume();

    void stop();

    void setFilter(@NotNull String str, @NotNull ProviderSupplier providerSupplier);

    void sendMessage(@NotNull String str, @NotNull String str2, @NotNull ProviderByIndex providerByIndex);

    void selectTab(@NotNull String str);

    void selectOption(@NotNull OptionData optionData);

    void sendText(@NotNull String text);

    void openDetails(@NotNull Bet2 bet2, @Nullable String str, boolean z, @NotNull BetsDeferredAction betsDeferredAction, @NotNull ParticipatingGamesFactory participatingGamesFactory);
}
