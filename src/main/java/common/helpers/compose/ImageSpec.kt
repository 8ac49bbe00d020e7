/*
 * Describes an image source as a URL, a fixed drawable or nothing, and each variant implements
 * load to put that image into an ImageView. The url property is empty for the non-URL variants. A
 * null view makes load do nothing in every variant.
 */
package common.helpers.compose

import android.widget.ImageView
import com.betano.sportsbook.R
import com.fullstory.FS
import common.image_processing.ImageUtilsIf

/**
 * The private constructor means only the nested variants can extend this.
 */
public abstract class ImageSpec private constructor() {
    public abstract val url: String

    public abstract fun load(imageUtils: ImageUtilsIf, imageView: ImageView?)

    public object EmptyImage : ImageSpec() {
        public override val url: String
            get() = ""

        public override fun load(imageUtils: ImageUtilsIf, imageView: ImageView?) {
        }

        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            return other is EmptyImage
        }

        public override fun hashCode(): Int {
            return -888174759
        }

        public override fun toString(): String {
            return "Empty"
        }
    }

    public data class UrlString(public override val url: String) : ImageSpec() {
        public override fun load(imageUtils: ImageUtilsIf, imageView: ImageView?) {
            // Without a view there is nothing to load into, so the call returns before imageUtils
            // is used.
            if (imageView == null) {
                return
            } else {
                // The view's own context is passed along with the URL.
                imageUtils.loadUrlWithContext(imageView.getContext(), this.url, imageView)
                return
            }
        }
    }

    public class DrawableResource : ImageSpec() {
        /**
         * Set with no constructor parameter, so every instance carries the same drawable.
         */
        public val drawableRes: Int = R.drawable.default_theme_league_logo

        public override val url: String
            get() = ""

        public override fun load(imageUtils: ImageUtilsIf, imageView: ImageView?) {
            if (imageView != null) {
                FS.Resources_setImageResource(imageView, this.drawableRes)
            }
        }

        public override fun toString(): String {
            return "DrawableResource(drawableRes=" + drawableRes + ")"
        }

        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is DrawableResource) {
                return false
            }
            // Because drawableRes is the same in every instance, any two DrawableResource values
            // compare equal and share a hash.
            return drawableRes == other.drawableRes
        }

        public override fun hashCode(): Int {
            return drawableRes.hashCode()
        }
    }
}
