/*
 * Models eight rule entries as stateless singletons, each pairing a drawable id with a tint taken
 * from theme tokens. getIconRes just returns a stored constant and needs no context. getTint reads
 * a palette tone through the Composer and ends a replace group before returning, so it must be
 * called during composition with a live Composer. Every item but MaxBetsEvent uses the primary
 * tone of its own palette; MaxBetsEvent takes the secondary tone of betTypePalette. Equality is by
 * type alone: equals accepts any instance of the same class, and hashCode returns a fixed
 * constant.
 */
package com.selrinix.rewards.sportsbook.models.sbevents.rules;

import BranoLio.ui.models.ModelUtils2;

import androidx.compose.runtime.Composer;

import com.betano.sportsbook.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Rule line models with predefined icons and colors.
 */
public interface RuleItem {
    /**
     * Drawable resource for the icon associated with the rule.
     *
     * @return Drawable resource id of the rule icon.
     */
    public abstract int getIconRes();

    /**
     * Accent color for icon and stroke.
     *
     * @return Rule tint color.
     */
    public abstract long getTint(@Nullable Composer composer);

    /**
     * Minimum odd for a bet.
     */
    public final class MinOdd implements RuleItem {

        /**
         * MinOdd instance.
         */
        @NotNull
        public static final MinOdd instance = new MinOdd();
        /**
         * getIconRes returns this id unchanged, so the icon can be read outside composition.
         */
        public static final int iconRes = R.drawable.ic_min_odd;

        @Override
        public final int getIconRes() {
            return iconRes;
        }

        @Override
        public final long getTint(@Nullable Composer composer) {

            // Each tint read opens a group keyed by a constant unique to this item and must be
            // followed by composer.endReplaceGroup() before the value is returned.
            long tint = ModelUtils2.getRaltefenTokens(composer, 816772568, composer).minOddPalette.primary;

            composer.endReplaceGroup();
            return tint;
        }

        @NotNull
        @Override
        public final String toString() {
            // Returns the type name, since the item carries no data to print.
            return "MinOdd";
        }

        @Override
        public final int hashCode() {
            // Fixed value that stays consistent with equals, which treats every MinOdd as the
            // same.
            return -1108879973;
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }

            // Null or any other rule type fails instanceof and is unequal; since MinOdd has no
            // fields, any MinOdd matches.
            if (!(other instanceof MinOdd)) {
                return false;
            }

            return true;
        }
    }

    /**
     * Bet type rule.
     */
    public final class BetType implements RuleItem {

        /**
         * BetType instance.
         */
        @NotNull
        public static final BetType instance = new BetType();
        public static final int iconRes = R.drawable.ic_bet_type;

        @Override
        public final int getIconRes() {
            return iconRes;
        }

        @Override
        public final long getTint(@Nullable Composer composer) {

            // Primary tone of betTypePalette; MaxBetsEvent reads the secondary tone of this same
            // palette, so edits to that palette touch both items.
            long tint = ModelUtils2.getRaltefenTokens(composer, -1808452432, composer).betTypePalette.primary;

            // The tint is already held in a local, so closing the group here does not affect the
            // value returned.
            composer.endReplaceGroup();
            return tint;
        }

        @NotNull
        @Override
        public final String toString() {
            return "BetType";
        }

        @Override
        public final int hashCode() {
            return -1296952563;
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }

            // Equal to any BetType instance, not only the shared singleton, because the class has
            // no state.
            if (!(other instanceof BetType)) {
                return false;
            }

            return true;
        }
    }

    /**
     * Bet amount rule.
     */
    public final class BetAmount implements RuleItem {

        /**
         * BetAmount instance.
         */
        @NotNull
        public static final BetAmount instance = new BetAmount();
        /**
         * Public constant read by getIconRes; callers may also read it statically without an
         * instance.
         */
        public static final int iconRes = R.drawable.ic_bet_amount;

        @Override
        public final int getIconRes() {
            return iconRes;
        }

        @Override
        public final long getTint(@Nullable Composer composer) {

            // Key -561786034 appears in no other item here, which keeps this item's tint lookup in
            // a group of its own.
            long tint = ModelUtils2.getRaltefenTokens(composer, -561786034, composer).betAmountPalette.primary;

            composer.endReplaceGroup();
            return tint;
        }

        @NotNull
        @Override
        public final String toString() {
            return "BetAmount";
        }

        @Override
        public final int hashCode() {
            // Constant hash; two BetAmount values are equal by type and always hash the same.
            return -1385944213;
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof BetAmount)) {
                return false;
            }

            return true;
        }
    }

    /**
     * Legs count rule.
     */
    public final class LegsCount implements RuleItem {

        /**
         * LegsCount instance.
         */
        @NotNull
        public static final LegsCount instance = new LegsCount();
        /**
         * getIconRes hands back this id directly; no theme lookup is involved.
         */
        public static final int iconRes = R.drawable.ic_legs_count;

        @Override
        public final int getIconRes() {
            return iconRes;
        }

        @Override
        public final long getTint(@Nullable Composer composer) {

            // Returns the colour as a long read from legsCountPalette.primary, whereas getIconRes
            // returns a drawable id.
            long tint = ModelUtils2.getRaltefenTokens(composer, -1490295441, composer).legsCountPalette.primary;

            composer.endReplaceGroup();
            return tint;
        }

        @NotNull
        @Override
        public final String toString() {
            return "LegsCount";
        }

        @Override
        public final int hashCode() {
            return 459404044;
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof LegsCount)) {
                // Only instanceof decides equality, so a LegsCount is never equal to an instance
                // of another rule type.
                return false;
            }

            return true;
        }
    }

    /**
     * Maximum bets allowed per event.
     */
    public final class MaxBetsEvent implements RuleItem {

        /**
         * MaxBetsEvent instance.
         */
        @NotNull
        public static final MaxBetsEvent instance = new MaxBetsEvent();
        /**
         * This icon is distinct from BetType's, even though the tint comes from BetType's palette.
         */
        public static final int iconRes = R.drawable.ic_max_bets_event;

        @Override
        public final int getIconRes() {
            return iconRes;
        }

        @Override
        public final long getTint(@Nullable Composer composer) {

            // The one item that uses a secondary tone, and a palette shared with BetType instead
            // of one named after itself.
            long tint = ModelUtils2.getRaltefenTokens(composer, 60088911, composer).betTypePalette.secondary;

            composer.endReplaceGroup();
            return tint;
        }

        @NotNull
        @Override
        public final String toString() {
            return "MaxBetsEvent";
        }

        @Override
        public final int hashCode() {
            // Fixed constant that matches type-only equals; like each item's constant here, it
            // differs from every other item's hash.
            return -434185646;
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof MaxBetsEvent)) {
                return false;
            }

            return true;
        }
    }

    /**
     * Maximum number of bets per market.
     */
    public final class MaxBetsMarket implements RuleItem {

        /**
         * MaxBetsMarket instance.
         */
        @NotNull
        public static final MaxBetsMarket instance = new MaxBetsMarket();
        public static final int iconRes = R.drawable.ic_max_bets_market;

        @Override
        public final int getIconRes() {
            return iconRes;
        }

        @Override
        public final long getTint(@Nullable Composer composer) {

            // Unlike MaxBetsEvent, this item has its own maxBetsMarketPalette and takes its
            // primary tone.
            long tint = ModelUtils2.getRaltefenTokens(composer, 1643587687, composer).maxBetsMarketPalette.primary;

            composer.endReplaceGroup();
            return tint;
        }

        @NotNull
        @Override
        public final String toString() {
            return "MaxBetsMarket";
        }

        @Override
        public final int hashCode() {
            // Fixed hash, consistent with an equals that compares by type only.
            return -364829820;
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }

            // Rejects null and other rule types; any MaxBetsMarket is equal.
            if (!(other instanceof MaxBetsMarket)) {
                return false;
            }

            return true;
        }
    }

    /**
     * Parts count rule.
     */
    public final class PartsCount implements RuleItem {

        /**
         * PartsCount instance.
         */
        @NotNull
        public static final PartsCount instance = new PartsCount();
        /**
         * Read directly by getIconRes; only the tint depends on composition.
         */
        public static final int iconRes = R.drawable.ic_parts_count;

        @Override
        public final int getIconRes() {
            return iconRes;
        }

        @Override
        public final long getTint(@Nullable Composer composer) {

            // The tint comes from partsCountPalette, primary tone, in the same read-then-close
            // order as the other items.
            long tint = ModelUtils2.getRaltefenTokens(composer, 1885043178, composer).partsCountPalette.primary;

            composer.endReplaceGroup();
            return tint;
        }

        @NotNull
        @Override
        public final String toString() {
            return "PartsCount";
        }

        @Override
        public final int hashCode() {
            // Constant hash, so equal PartsCount values hash alike.
            return -872574163;
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }

            // There are no fields to compare, so passing instanceof is enough for equality.
            if (!(other instanceof PartsCount)) {
                return false;
            }

            return true;
        }
    }

    /**
     * Platform rule.
     */
    public final class Platform implements RuleItem {

        /**
         * Platform instance.
         */
        @NotNull
        public static final Platform instance = new Platform();
        /**
         * Icon id for the platform rule, returned as is by getIconRes.
         */
        public static final int iconRes = R.drawable.ic_platform;

        @Override
        public final int getIconRes() {
            return iconRes;
        }

        @Override
        public final long getTint(@Nullable Composer composer) {

            // Primary tone of platformPalette; the Composer is used only for this read and for the
            // group close that follows.
            long tint = ModelUtils2.getRaltefenTokens(composer, -1935491826, composer).platformPalette.primary;

            composer.endReplaceGroup();
            return tint;
        }

        @NotNull
        @Override
        public final String toString() {
            return "Platform";
        }

        @Override
        public final int hashCode() {
            return -1518692079;
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }

            // Null and other types are unequal; any Platform instance is equal to the singleton.
            if (!(other instanceof Platform)) {
                return false;
            }

            return true;
        }
    }
}
