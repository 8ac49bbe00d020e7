/*
 * Adapts a one-argument boolean callback into one of two actions chosen by kind. kind 0 forwards
 * the card, its index and the boolean to a stored three-argument handler. Any other kind reads the
 * stored objects as a SmartPicksDelegate and a SmartPickCardUiModel, and when the boolean is true
 * it builds a market analytics event and tracks it. primary and model are typed Object, so the
 * kind passed to the constructor must match what they hold, or the casts in invoke throw
 * ClassCastException.
 */
package com.selrinix.casino.ui.composables.lobby.continueplaying;

import com.selrinix.analytics.model.AnalyticsEvent;
import com.selrinix.casino.ui.uimodels.GameCardModel;
import com.selrinix.sportsbook.smartpicks.presentation.analytics.SmartPicksAnalytics;
import com.selrinix.sportsbook.smartpicks.presentation.model.SmartPickCardUiModel;

import gr.valdelor.sportsbook.smartpicks.ui.SmartPicksDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ContinuePlayingClickHandler implements Function1 {
    /**
     * 0 selects the card-handler branch, and every other value selects the analytics branch.
     */
    public final int kind;
    public final Object primary;
    public final Object model;
    /**
     * Passed unchanged either to the handler or as the position argument of marketAnalytics.
     */
    public final int index;

    public ContinuePlayingClickHandler(Object primary, Object model, int index, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.model = model;
        this.index = index;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                {
                    Function3 handler = (Function3) primary;
                    GameCardModel card = (GameCardModel) model;
                    Boolean flag = (Boolean) o;
                    // Unboxing throws NullPointerException on a null argument, so the handler is
                    // never called with null.
                    flag.booleanValue();
                    handler.invoke(card, index, flag);
                    return Unit.INSTANCE;
                }
            default:
                {
                    SmartPicksDelegate delegate = (SmartPicksDelegate) primary;
                    SmartPickCardUiModel pick = (SmartPickCardUiModel) model;
                    // A false argument skips analytics entirely and only returns Unit.
                    if ((Boolean) o) {
                        SmartPicksAnalytics analytics = delegate.analyticsHelper;
                        AnalyticsEvent event;
                        // Without an analytics helper, no event is built and nothing is tracked.
                        if (analytics != null) {
                            String marketName = pick.marketName;
                            String sport = pick.type.getTitle();
                            String selectionName = pick.selectionName;
                            String eventName = pick.eventName;
                            boolean selected = pick.selectionUiData.isSelected();
                            String sportId = pick.sportId;
                            String matchType = pick.matchType;
                            event = analytics.marketAnalytics(marketName, sport, selectionName, eventName, index, selected, sportId, matchType);
                        } else {
                            event = null;
                        }
                        // This check covers both a missing helper and a null result from
                        // marketAnalytics.
                        if (event != null) {
                            delegate.analyticsEngine.track(event);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
