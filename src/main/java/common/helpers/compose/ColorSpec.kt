/*
 * Describes a color in one of three forms, a transparent placeholder, a hex string or a color
 * resource. Each form becomes a color int only when resolveColor is called with a Context.
 */
package common.helpers.compose

import android.content.Context
import com.betano.sportsbook.R
import common.helpers.AppUtils

/**
 * The private constructor limits subclasses to the ones nested here.
 */
public abstract class ColorSpec private constructor() {
    public abstract fun resolveColor(context: Context): Int

    public object EmptyColor : ColorSpec() {
        public override fun resolveColor(context: Context): Int {
            return context.getColor(R.color.transparent)
        }

        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            return other is EmptyColor
        }

        public override fun hashCode(): Int {
            // A fixed hash keeps hashing consistent with equals for the singleton.
            return -289900314
        }

        public override fun toString(): String {
            return "Empty"
        }
    }

    public data class HexColorString(public val hexColor: String) : ColorSpec() {
        public override fun resolveColor(context: Context): Int {
            // The context is unused here; parsing is left entirely to AppUtils.
            return AppUtils.parseHexColor(this.hexColor)
        }
    }

    public data class ColorResource(public val colorRes: Int) : ColorSpec() {
        public override fun resolveColor(context: Context): Int {
            return context.getColor(this.colorRes)
        }
    }
}
