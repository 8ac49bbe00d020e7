/*
 * Parcelable set of flags and an optional title describing how the My Bets screen should be shown,
 * so it can be stored in a Bundle.
 */
package gr.valdelor.sportsbook.myBets.ui;

import android.os.Parcelable;

import org.jetbrains.annotations.Nullable;

public interface MyBetsDisplayOptions extends Parcelable {
    boolean isCompact();

    boolean isDismissed();

    boolean isEmpty();

    /**
     * BetsScreenContent shows its animated content only when this returns true.
     */
    boolean isEnabled();

    boolean isExpanded();

    boolean isLoading();

    boolean hasCashout();

    boolean isTutorialShown();

    @Nullable
    String title();
}
