package com.raltefen.kds.utils;

import androidx.compose.ui.graphics.Color;
import BranoLio.ui.SerializerHelpers;
import BranoLio.ui.models.MediaHelper;
import BranoLio.ui.models.TextHelpers;
import kotlin.ULong;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.CompositeHelpers;

/**
 * Six packed Compose color values for border accents, compared and hashed field by field in
 * declaration order.
 */
public final class BorderAbsoluteWorldCup {

    /**
     * Purple border accent.
     */
    public final long purple;

    /**
     * Light purple color.
     */
    public final long lightPurple;

    /**
     * Pink border accent.
     */
    public final long pink;

    /**
     * Red border accent.
     */
    public final long red;

    /**
     * Yellow border accent.
     */
    public final long yellow;

    /**
     * Green border accent.
     */
    public final long green;

    /**
     * The arguments are stored unchanged as raw packed Color longs. Their order matches the field
     * order used by hashCode, equals and toString.
     */
    public BorderAbsoluteWorldCup(long purple, long lightPurple, long pink, long red, long yellow, long green) {
        this.purple = purple;
        this.lightPurple = lightPurple;
        this.pink = pink;
        this.red = red;
        this.yellow = yellow;
        this.green = green;
    }

    @Override
    public final int hashCode() {
        // Only touches Color and ULong; the values are unused.
        int colorStable = Color.l;
        ULong.Companion uLongCompanion = ULong.Companion;
        // The nested combineHash calls fold the fields in order purple, lightPurple, pink, red,
        // yellow, with green added last. A new field must be inserted into this chain, and into
        // equals, to keep them consistent.
        int hash = CompositeHelpers.combineHash(CompositeHelpers.combineHash(CompositeHelpers.combineHash(CompositeHelpers.combineHash(Long.hashCode(this.purple) * 31, 31, this.lightPurple), 31, this.pink), 31, this.red), 31, this.yellow);
        return Long.hashCode(this.green) + hash;
    }

    @Override
    @NotNull
    public final String toString() {
        // The text is built in three chunks across helper calls. Field order here mirrors the
        // declaration order.
        StringBuilder sbP = MediaHelper.builderOf("BorderAbsoluteWorldCup(purple=", Color.j(this.purple), ", lightPurple=", Color.j(this.lightPurple), ", pink=");
        TextHelpers.appendAll(sbP, Color.j(this.pink), ", red=", Color.j(this.red), ", yellow=");
        return SerializerHelpers.finish(sbP, Color.j(this.yellow), ", green=", Color.j(this.green), ")");
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BorderAbsoluteWorldCup)) {
            return false;
        }
        BorderAbsoluteWorldCup borderAbsoluteWorldCup = (BorderAbsoluteWorldCup) obj;
        // The && chain stops at the first field that differs.
        return Color.d(this.purple, borderAbsoluteWorldCup.purple) && Color.d(this.lightPurple, borderAbsoluteWorldCup.lightPurple) && Color.d(this.pink, borderAbsoluteWorldCup.pink) && Color.d(this.red, borderAbsoluteWorldCup.red) && Color.d(this.yellow, borderAbsoluteWorldCup.yellow) && Color.d(this.green, borderAbsoluteWorldCup.green);
    }
}
