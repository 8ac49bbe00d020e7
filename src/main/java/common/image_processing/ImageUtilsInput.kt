/*
 * Describes one image load, built through Builder: the URL constructor keeps the REMOTE source,
 * the resource-id constructor switches to LOCAL, and setters adjust transition, transformation and
 * size before build copies everything into a new instance.
 */
package common.image_processing

class ImageUtilsInput {
    enum class ImageSourceType {
        REMOTE,
        LOCAL,
    }

    class Builder {
        private var sourceType: ImageSourceType = ImageSourceType.REMOTE
        private var imageUrl: String = ""
        private var resourceId: Int = -1
        private val maxSize: Int = -1
        internal var transformation: ImageUtilsIf.Transformation2 = ImageUtilsIf.Transformation2.CenterCrop
        private var transition: ImageUtilsIf.Transition = ImageUtilsIf.Transition.DEFAULT
        /**
         * No setter exists for this or cropToFit, so both keep their defaults unless assigned as
         * fields.
         */
        @JvmField
        internal var altText: String = ""
        @JvmField
        internal var cropToFit: Boolean = false
        private var size: Int = -1
        internal var retryAction: androidx.compose.runtime.internal.ComposableLambda? = null

        constructor(url: String?) {
            // A null url becomes an empty string, so the lateinit imageUrl is still set after
            // build.
            this.imageUrl = url ?: ""
        }

        constructor(resId: Int?) {
            // A null resId throws NullPointerException here.
            this.resourceId = resId!!
            this.sourceType = ImageSourceType.LOCAL
        }

        fun setTransition(transition: ImageUtilsIf.Transition): Builder {
            this.transition = transition
            return this
        }

        fun setTransformation(transformation: ImageUtilsIf.Transformation2?): Builder {
            // Passing null restores the CenterCrop default.
            this.transformation = transformation ?: ImageUtilsIf.Transformation2.CenterCrop
            return this
        }

        fun setSize(width: Int?): Builder {
            // Null maps to -1, the same value as when no size is set.
            this.size = width ?: -1
            return this
        }

        fun build(): ImageUtilsInput =
            ImageUtilsInput().apply {
                this.sourceType = this@Builder.sourceType
                this.transformation = this@Builder.transformation
                this.transition = this@Builder.transition
                this.imageUrl = this@Builder.imageUrl
                this.altText = this@Builder.altText
                this.resourceId = this@Builder.resourceId
                this.cropToFit = this@Builder.cropToFit
                this.size = this@Builder.size
                this.retryAction = this@Builder.retryAction
            }
    }

    /**
     * These lateinit fields are filled only by build; reading one on an instance from the bare
     * constructor throws UninitializedPropertyAccessException.
     */
    lateinit var imageUrl: String
    var resourceId: Int = 0
    lateinit var sourceType: ImageSourceType
    lateinit var transformation: ImageUtilsIf.Transformation2
    lateinit var transition: ImageUtilsIf.Transition
    lateinit var altText: String
    var cropToFit: Boolean = false
    var size: Int = 0
    var retryAction: androidx.compose.runtime.internal.ComposableLambda? = null
}
