/*
 * Groups ten ShadowSpec values into one named scale, from none through huge, all supplied by the
 * caller at construction. The class adds no logic beyond value semantics: equals, hashCode and
 * toString each walk the ten fields in declaration order.
 */
package com.raltefen.kds.semantics

/**
 * The constructor checks nothing, so the ten specs need not differ from one another or follow any
 * order.
 */
public class ShadowSizes(
    public val none: ShadowSpec,
    public val smallest: ShadowSpec,
    public val tiny: ShadowSpec,
    public val extraSmall: ShadowSpec,
    public val small: ShadowSpec,
    public val medium: ShadowSpec,
    public val mediumLarge: ShadowSpec,
    public val large: ShadowSpec,
    public val extraLarge: ShadowSpec,
    public val huge: ShadowSpec,
) {
    /**
     * Starts from none's hash, then multiplies by 31 and adds each later field. Because of this,
     * swapping two specs between sizes changes the hash even though the same ten values are
     * present.
     */
    override fun hashCode(): Int {
        var result = none.hashCode()
        result = 31 * result + smallest.hashCode()
        result = 31 * result + tiny.hashCode()
        result = 31 * result + extraSmall.hashCode()
        result = 31 * result + small.hashCode()
        result = 31 * result + medium.hashCode()
        result = 31 * result + mediumLarge.hashCode()
        result = 31 * result + large.hashCode()
        result = 31 * result + extraLarge.hashCode()
        result = 31 * result + huge.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShadowSizes) return false
        if (none != other.none) return false
        if (smallest != other.smallest) return false
        if (tiny != other.tiny) return false
        if (extraSmall != other.extraSmall) return false
        if (small != other.small) return false
        if (medium != other.medium) return false
        if (mediumLarge != other.mediumLarge) return false
        if (large != other.large) return false
        if (extraLarge != other.extraLarge) return false
        if (huge != other.huge) return false
        return true
    }

    override fun toString(): String {
        return "ShadowTypes(none=$none, smallest=$smallest, tiny=$tiny, extraSmall=$extraSmall, small=$small, medium=$medium, mediumLarge=$mediumLarge, large=$large, extraLarge=$extraLarge, huge=$huge)"
    }
}
