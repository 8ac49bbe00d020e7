/*
 * Pairs a vector value with an easing and gives the pair value equality: equals and hashCode
 * compare only these two fields, and a fixed zero stands in for the arc mode in the hash and the
 * printed form.
 */
package androidx.compose.animation.core

class VectorizedKeyframeSpecElementInfo<V : n>(
    @JvmField val vectorValue: V,
    @JvmField val easing: z,
) {
    override fun hashCode(): Int = ((vectorValue.hashCode() * 31) + easing.hashCode()) * 31 + 0.hashCode()
    override fun equals(other: Any?): Boolean = other === this || other is VectorizedKeyframeSpecElementInfo<*> && other.vectorValue == vectorValue && other.easing == easing
    override fun toString(): String = "VectorizedKeyframeSpecElementInfo(vectorValue=" + vectorValue + ", easing=" + easing + ", arcMode=ArcMode(value=0))"
}
