/*
 * Factory for building a BetslipBubbleHelperImpl. It takes an activity, the button and bubble
 * views, the view component factory and the app navigator, plus Kotlin function callbacks for
 * starting the flow, betslip updates, review triggering, branding changes and expansion. Only the
 * casino deferred action and the review prompt state may be null.
 */
package common.helpers;

import android.view.View;

import casino.activities.CasinoDeferredAction;

import common.activities.CommonActivity;
import common.dependencyinjection.ViewComponentFactory;
import common.navigation.AppNavigator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BetslipBubbleHelperFactory {
    @NotNull
    BetslipBubbleHelperImpl create(@NotNull CommonActivity commonActivity, @NotNull View buttonView, @NotNull View bubbleView, @Nullable CasinoDeferredAction casinoDeferredAction, @NotNull ViewComponentFactory sbViewComponentFactory, @NotNull AppNavigator appNavigator, @Nullable ReviewPromptState reviewPromptState, @NotNull Function0 onStartFlow, @NotNull Function1 onBetSlipUpdate, @NotNull Function0 triggerReview, @NotNull Function2 onBrandingChange, @NotNull Function0 onExpand);
}
