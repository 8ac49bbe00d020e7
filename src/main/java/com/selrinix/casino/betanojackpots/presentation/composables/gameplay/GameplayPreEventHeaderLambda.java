/*
 * Runs one of two composables again; each takes a header-like model, two more objects, one
 * Function1 and a modifier. The first constructor selects the not-opted-in contribution content.
 * The second selects the scoreboard participants with team labels, logos and jerseys. The fields
 * header, footer and secondFooter change type between the two cases, so the casts in invoke depend
 * on which constructor set field. The Composer comes from invoke's first argument, and the second
 * is not read.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.gameplay;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.betanojackpots.presentation.uimodels.ContributionParticipation;

import gr.valdelor.sportsbook.ui.composables.preevent.header.ScoreboardKt;
import gr.valdelor.sportsbook.ui.composables.preevent.header.model.PreEventTopSectionUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GameplayPreEventHeaderLambda implements Function2 {
    /**
     * The contribution model in case 0, the team labels in case 1.
     */
    public final Object header;
    /**
     * The opt-in callback in case 0, the team callback in case 1. Both targets receive it typed as
     * Function1.
     */
    public final Function1 onTap;
    public final Modifier modifier;
    public final int changedFlags;
    // Selects which composable is re-invoked.
    public final int field;
    /**
     * Holds a Function0 in case 0 but a TeamLogos in case 1.
     */
    public final Object footer;
    public final Object secondFooter;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.field) {
            case 0:
                // Passes the opt-in callback before the two Function0 callbacks; the mask gets bit
                // 0 set, so 0 becomes 1.
                GamePlayComposablesKt.NotOptedInContent((ContributionParticipation.NotOptedInContribution) this.header, this.onTap, (Function0) this.footer, (Function0) this.secondFooter, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                // The default branch covers any field value except 0; only case 1 is ever set.
                // Here the callback goes after the three models.
                ScoreboardKt.Participants((PreEventTopSectionUiModel.EventTitle.Teams) this.header, (PreEventTopSectionUiModel.TeamLogos) this.footer, (PreEventTopSectionUiModel.Team3DJerseys) this.secondFooter, this.onTap, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The header-click and terms-click callbacks go into footer and secondFooter, in that order.
     */
    public GameplayPreEventHeaderLambda(ContributionParticipation.NotOptedInContribution notOptedInContribution, Function1 onOptInClick, Function0 onHeaderClick, Function0 onTermsClick, Modifier modifier, int composeChangedMask1) {
        this.field = 0;
        this.header = notOptedInContribution;
        this.onTap = onOptInClick;
        this.footer = onHeaderClick;
        this.secondFooter = onTermsClick;
        this.modifier = modifier;
        this.changedFlags = composeChangedMask1;
    }

    /**
     * Logos go into footer and jerseys into secondFooter, matching the order in which invoke
     * passes them to Participants.
     */
    public GameplayPreEventHeaderLambda(PreEventTopSectionUiModel.EventTitle.Teams labelsData, PreEventTopSectionUiModel.TeamLogos logosCard, PreEventTopSectionUiModel.Team3DJerseys jerseysCard, Function1 onTeam, Modifier modifier, int i) {
        this.field = 1;
        this.header = labelsData;
        this.footer = logosCard;
        this.secondFooter = jerseysCard;
        this.onTap = onTeam;
        this.modifier = modifier;
        this.changedFlags = i;
    }
}
