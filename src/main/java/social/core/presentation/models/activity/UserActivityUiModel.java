package social.core.presentation.models.activity;

import gr.valdelor.sportsbook.myBets.models.BetUiModel;

import org.jetbrains.annotations.NotNull;

/**
 * Activity entry that also carries a bet and an expanded flag.
 */
public interface UserActivityUiModel extends UserActivity {

    @NotNull
    BetUiModel getBet();

    boolean isExpanded();
}
