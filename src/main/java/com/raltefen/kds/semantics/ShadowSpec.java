/*
 * Defines a closed catalogue of shadow presets. Each nested class is a stateless singleton that
 * reports a blur radius, a spread radius, an angle, a shadow kind and a color taken from the
 * theme. Ten presets report KdsShadowType.DropShadow and ten report KdsShadowType.InnerShadow. A
 * Positive preset and the Negative preset with the same suffix return the same Dimens blur and
 * spread tokens, and differ only in kind, group key, hash code and name. Color is the only value
 * that needs a Composer, because it is read from the active theme inside a replace group keyed per
 * preset. Equality is by class, with fixed hash codes, so every instance of one preset class is
 * interchangeable.
 */
package com.raltefen.kds.semantics;

import androidx.compose.runtime.Composer;

import com.raltefen.kds.KdsThemeKt;
import com.raltefen.kds.globals.Dimens;
import com.raltefen.kds.utils.KdsShadowType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


/**
 * Contract shared by every preset: four plain getters plus a color lookup that needs a
 * composition. The implementations here hold no state except their own static INSTANCE, so one
 * object per preset is enough.
 */
public interface ShadowSpec {
    // Reads the base dimension; the value is not used
    void prepare();

    // Resolves the shadow color within the given composition
    long resolveColor(@Nullable Composer $composer);

    /**
     * Blur extent of the shadow. Every preset in this file returns a Dimens token field read at
     * call time, with no arithmetic.
     */
    float getBlurRadius();

    /**
     * Spread extent. In the presets here the spread token is two indices above the blur token,
     * except in Huge (one above) and None (both dimen0); for example, Small pairs blur dimen4 with
     * spread dimen6.
     */
    float getSpreadRadius();

    /**
     * All twenty presets in this file return 0 here, drop and inner alike.
     */
    float getAngle();

    /**
     * Among the four plain getters, this is the only one whose value separates a Positive preset
     * from the Negative preset with the same suffix.
     */
    @NotNull
    KdsShadowType getType();

    // DropShadows
    public static final class PositiveNone implements ShadowSpec {
        /**
         * Zero-sized drop shadow, with blur and spread both on Dimens.dimen0. INSTANCE is created
         * eagerly at class initialization. Because equals compares by class, a separately
         * constructed PositiveNone still equals it.
         */
        public static final ShadowSpec.PositiveNone INSTANCE = new ShadowSpec.PositiveNone();
        @Override
        public void prepare() {
            // Stores the token in a local and discards it. None of this preset's getters depend on
            // prepare having been called first.
            float dimen = Dimens.dimen0;
        }
        @Override
        public long resolveColor(@Nullable Composer $composer) {
            // The color is held in a local so that the replace group opened with this preset's own
            // key can be closed before the method returns. The lookup walks the theme's color
            // scheme through effect and shadow to the subtle slot, the same slot every preset
            // reads.
            $composer.startReplaceGroup(-1905767345); long color = KdsThemeKt.getGetColorScheme($composer, 0).getEffect().getShadow().getSubtle();
            $composer.endReplaceGroup();
            return color;
        }

        @Override
        public float getBlurRadius() {
            return Dimens.dimen0;
        }

        @Override
        public float getSpreadRadius() {
            return Dimens.dimen0;
        }

        @Override
        public float getAngle() {
            return (float)0;
        }

        @Override
        @NotNull
        public KdsShadowType getType() {
            return KdsShadowType.DropShadow;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            // A quick identity check comes first, and the class test follows. instanceof is false
            // for null, so a null argument yields false without a separate branch.
            if (this == other) {
                return true;
            } else {
                // Reduces to a plain instanceof test. Since the class is final, no subclass
                // instance can compare equal.
                return !(other instanceof ShadowSpec.PositiveNone) ? false : true;
            }
        }

        @Override
        public int hashCode() {
            // A fixed constant that does not depend on any field. It stays consistent with the
            // class-only equals, because all equal objects share it.
            return -1080013397;
        }

        @Override
        @NotNull
        public String toString() {
            // Returns the simple class name, the same text used to identify the preset elsewhere
            // in this catalogue.
            return "PositiveNone";
        }
    }

    /**
     * Drop-shadow preset with blur token dimen2 and spread token dimen4. NegativeTiny returns the
     * same pair as an inner shadow.
     */
    public static final class PositiveTiny implements ShadowSpec {
        public static final ShadowSpec.PositiveTiny INSTANCE = new ShadowSpec.PositiveTiny();
        @Override
        public void prepare() {
            float dimen = Dimens.dimen0;
        }
        @Override
        public long resolveColor(@Nullable Composer $composer) {
            // The key differs from every other preset's key, so each preset's color read sits in
            // its own group. The value read is still the shared subtle shadow color.
            $composer.startReplaceGroup(392712071); long color = KdsThemeKt.getGetColorScheme($composer, 0).getEffect().getShadow().getSubtle();
            $composer.endReplaceGroup();
            return color;
        }

        @Override
        public float getBlurRadius() {
            return Dimens.dimen2;
        }

        @Override
        public float getSpreadRadius() {
            // Follows the usual pattern of a spread token two indices above the blur token (2 to
            // 4).
            return Dimens.dimen4;
        }

        @Override
        public float getAngle() {
            return (float)0;
        }

        @Override
        @NotNull
        public KdsShadowType getType() {
            return KdsShadowType.DropShadow;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else {
                // Any PositiveTiny object, not only INSTANCE, satisfies this test.
                return !(other instanceof ShadowSpec.PositiveTiny) ? false : true;
            }
        }

        @Override
        public int hashCode() {
            // A constant per class keeps hashCode consistent with equals, which ignores every
            // field.
            return -1079840397;
        }

        @Override
        @NotNull
        public String toString() {
            return "PositiveTiny";
        }
    }

    /**
     * Blur dimen1 with spread dimen3. Its blur token index, 1, is lower than Tiny's 2, so token
     * order here does not follow declaration order.
     */
    public static final class PositiveSmallest implements ShadowSpec {
        public static final ShadowSpec.PositiveSmallest INSTANCE = new ShadowSpec.PositiveSmallest();
        @Override
        public void prepare() {
            float dimen = Dimens.dimen0;
        }
        @Override
        public long resolveColor(@Nullable Composer $composer) {
            // Same theme read as every preset. Only the group key passed to startReplaceGroup
            // changes from class to class.
            $composer.startReplaceGroup(-2096077688); long color = KdsThemeKt.getGetColorScheme($composer, 0).getEffect().getShadow().getSubtle();
            $composer.endReplaceGroup();
            return color;
        }

        @Override
        public float getBlurRadius() {
            return Dimens.dimen1;
        }

        @Override
        public float getSpreadRadius() {
            // Two token indices above the blur (1 to 3), matching the common pairing.
            return Dimens.dimen3;
        }

        @Override
        public float getAngle() {
            return (float)0;
        }

        @Override
        @NotNull
        public KdsShadowType getType() {
            return KdsShadowType.DropShadow;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else {
                // Class-only comparison. A null or any other preset type returns false.
                return !(other instanceof ShadowSpec.PositiveSmallest) ? false : true;
            }
        }

        @Override
        public int hashCode() {
            return -1105514478;
        }

        @Override
        @NotNull
        public String toString() {
            return "PositiveSmallest";
        }
    }

    /**
     * Drop shadow with blur dimen4 and spread dimen6. It shares both tokens with NegativeSmall.
     */
    public static final class PositiveSmall implements ShadowSpec {
        public static final ShadowSpec.PositiveSmall INSTANCE = new ShadowSpec.PositiveSmall();
        @Override
        public void prepare() {
            float dimen = Dimens.dimen0;
        }
        @Override
        public long resolveColor(@Nullable Composer $composer) {
            // Start and end calls are paired within this method, so the composition's group
            // structure is left balanced for the caller.
            $composer.startReplaceGroup(-483034028); long color = KdsThemeKt.getGetColorScheme($composer, 0).getEffect().getShadow().getSubtle();
            $composer.endReplaceGroup();
            return color;
        }

        @Override
        public float getBlurRadius() {
            return Dimens.dimen4;
        }

        @Override
        public float getSpreadRadius() {
            // Spread token dimen6 is two indices above blur dimen4.
            return Dimens.dimen6;
        }

        @Override
        public float getAngle() {
            return (float)0;
        }

        @Override
        @NotNull
        public KdsShadowType getType() {
            return KdsShadowType.DropShadow;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else {
                // Equal exactly when other is a PositiveSmall. Because the class is final, exact
                // class and instanceof agree.
                return !(other instanceof ShadowSpec.PositiveSmall) ? false : true;
            }
        }

        @Override
        public int hashCode() {
            return 883868916;
        }

        @Override
        @NotNull
        public String toString() {
            return "PositiveSmall";
        }
    }

    /**
     * Drop shadow with blur dimen5 and spread dimen7. The same pair backs NegativeMedium.
     */
    public static final class PositiveMedium implements ShadowSpec {
        public static final ShadowSpec.PositiveMedium INSTANCE = new ShadowSpec.PositiveMedium();
        @Override
        public void prepare() {
            float dimen = Dimens.dimen0;
        }
        @Override
        public long resolveColor(@Nullable Composer $composer) {
            // Returns the subtle shadow color from the current theme. The result can differ
            // between compositions if the theme's color scheme differs.
            $composer.startReplaceGroup(420597490); long color = KdsThemeKt.getGetColorScheme($composer, 0).getEffect().getShadow().getSubtle();
            $composer.endReplaceGroup();
            return color;
        }

        @Override
        public float getBlurRadius() {
            return Dimens.dimen5;
        }

        @Override
        public float getSpreadRadius() {
            // Two token indices above the blur (5 to 7).
            return Dimens.dimen7;
        }

        @Override
        public float getAngle() {
            return (float)0;
        }

        @Override
        @NotNull
        public KdsShadowType getType() {
            return KdsShadowType.DropShadow;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else {
                // No field comparison is needed, because instances carry no per-object state.
                return !(other instanceof ShadowSpec.PositiveMedium) ? false : true;
            }
        }

        @Override
        public int hashCode() {
            return 1451056424;
        }

        @Override
        @NotNull
        public String toString() {
            return "PositiveMedium";
        }
    }

    /**
     * Drop shadow with blur dimen7 and spread dimen9. Its blur jumps two indices past Medium's
     * dimen5, leaving dimen6 as a blur token unused by any preset.
     */
    public static final class PositiveMediumLarge implements ShadowSpec {
        public static final ShadowSpec.PositiveMediumLarge INSTANCE = new ShadowSpec.PositiveMediumLarge();

        @Override
        public void prepare() {
            float dimen = Dimens.dimen0;
        }
        @Override
        public long resolveColor(@Nullable Composer $composer) {
            // Each call opens and closes one group with this class's key before handing back the
            // color.
            $composer.startReplaceGroup(-890280651); long color = KdsThemeKt.getGetColorScheme($composer, 0).getEffect().getShadow().getSubtle();
            $composer.endReplaceGroup();
            return color;
        }

        @Override
        public float getBlurRadius() {
            return Dimens.dimen7;
        }

        @Override
        public float getSpreadRadius() {
            // Spread dimen9, two indices above blur dimen7.
            return Dimens.dimen9;
        }

        @Override
        public float getAngle() {
            return (float)0;
        }

        @Override
        @NotNull
        public KdsShadowType getType() {
            return KdsShadowType.DropShadow;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else {
                // Class-based equality, identical in form to every other preset.
                return !(other instanceof ShadowSpec.PositiveMediumLarge) ? false : true;
            }
        }

        @Override
        public int hashCode() {
            // Fixed hash, unrelated to the blur or spread values this preset returns.
            return 720594675;
        }

        @Override
        @NotNull
        public String toString() {
            return "PositiveMediumLarge";
        }
    }

    /**
     * Drop shadow with blur dimen8 and spread dimen10, one token index above MediumLarge on both
     * axes.
     */
    public static final class PositiveLarge implements ShadowSpec {
        public static final ShadowSpec.PositiveLarge INSTANCE = new ShadowSpec.PositiveLarge();

        @Override
        public void prepare() {
            float dimen = Dimens.dimen0;
        }
        @Override
        public long resolveColor(@Nullable Composer $composer) {
            // Reads the same subtle color as its neighbours. The group key alone distinguishes
            // this call site.
            $composer.startReplaceGroup(1659199392); long color = KdsThemeKt.getGetColorScheme($composer, 0).getEffect().getShadow().getSubtle();
            $composer.endReplaceGroup();
            return color;
        }

        @Override
        public float getBlurRadius() {
            return Dimens.dimen8;
        }

        @Override
        public float getSpreadRadius() {
            // Two indices above the blur (8 to 10).
            return Dimens.dimen10;
        }

        @Override
        public float getAngle() {
            return (float)0;
        }

        @Override
        @NotNull
        public KdsShadowType getType() {
            return KdsShadowType.DropShadow;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else {
                // Returns true for any LargePositive instance check that passes, and false
                // otherwise, including for null.
                return !(other instanceof ShadowSpec.PositiveLarge) ? false : true;
            }
        }

        @Override
        public int hashCode() {
            return 877062952;
        }

        @Override
        @NotNull
        public String toString() {
            return "PositiveLarge";
        }
    }

    /**
     * Drop shadow with blur dimen9 and spread dimen11. Its members are declared in a different
     * order from the presets above (prepare comes after hashCode), which has no effect on
     * behaviour.
     */
    public static final class PositiveExtraLarge implements ShadowSpec {
        public static final ShadowSpec.PositiveExtraLarge INSTANCE = new ShadowSpec.PositiveExtraLarge();
        @Override
        public long resolveColor(@Nullable Composer $composer) {
            // Group key unique to this class. The returned color comes from the theme's subtle
            // shadow slot, as for every preset.
            $composer.startReplaceGroup(1171869596); long color = KdsThemeKt.getGetColorScheme($composer, 0).getEffect().getShadow().getSubtle();
            $composer.endReplaceGroup();
            return color;
        }

        @Override
        public float getBlurRadius() {
            return Dimens.dimen9;
        }

        @Override
        public float getSpreadRadius() {
            // Spread dimen11, two indices above blur dimen9.
            return Dimens.dimen11;
        }

        @Override
        public float getAngle() {
            return (float)0;
        }

        @Override
        @NotNull
        public KdsShadowType getType() {
            return KdsShadowType.DropShadow;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else {
                // Class-only comparison, false for null and for every other preset class.
                return !(other instanceof ShadowSpec.PositiveExtraLarge) ? false : true;
            }
        }

        @Override
        public int hashCode() {
            return -2048262850;
        }

        @Override
        public void prepare() {
            // Discards its read, like every other prepare here. Its position after hashCode does
            // not change behaviour.
            float dimen = Dimens.dimen0;
        }

        @Override
        @NotNull
        public String toString() {
            return "PositiveExtraLarge";
        }
    }

    /**
     * Drop shadow with blur dimen3 and spread dimen5. By token index it falls between Smallest
     * (1/3) and Small (4/6), even though it is declared near the end.
     */
    public static final class PositiveExtraSmall implements ShadowSpec {
        public static final ShadowSpec.PositiveExtraSmall INSTANCE = new ShadowSpec.PositiveExtraSmall();
        @Override
        public long resolveColor(@Nullable Composer $composer) {
            // Opens and closes its own keyed group around the theme read, so callers see no change
            // in group nesting.
            $composer.startReplaceGroup(-970363824); long color = KdsThemeKt.getGetColorScheme($composer, 0).getEffect().getShadow().getSubtle();
            $composer.endReplaceGroup();
            return color;
        }

        @Override
        public float getBlurRadius() {
            return Dimens.dimen3;
        }

        @Override
        public float getSpreadRadius() {
            // Two indices above blur dimen3.
            return Dimens.dimen5;
        }

        @Override
        public float getAngle() {
            return (float)0;
        }

        @Override
        @NotNull
        public KdsShadowType getType() {
            return KdsShadowType.DropShadow;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else {
                // True only for ExtraSmall Positive instances, so NegativeExtraSmall, with
                // identical tokens, never compares equal to it.
                return !(other instanceof ShadowSpec.PositiveExtraSmall) ? false : true;
            }
        }

        @Override
        public int hashCode() {
            // Constant hash. Equal objects always share it, because equality depends only on
            // class.
            return -2041456886;
        }

        @Override
        public void prepare() {
            float dimen = Dimens.dimen0;
        }

        @Override
        @NotNull
        public String toString() {
            return "PositiveExtraSmall";
        }
    }

    /**
     * Largest drop preset, with blur dimen12 and spread dimen13. Here the spread is only one index
     * above the blur, unlike the two-index gap most presets use.
     */
    public static final class PositiveHuge implements ShadowSpec {
        public static final ShadowSpec.PositiveHuge INSTANCE = new ShadowSpec.PositiveHuge();
        @Override
        public long resolveColor(@Nullable Composer $composer) {
            // Same subtle shadow color as the smaller presets. Size changes blur and spread, not
            // color.
            $composer.startReplaceGroup(-994029956); long color = KdsThemeKt.getGetColorScheme($composer, 0).getEffect().getShadow().getSubtle();
            $composer.endReplaceGroup();
            return color;
        }

        @Override
        public float getBlurRadius() {
            return Dimens.dimen12;
        }

        @Override
        public float getSpreadRadius() {
            // One index above blur dimen12, the narrowest blur-to-spread gap among the non-zero
            // presets.
            return Dimens.dimen13;
        }

        @Override
        public float getAngle() {
            return (float)0;
        }

        @Override
        @NotNull
        public KdsShadowType getType() {
            return KdsShadowType.DropShadow;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else {
                // Compares by class only, since the preset holds no fields to compare.
                return !(other instanceof ShadowSpec.PositiveHuge) ? false : true;
            }
        }

        @Override
        public int hashCode() {
            return -1080186594;
        }

        @Override
        public void prepare() {
            float dimen = Dimens.dimen0;
        }

        @Override
        @NotNull
        public String toString() {
            return "PositiveHuge";
        }
    }

    // InnerShadows
    final class NegativeNone implements ShadowSpec {
        /**
         * Declared without an initializer and assigned in the static block at the end of the
         * class. That block runs once during class initialization, before any outside code can
         * read the field.
         */
        public static final ShadowSpec.NegativeNone INSTANCE;
        @Override
        public void prepare() {
            float dimen = Dimens.dimen0;
        }
        @Override
        public long resolveColor(@Nullable Composer $composer) {
            // The key differs from PositiveNone's even though the color read is the same, so the
            // two presets' groups stay separate in the composition.
            $composer.startReplaceGroup(-1212301165); long color = KdsThemeKt.getGetColorScheme($composer, 0).getEffect().getShadow().getSubtle();
            $composer.endReplaceGroup();
            return color;
        }

        @Override
        public float getBlurRadius() {
            // Same zero token as PositiveNone, so this inner shadow has no blur or spread.
            return Dimens.dimen0;
        }

        @Override
        public float getSpreadRadius() {
            return Dimens.dimen0;
        }

        @Override
        public float getAngle() {
            return (float)0;
        }

        @Override
        @NotNull
        public KdsShadowType getType() {
            // Besides this kind, only the group key, hashCode and toString set NegativeNone apart
            // from PositiveNone.
            return KdsShadowType.InnerShadow;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else {
                // A PositiveNone argument fails this test, so a drop preset and an inner preset
                // with identical tokens are never equal.
                return !(other instanceof ShadowSpec.NegativeNone) ? false : true;
            }
        }

        @Override
        public int hashCode() {
            return -910605849;
        }

        @Override
        @NotNull
        public String toString() {
            return "NegativeNone";
        }

        static {
            // A blank static final must be assigned exactly once during initialization. This block
            // is where that happens for INSTANCE.
            ShadowSpec.NegativeNone instance = new ShadowSpec.NegativeNone();
            INSTANCE = instance;
        }
    }

    /**
     * The class has no modifiers, but as a member of an interface it is implicitly public and
     * static, just like the Positive presets. It is an inner shadow with blur dimen2 and spread
     * dimen4.
     */
    final class NegativeTiny implements ShadowSpec {
        public static final ShadowSpec.NegativeTiny INSTANCE;
        @Override
        public void prepare() {
            float dimen = Dimens.dimen0;
        }
        @Override
        public long resolveColor(@Nullable Composer $composer) {
            // Opens a group with this preset's own key, reads the subtle shadow color and closes
            // the group before returning.
            $composer.startReplaceGroup(1086178251); long color = KdsThemeKt.getGetColorScheme($composer, 0).getEffect().getShadow().getSubtle();
            $composer.endReplaceGroup();
            return color;
        }

        @Override
        public float getBlurRadius() {
            return Dimens.dimen2;
        }

        @Override
        public float getSpreadRadius() {
            return Dimens.dimen4;
        }

        @Override
        public float getAngle() {
            return (float)0;
        }

        @Override
        @NotNull
        public KdsShadowType getType() {
            // Marks the Tiny token pair as an inner shadow.
            return KdsShadowType.InnerShadow;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else {
                // Any NegativeTiny instance passes. PositiveTiny does not, even though both return
                // the same tokens.
                return !(other instanceof ShadowSpec.NegativeTiny) ? false : true;
            }
        }

        @Override
        public int hashCode() {
            return -910432849;
        }

        @Override
        @NotNull
        public String toString() {
            return "NegativeTiny";
        }

        static {
            ShadowSpec.NegativeTiny instance = new ShadowSpec.NegativeTiny();
            // Runs once when NegativeTiny initializes. After that, every read of INSTANCE sees
            // this one object.
            INSTANCE = instance;
        }
    }

    /**
     * Inner-shadow preset with blur dimen1 and spread dimen3, matching PositiveSmallest.
     */
    final class NegativeSmallest implements ShadowSpec {
        public static final ShadowSpec.NegativeSmallest INSTANCE;
        @Override
        public void prepare() {
            float dimen = Dimens.dimen0;
        }
        @Override
        public long resolveColor(@Nullable Composer $composer) {
            // Group key unique among the twenty presets. The color is the shared subtle slot.
            $composer.startReplaceGroup(1615468236); long color = KdsThemeKt.getGetColorScheme($composer, 0).getEffect().getShadow().getSubtle();
            $composer.endReplaceGroup();
            return color;
        }

        @Override
        public float getBlurRadius() {
            return Dimens.dimen1;
        }

        @Override
        public float getSpreadRadius() {
            // Spread dimen3, two indices above blur dimen1.
            return Dimens.dimen3;
        }

        @Override
        public float getAngle() {
            return (float)0;
        }

        @Override
        @NotNull
        public KdsShadowType getType() {
            return KdsShadowType.InnerShadow;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else {
                // Class-only test. null, and instances of every other preset class, return false.
                return !(other instanceof ShadowSpec.NegativeSmallest) ? false : true;
            }
        }

        @Override
        public int hashCode() {
            return 1843897934;
        }

        @Override
        @NotNull
        public String toString() {
            return "NegativeSmallest";
        }

        static {
            ShadowSpec.NegativeSmallest instance = new ShadowSpec.NegativeSmallest();
            // Assigns the single shared instance during static initialization.
            INSTANCE = instance;
        }
    }

    /**
     * Inner shadow with blur dimen4 and spread dimen6, the same tokens as PositiveSmall.
     */
    final class NegativeSmall implements ShadowSpec {
        public static final ShadowSpec.NegativeSmall INSTANCE;
        @Override
        public void prepare() {
            float dimen = Dimens.dimen0;
        }
        @Override
        public long resolveColor(@Nullable Composer $composer) {
            // Returns the subtle color read inside this preset's own replace group.
            $composer.startReplaceGroup(-460418928); long color = KdsThemeKt.getGetColorScheme($composer, 0).getEffect().getShadow().getSubtle();
            $composer.endReplaceGroup();
            return color;
        }

        @Override
        public float getBlurRadius() {
            return Dimens.dimen4;
        }

        @Override
        public float getSpreadRadius() {
            // Two indices above the blur (4 to 6).
            return Dimens.dimen6;
        }

        @Override
        public float getAngle() {
            return (float)0;
        }

        @Override
        @NotNull
        public KdsShadowType getType() {
            return KdsShadowType.InnerShadow;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else {
                // Equality depends only on class, so all NegativeSmall objects are equal to one
                // another.
                return !(other instanceof ShadowSpec.NegativeSmall) ? false : true;
            }
        }

        @Override
        public int hashCode() {
            // A fixed constant that stays consistent with the class-only equals.
            return 1840535608;
        }

        @Override
        @NotNull
        public String toString() {
            return "NegativeSmall";
        }

        static {
            ShadowSpec.NegativeSmall instance = new ShadowSpec.NegativeSmall();
            INSTANCE = instance;
        }
    }

    /**
     * Inner shadow with blur dimen5 and spread dimen7, mirroring PositiveMedium.
     */
    final class NegativeMedium implements ShadowSpec {
        public static final ShadowSpec.NegativeMedium INSTANCE;
        @Override
        public void prepare() {
            float dimen = Dimens.dimen0;
        }
        @Override
        public long resolveColor(@Nullable Composer $composer) {
            // The group opened here is closed two statements later, before the color is returned.
            $composer.startReplaceGroup(1121665590); long color = KdsThemeKt.getGetColorScheme($composer, 0).getEffect().getShadow().getSubtle();
            $composer.endReplaceGroup();
            return color;
        }

        @Override
        public float getBlurRadius() {
            return Dimens.dimen5;
        }

        @Override
        public float getSpreadRadius() {
            // Spread dimen7, two indices above blur dimen5.
            return Dimens.dimen7;
        }

        @Override
        public float getAngle() {
            return (float)0;
        }

        @Override
        @NotNull
        public KdsShadowType getType() {
            return KdsShadowType.InnerShadow;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else {
                // Equal to any NegativeMedium and to nothing else.
                return !(other instanceof ShadowSpec.NegativeMedium) ? false : true;
            }
        }

        @Override
        public int hashCode() {
            return 1042952804;
        }

        @Override
        @NotNull
        public String toString() {
            return "NegativeMedium";
        }

        static {
            ShadowSpec.NegativeMedium instance = new ShadowSpec.NegativeMedium();
            // Runs once when NegativeMedium initializes.
            INSTANCE = instance;
        }
    }

    /**
     * Inner shadow with blur dimen7 and spread dimen9, the same tokens as PositiveMediumLarge.
     */
    final class NegativeMediumLarge implements ShadowSpec {
        public static final ShadowSpec.NegativeMediumLarge INSTANCE;
        @Override
        public void prepare() {
            float dimen = Dimens.dimen0;
        }
        @Override
        public long resolveColor(@Nullable Composer $composer) {
            // Uses its own key. The value returned matches every other preset's color under the
            // same theme.
            $composer.startReplaceGroup(136273009); long color = KdsThemeKt.getGetColorScheme($composer, 0).getEffect().getShadow().getSubtle();
            $composer.endReplaceGroup();
            return color;
        }

        @Override
        public float getBlurRadius() {
            return Dimens.dimen7;
        }

        @Override
        public float getSpreadRadius() {
            // Two indices above the blur (7 to 9).
            return Dimens.dimen9;
        }

        @Override
        public float getAngle() {
            return (float)0;
        }

        @Override
        @NotNull
        public KdsShadowType getType() {
            return KdsShadowType.InnerShadow;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else {
                // Class-only comparison, false for null.
                return !(other instanceof ShadowSpec.NegativeMediumLarge) ? false : true;
            }
        }

        @Override
        public int hashCode() {
            return 224818999;
        }

        @Override
        @NotNull
        public String toString() {
            return "NegativeMediumLarge";
        }

        static {
            ShadowSpec.NegativeMediumLarge instance = new ShadowSpec.NegativeMediumLarge();
            // Assigns INSTANCE once during class initialization.
            INSTANCE = instance;
        }
    }

    /**
     * Inner shadow with blur dimen8 and spread dimen10, mirroring PositiveLarge.
     */
    final class NegativeLarge implements ShadowSpec {
        public static final ShadowSpec.NegativeLarge INSTANCE;

        @Override
        public void prepare() {
            float dimen = Dimens.dimen0;
        }
        @Override
        public long resolveColor(@Nullable Composer $composer) {
            // Reads the subtle shadow color inside a group keyed for this preset alone.
            $composer.startReplaceGroup(1681814492); long color = KdsThemeKt.getGetColorScheme($composer, 0).getEffect().getShadow().getSubtle();
            $composer.endReplaceGroup();
            return color;
        }

        @Override
        public float getBlurRadius() {
            return Dimens.dimen8;
        }

        @Override
        public float getSpreadRadius() {
            // Spread dimen10, two indices above blur dimen8.
            return Dimens.dimen10;
        }

        @Override
        public float getAngle() {
            return (float)0;
        }

        @Override
        @NotNull
        public KdsShadowType getType() {
            return KdsShadowType.InnerShadow;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else {
                // Any NegativeLarge instance compares equal, because the class carries no
                // per-object state.
                return !(other instanceof ShadowSpec.NegativeLarge) ? false : true;
            }
        }

        @Override
        public int hashCode() {
            return 1833729644;
        }

        @Override
        @NotNull
        public String toString() {
            return "NegativeLarge";
        }

        static {
            ShadowSpec.NegativeLarge instance = new ShadowSpec.NegativeLarge();
            // Runs once and makes INSTANCE the shared object.
            INSTANCE = instance;
        }
    }

    /**
     * Inner shadow with blur dimen3 and spread dimen5. By token index it sits between
     * NegativeSmallest and NegativeSmall.
     */
    final class NegativeExtraSmall implements ShadowSpec {
        public static final ShadowSpec.NegativeExtraSmall INSTANCE;
        @Override
        public void prepare() {
            float dimen = Dimens.dimen0;
        }
        @Override
        public long resolveColor(@Nullable Composer $composer) {
            // Opens and closes its own keyed group around the theme lookup.
            $composer.startReplaceGroup(1002413460); long color = KdsThemeKt.getGetColorScheme($composer, 0).getEffect().getShadow().getSubtle();
            $composer.endReplaceGroup();
            return color;
        }

        @Override
        public float getBlurRadius() {
            return Dimens.dimen3;
        }

        @Override
        public float getSpreadRadius() {
            // Two indices above the blur (3 to 5).
            return Dimens.dimen5;
        }

        @Override
        public float getAngle() {
            return (float)0;
        }

        @Override
        @NotNull
        public KdsShadowType getType() {
            return KdsShadowType.InnerShadow;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else {
                // True only for NegativeExtraSmall instances, not for PositiveExtraSmall.
                return !(other instanceof ShadowSpec.NegativeExtraSmall) ? false : true;
            }
        }

        @Override
        public int hashCode() {
            return 1960422982;
        }

        @Override
        @NotNull
        public String toString() {
            return "NegativeExtraSmall";
        }

        static {
            ShadowSpec.NegativeExtraSmall instance = new ShadowSpec.NegativeExtraSmall();
            // Assigns the singleton during static initialization.
            INSTANCE = instance;
        }
    }

    /**
     * Inner shadow with blur dimen9 and spread dimen11, the same tokens as PositiveExtraLarge.
     */
    final class NegativeExtraLarge implements ShadowSpec {
        public static final ShadowSpec.NegativeExtraLarge INSTANCE;
        @Override
        public void prepare() {
            float dimen = Dimens.dimen0;
        }
        @Override
        public long resolveColor(@Nullable Composer $composer) {
            // Same subtle color as every preset, read under this class's own group key.
            $composer.startReplaceGroup(-1150320416); long color = KdsThemeKt.getGetColorScheme($composer, 0).getEffect().getShadow().getSubtle();
            $composer.endReplaceGroup();
            return color;
        }

        @Override
        public float getBlurRadius() {
            return Dimens.dimen9;
        }

        @Override
        public float getSpreadRadius() {
            // Spread dimen11, two indices above blur dimen9.
            return Dimens.dimen11;
        }

        @Override
        public float getAngle() {
            return (float)0;
        }

        @Override
        @NotNull
        public KdsShadowType getType() {
            return KdsShadowType.InnerShadow;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else {
                // Class-only equality, false for null and for other presets.
                return !(other instanceof ShadowSpec.NegativeExtraLarge) ? false : true;
            }
        }

        @Override
        public int hashCode() {
            return 1953617018;
        }

        @Override
        @NotNull
        public String toString() {
            return "NegativeExtraLarge";
        }

        static {
            ShadowSpec.NegativeExtraLarge instance = new ShadowSpec.NegativeExtraLarge();
            // Runs once when NegativeExtraLarge initializes.
            INSTANCE = instance;
        }
    }

    /**
     * Largest inner preset, with blur dimen12 and spread dimen13, mirroring PositiveHuge. Its
     * spread is only one index above the blur.
     */
    final class NegativeHuge implements ShadowSpec {
        public static final ShadowSpec.NegativeHuge INSTANCE;
        @Override
        public void prepare() {
            float dimen = Dimens.dimen0;
        }
        @Override
        public long resolveColor(@Nullable Composer $composer) {
            // Opens this preset's group, reads the subtle shadow color and closes the group before
            // returning.
            $composer.startReplaceGroup(-300563776); long color = KdsThemeKt.getGetColorScheme($composer, 0).getEffect().getShadow().getSubtle();
            $composer.endReplaceGroup();
            return color;
        }

        @Override
        public float getBlurRadius() {
            return Dimens.dimen12;
        }

        @Override
        public float getSpreadRadius() {
            // One index above blur dimen12, the narrowest non-zero gap in the catalogue.
            return Dimens.dimen13;
        }

        @Override
        public float getAngle() {
            return (float)0;
        }

        @Override
        @NotNull
        public KdsShadowType getType() {
            // Makes the Huge token pair render as an inner shadow rather than a drop shadow.
            return KdsShadowType.InnerShadow;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else {
                // Any NegativeHuge instance compares equal. PositiveHuge never does.
                return !(other instanceof ShadowSpec.NegativeHuge) ? false : true;
            }
        }

        @Override
        public int hashCode() {
            // Constant per class, so it always agrees with equals.
            return -910779046;
        }

        @Override
        @NotNull
        public String toString() {
            return "NegativeHuge";
        }

        static {
            ShadowSpec.NegativeHuge instance = new ShadowSpec.NegativeHuge();
            // The last singleton assignment. It runs once when NegativeHuge initializes.
            INSTANCE = instance;
        }
    }

}
