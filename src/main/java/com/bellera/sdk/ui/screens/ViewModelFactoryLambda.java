/*
 * Implements two one-argument callbacks behind a single Function1, chosen by the classId passed
 * last to the constructor. Case 0 builds a view model from a preset, a session config and two
 * legacy listeners, using the creation extras that arrive as the argument. Any other classId
 * treats the argument as a Boolean and, only when it is true, records a bet-of-day analytics event
 * through the captured home view model; it then returns Unit.
 */
package com.bellera.sdk.ui.screens;

import com.selrinix.sportsbook.betofday.presentation.analytics.BetOfDayAnalyticsKt;
import com.selrinix.sportsbook.betofday.presentation.models.BetOfDayAnalyticsData;
import com.selrinix.sportsbook.betofday.presentation.models.BetOfDayUiModel;
import com.selrinix.sportsbook.selection.model.SelectionUiData;
import com.bellera.sdk.legacy.OnRecordEndedListener;
import com.bellera.sdk.legacy.OnStateChangedListener;
import com.bellera.sdk.model.AcquisitionPreset;
import com.bellera.sdk.model.SessionConfig;

import gr.valdelor.sportsbook.viewModels.HomeFragmentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewModelFactoryLambda implements Function1 {
    // Selects which of the merged lambda bodies runs
    public final int classId;
    public final Object session;
    public final Object config;
    public final Object onStateChanged;
    public final Object onRecordEnded;

    /**
     * The slots are untyped, so the caller must supply a preset, a config, a state listener and a
     * record listener for classId 0, or else a home view model, selection data, analytics data and
     * sport data.
     */
    public ViewModelFactoryLambda(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.classId = i;
        this.session = obj;
        this.config = obj2;
        this.onStateChanged = obj3;
        this.onRecordEnded = obj4;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                // Static factory method reached through a null receiver
                return ((BelleraViewModel.Factory) null)
                        .createFromListeners((AcquisitionPreset) this.session, (SessionConfig) this.config, (OnStateChangedListener) this.onStateChanged, (OnRecordEndedListener) this.onRecordEnded, (androidx.lifecycle.viewmodel.CreationExtras) obj);
            default:
                HomeFragmentViewModel homeFragmentViewModel = (HomeFragmentViewModel) this.session;
                SelectionUiData selectionUiData = (SelectionUiData) this.config;
                BetOfDayAnalyticsData betOfDayAnalyticsData = (BetOfDayAnalyticsData) this.onStateChanged;
                BetOfDayUiModel.SportData sportData = (BetOfDayUiModel.SportData) this.onRecordEnded;
                // A null argument throws NullPointerException when it is unboxed, and false skips
                // tracking entirely.
                if (((Boolean) obj).booleanValue()) {
                    // The analytics data may be null, in which case the position falls back to 0,
                    // the strings to null and the flags to false; sportData must be non-null,
                    // because its sportId, eventId and boost label are read directly.
                    homeFragmentViewModel.betOfDayAnalyticsTracker.trackBetOfDay(selectionUiData, betOfDayAnalyticsData != null ? betOfDayAnalyticsData.getEventPosition() : 0, betOfDayAnalyticsData != null ? betOfDayAnalyticsData.getMarketType() : null, betOfDayAnalyticsData != null ? betOfDayAnalyticsData.getEventName() : null, betOfDayAnalyticsData != null ? betOfDayAnalyticsData.isLive() : false, betOfDayAnalyticsData != null ? betOfDayAnalyticsData.isBetBuilder() : false, sportData.sportId, betOfDayAnalyticsData != null ? betOfDayAnalyticsData.getMatchType() : null, sportData.eventId, BetOfDayAnalyticsKt.oddsBoostLabel(sportData));
                }
                return Unit.INSTANCE;
        }
    }
}
