/*
 * Captures every argument of one SettledBetCardHeader call so the Compose runtime can run that
 * call again when its restart scope is invalidated. The caller supplies all values, plus its
 * changed and default bit masks, once through the constructor. Each later invoke gets a fresh
 * Composer and an Integer from the runtime, then replays SettledBetCardHeader with the stored
 * values in the same order it first took them.
 */
package gr.valdelor.sportsbook.myBets.ui.header;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.enums.BetFinalResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BetHeaderRestartLambda implements Function2 {
    public final BetFinalResult $betStatus;
    /**
     * Change-flag mask from the first call; it is final, so every replay starts from the same
     * value.
     */
    public final int $changed;
    public final String $detailText;
    public final boolean $isCashedOut;
    public final boolean $isEnabled;
    public final String $label;
    public final Integer $legsCount;
    public final MissionOffersCollection $missionOffers;
    public final Modifier $modifier;
    public final Function0 $onClick;
    public final Function3 $overlayIcon;
    public final boolean $showMissionOffers;
    public final String $subtitle;
    public final String $title;
    public final String $trailingText;
    public final String $trailingTextSecondary;
    public final boolean $winBoosted;
    /**
     * Mask of parameters that took their defaults in the first call; it is handed to
     * SettledBetCardHeader unchanged on each replay.
     */
    public final int $$default;

    public BetHeaderRestartLambda(String title, String subtitle, BetFinalResult betStatus, String label, boolean winBoosted, String trailingText, boolean isEnabled, String trailingTextSecondary, Function3 overlayIcon, Modifier modifier, boolean isCashedOut, String detailText, MissionOffersCollection missionOffers, Function0 onClick, Integer legsCount, boolean showMissionOffers, int changed, int defaults) {
        this.$title = title;
        this.$subtitle = subtitle;
        this.$betStatus = betStatus;
        this.$label = label;
        this.$winBoosted = winBoosted;
        this.$trailingText = trailingText;
        this.$isEnabled = isEnabled;
        this.$trailingTextSecondary = trailingTextSecondary;
        this.$overlayIcon = overlayIcon;
        this.$modifier = modifier;
        this.$isCashedOut = isCashedOut;
        this.$detailText = detailText;
        this.$missionOffers = missionOffers;
        this.$onClick = onClick;
        this.$legsCount = legsCount;
        this.$showMissionOffers = showMissionOffers;
        this.$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The second argument is only unboxed, so a null or non-Integer value throws before
        // anything is drawn, and its number is not used. The flags come from $changed with bit 0
        // ORed in and then passed through updateChangedFlags. For example, a stored 6 becomes 7,
        // which Compose reads as a call that must run rather than be skipped.
        SettledBetHeaderKt.SettledBetCardHeader(this.$title, this.$subtitle, this.$betStatus, this.$label, this.$winBoosted, this.$trailingText, this.$isEnabled, this.$trailingTextSecondary, this.$overlayIcon, this.$modifier, this.$isCashedOut, this.$detailText, this.$missionOffers, this.$onClick, this.$legsCount, this.$showMissionOffers, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
