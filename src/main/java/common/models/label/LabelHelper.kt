/*
 * Binds a label model to an icon view and an optional text view. handleLabel first picks a source:
 * when the model's V2 settings are enabled, their icon and string resource IDs are used; otherwise
 * the icon type chooses between hiding, loading a custom image from a path through the image
 * utilities, or a built-in drawable. Every route ends by either hiding both views or showing the
 * icon and then setting the text. The text step hides the text view when the text is empty. No
 * state is kept between calls.
 */
package common.models.label

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView

import com.fullstory.FS

import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.image_processing.ImageUtilsIf
import common.image_processing.ImageUtilsInput
import common.models.label.model.IconType
import common.models.label.model.LabelModel

object LabelHelper {
    /**
     * Android never assigns 0 to a resource, so 0 marks an absent icon.
     */
    private const val INVALID_RES_ID = 0

    /**
     * Handles loading a label item
     */
    fun handleLabel(
        labelModel: LabelModel,
        imageUtils: ImageUtilsIf,
        labelIcon: AppCompatImageView,
        labelText: TextView?,
    ) {
        // When enabled, the V2 settings replace the icon type, text and path fields entirely.
        if (labelModel.labelModelV2.isEnabled) {
            val iconResId = labelModel.labelModelV2.iconResId
            val textResId = labelModel.labelModelV2.textResId
            // The string is resolved through the text view's context, so a null text view or a
            // null text ID yields an empty string.
            val text = textResId?.let { labelText?.context?.resources?.getString(it) }.orEmpty()
            setLabel(
                icon = iconResId,
                text = text,
                labelIcon = labelIcon,
                labelText = labelText,
            )
        } else {
            when (labelModel.iconType) {
                IconType.UNKNOWN, IconType.NONE -> hideLabel(labelIcon, labelText)
                // Custom icons come from a path rather than a drawable resource, so they skip the
                // zero-ID check in setLabel.
                IconType.CUSTOM ->
                    loadLabel(
                        iconPath = labelModel.iconPath,
                        imageUtils = imageUtils,
                        text = labelModel.text,
                        labelIcon = labelIcon,
                        labelText = labelText,
                    )
                else ->
                    setLabel(
                        icon = labelModel.iconType.icon,
                        text = labelModel.text,
                        labelIcon = labelIcon,
                        labelText = labelText,
                    )
            }
        }
    }

    private fun setLabel(
        @DrawableRes icon: Int,
        text: String,
        labelIcon: AppCompatImageView,
        labelText: TextView?,
    ) {
        // A missing icon hides the text as well, even when the text is non-empty.
        if (icon == INVALID_RES_ID) {
            hideLabel(labelIcon, labelText)
            return
        }
        labelIcon.makeVisible()
        labelIcon.setImageResourceChecked(icon)
        setLabelText(text, labelText)
    }

    private fun hideLabel(
        labelIcon: AppCompatImageView,
        labelText: TextView?,
    ) {
        labelIcon.makeGone()
        labelText?.makeGone()
    }

    private fun loadLabel(
        iconPath: String,
        imageUtils: ImageUtilsIf,
        text: String,
        labelIcon: AppCompatImageView,
        labelText: TextView?,
    ) {
        labelIcon.makeVisible()
        imageUtils.loadWithOptions(
            labelIcon.context,
            labelIcon,
            ImageUtilsInput.Builder(iconPath)
                .setTransformation(ImageUtilsIf.Transformation2.CenterCrop).build(),
        )
        setLabelText(text, labelText)
    }

    private fun setLabelText(
        text: String,
        labelText: TextView?,
    ) {
        // Empty text hides the text view, so a label can show its icon alone.
        labelText?.visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
        labelText?.text = text
    }

    private fun AppCompatImageView.setImageResourceChecked(resId: Int) {
        if (this is ImageView) {
            FS.Resources_setImageResource(this, resId)
        } else {
            this.setImageResource(resId)
        }
    }
}
