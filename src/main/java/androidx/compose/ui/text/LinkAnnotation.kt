/*
 * Models a link span in annotated text, with one subclass for a URL target and one for a
 * tag-identified clickable, each holding two optional attributes that the abstract accessors a()
 * and b() expose. Equality and hashing cover every field, while the string form shows only the
 * target.
 */
package androidx.compose.ui.text

abstract class LinkAnnotation : AnnotatedString.a_2 {
    class Url(@JvmField val url: String, @JvmField val b: y0?, @JvmField val c: q?) : LinkAnnotation() {
        override fun a(): q? = c

        override fun b(): y0? = b

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Requiring the exact subclass means a Url never equals a Clickable, even when the
            // string and both attributes match.
            if (other !is Url) return false
            if (url != other.url) return false
            if (b != other.b) return false
            if (c != other.c) return false
            return true
        }

        override fun hashCode(): Int {
            // When both attributes are null each step adds 0, so the hash is 961 times
            // url.hashCode(), wrapping on Int overflow; Clickable.hashCode below uses the same
            // scheme with tag.
            var result = url.hashCode()
            result = 31 * result + (b?.hashCode() ?: 0)
            result = 31 * result + (c?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            // Leaves b and c out, so two unequal instances can print the same text.
            return "LinkAnnotation.Url(url=$url)"
        }
    }

    class Clickable(@JvmField val tag: String, @JvmField val b: y0?, @JvmField val c: q?) : LinkAnnotation() {
        override fun a(): q? = c

        override fun b(): y0? = b

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Clickable) return false
            if (tag != other.tag) return false
            if (b != other.b) return false
            if (c != other.c) return false
            return true
        }

        override fun hashCode(): Int {
            var result = tag.hashCode()
            result = 31 * result + (b?.hashCode() ?: 0)
            result = 31 * result + (c?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "LinkAnnotation.Clickable(tag=$tag)"
        }
    }

    /**
     * Each subclass overrides this pair to return its c and b fields respectively, and either
     * result may be null.
     */
    abstract fun a(): q?
    abstract fun b(): y0?
}
