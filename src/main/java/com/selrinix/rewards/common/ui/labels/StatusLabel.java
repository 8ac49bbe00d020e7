/*
 * Models a small fixed set of status-label states as singleton subclasses, each supplying a
 * drawable id and five theme colors. During composition a caller picks a state and calls
 * resolveStyle for the colors and getIconRes for the icon. Each state resolves its colors inside
 * its own replace group, so the composer must be the live one and not null. Equality depends only
 * on the subclass, with a constant hash code and the state name as its string, so states compare
 * like enum constants in maps, sets and comparisons.
 */
package com.selrinix.rewards.common.ui.labels;

import androidx.compose.runtime.Composer;
import arch.compose.JavaComposeBridge;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsTheme;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Display state of a status label: its theme colors and its icon.
public abstract class StatusLabel {
	/**
	 * Although the parameter is marked nullable, every override calls startReplaceGroup on it
	 * first, so passing null throws a NullPointerException; it must be the composer of the running
	 * composition.
	 */
	public abstract @NotNull StateLabelColors resolveStyle(@Nullable Composer composer);

	/**
	 * Returns a drawable resource id; Undefined returns 0 rather than an id.
	 */
	public abstract int getIconRes();

	// Fallback state: every color is the unspecified color and there is no icon.
	public static final class Undefined extends StatusLabel {
		/**
		 * Created once in the static initializer below. The implicit constructor is still public,
		 * so other instances can exist, but equals treats them all as the same state.
		 */
		public static final @NotNull StatusLabel.Undefined INSTANCE;

		@Override
		public int getIconRes() {
			return 0;
		}

		@Override
		public @NotNull StateLabelColors resolveStyle(@Nullable Composer composer) {
			StateLabelColors colors;
			// Each state uses its own group key, so the composer keeps the color reads of
			// different states apart; the group has to be ended before returning.
			composer.startReplaceGroup(-579424082);

			// One unspecified color fills all five slots, so the label takes no theme color at
			// all.
			long color = JavaComposeBridge.colorUnspecified();

			colors = new StateLabelColors(color, color, color, color, color);
			composer.endReplaceGroup();
			return colors;
		}

		@Override
		public boolean equals(@Nullable Object other) {
			// Any two Undefined objects are equal, which keeps the constant hash code below
			// consistent with equals.
			if (this == other) {
				return true;
			} else if (!(other instanceof Undefined)) {
				return false;
			} else {
				return true;
			}
		}

		@Override
		public int hashCode() {
			return 99291563;
		}

		@Override
		public @NotNull String toString() {
			return "Undefined";
		}

		static {
			StatusLabel.Undefined instance = new StatusLabel.Undefined();
			INSTANCE = instance;
		}
	}

	public static final class Void extends StatusLabel {
		public static final @NotNull StatusLabel.Void INSTANCE;

		@Override
		public int getIconRes() {
			return R.drawable.ic_status_void;
		}

		@Override
		public @NotNull StateLabelColors resolveStyle(@Nullable Composer composer) {
			StateLabelColors colors;
			composer.startReplaceGroup(-1645657056);
			// Five theme lookups in a fixed order shared by every state: a subtle background, the
			// text, the icon, a strong background and the border, all from the neutral palette
			// here.
			colors = new StateLabelColors(KdsTheme.getColorScheme(composer).getBackground().getNeutral().subtle.primary, KdsTheme.getColorScheme(composer).getText().neutral.getTertiary(), KdsTheme.getColorScheme(composer).getIcon().getNeutral().getPrimary(), KdsTheme.getColorScheme(composer).getBackground().getNeutral().strong.primary, KdsTheme.getColorScheme(composer).getBorder().getNeutral().getSecondary());
			composer.endReplaceGroup();
			return colors;
		}

		@Override
		public boolean equals(@Nullable Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof Void)) {
				return false;
			} else {
				return true;
			}
		}

		@Override
		public int hashCode() {
			return 1869583449;
		}

		@Override
		public @NotNull String toString() {
			return "Void";
		}

		static {
			StatusLabel.Void instance = new StatusLabel.Void();
			INSTANCE = instance;
		}
	}

	public static final class Lost extends StatusLabel {
		public static final @NotNull StatusLabel.Lost INSTANCE;

		@Override
		public int getIconRes() {
			return R.drawable.ic_close;
		}

		@Override
		public @NotNull StateLabelColors resolveStyle(@Nullable Composer composer) {
			StateLabelColors colors;
			composer.startReplaceGroup(-628005456);
			// Same five-slot order as the other states, drawn from the error palette.
			colors = new StateLabelColors(KdsTheme.getColorScheme(composer).getBackground().error.primary, KdsTheme.getColorScheme(composer).getText().getError(), KdsTheme.getColorScheme(composer).getIcon().getError().getSecondary(), KdsTheme.getColorScheme(composer).getBackground().error.getSecondary(), KdsTheme.getColorScheme(composer).getBorder().error.primary);
			composer.endReplaceGroup();
			return colors;
		}

		@Override
		public boolean equals(@Nullable Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof Lost)) {
				return false;
			} else {
				return true;
			}
		}

		@Override
		public int hashCode() {
			return 1869285865;
		}

		@Override
		public @NotNull String toString() {
			return "Lost";
		}

		static {
			// The final field is set once, when the class loads, so INSTANCE is never null once
			// Lost is in use.
			StatusLabel.Lost instance = new StatusLabel.Lost();
			INSTANCE = instance;
		}
	}

	public static final class Won extends StatusLabel {
		public static final @NotNull StatusLabel.Won INSTANCE;

		@Override
		public int getIconRes() {
			return R.drawable.ic_check;
		}

		@Override
		public @NotNull StateLabelColors resolveStyle(@Nullable Composer composer) {
			StateLabelColors colors;
			composer.startReplaceGroup(1045464884);
			// Same five-slot order, drawn from the success palette.
			colors = new StateLabelColors(KdsTheme.getColorScheme(composer).getBackground().success.primary, KdsTheme.getColorScheme(composer).getText().success, KdsTheme.getColorScheme(composer).getIcon().getSuccess().getSecondary(), KdsTheme.getColorScheme(composer).getBackground().success.getSecondary(), KdsTheme.getColorScheme(composer).getBorder().success.primary);
			composer.endReplaceGroup();
			return colors;
		}

		@Override
		public boolean equals(@Nullable Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof Won)) {
				return false;
			} else {
				return true;
			}
		}

		@Override
		public int hashCode() {
			return -1325163215;
		}

		@Override
		public @NotNull String toString() {
			return "Won";
		}

		static {
			StatusLabel.Won instance = new StatusLabel.Won();
			INSTANCE = instance;
		}
	}

	public static final class InProgress extends StatusLabel {
		public static final @NotNull StatusLabel.InProgress INSTANCE;

		@Override
		public int getIconRes() {
			return R.drawable.ic_pending;
		}

		@Override
		public @NotNull StateLabelColors resolveStyle(@Nullable Composer composer) {
			StateLabelColors colors;
			composer.startReplaceGroup(1204860478);
			// Same five-slot order, drawn from the warning palette.
			colors = new StateLabelColors(KdsTheme.getColorScheme(composer).getBackground().warning.primary, KdsTheme.getColorScheme(composer).getText().warning, KdsTheme.getColorScheme(composer).getIcon().getWarning().getSecondary(), KdsTheme.getColorScheme(composer).getBackground().warning.getSecondary(), KdsTheme.getColorScheme(composer).getBorder().warning.primary);
			composer.endReplaceGroup();
			return colors;
		}

		@Override
		public boolean equals(@Nullable Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof InProgress)) {
				return false;
			} else {
				return true;
			}
		}

		@Override
		public int hashCode() {
			return -446654089;
		}

		@Override
		public @NotNull String toString() {
			return "InProgress";
		}

		static {
			StatusLabel.InProgress instance = new StatusLabel.InProgress();
			INSTANCE = instance;
		}
	}
}
