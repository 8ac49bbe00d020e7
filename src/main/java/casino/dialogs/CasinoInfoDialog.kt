/*
 * Shows a one-button information popup whose icon, icon size, title alignment and three texts all
 * come from a DialogType. onCreate inflates the layout and reads the type's Theme for the icon
 * drawable, the square icon size and the title gravity. It then asks the type for the title,
 * message and button text, using the dialog's context. Preset types resolve string resources,
 * while the custom type carries strings supplied by the caller. Pressing the button dismisses the
 * dialog and then runs the optional onDismiss callback.
 */
package casino.dialogs

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.betano.sportsbook.R
import com.google.android.material.button.MaterialButton
import com.selrinix.ui.dialog.PositionedDialog

import common.helpers.AppUtils
import common.helpers.extensions.setOnSafeClickListener

class CasinoInfoDialog(
    context: Context,
    val dialogType: DialogType,
    val onDismiss: (() -> Unit)? = null,
    useDefaultAnimations: Boolean = true,
) : PositionedDialog(
    c = context,
    windowAnimations = if (useDefaultAnimations) R.style.LoyaltyPopupDialogAnimation else -1,
) {

    @Suppress("CyclomaticComplexMethod", "LongMethod")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.casino_info_dialog)

        // The icon and title are looked up as nullable, so a layout without them is skipped
        // silently. The message and button are looked up as non-null views.
        val ivInfoIcon = findViewById<AppCompatImageView?>(R.id.iv_info_icon)
        ivInfoIcon?.apply {
            setImageDrawable(
                AppCompatResources.getDrawable(context, dialogType.theme.iconResourceId),
            )

            (layoutParams as ConstraintLayout.LayoutParams).apply {
                // The cast assumes the icon's parent is a ConstraintLayout; any other parent
                // throws ClassCastException. The icon is iconSizeDp square, and the end margin
                // adds a further 8 dp, each converted separately. For example, OLD gives a 16 dp
                // icon with a 16 + 8 = 24 dp margin, and NEW gives a 24 dp icon with a 32 dp
                // margin.
                height = AppUtils.dpToPx(dialogType.theme.iconSizeDp)
                width = AppUtils.dpToPx(dialogType.theme.iconSizeDp)
                marginEnd = AppUtils.dpToPx(dialogType.theme.iconSizeDp) + AppUtils.dpToPx(8)
            }
        }

        findViewById<TextView?>(R.id.tvTitle)?.apply {
            text = dialogType.getTitle(context)
            // The gravity comes from the theme, so OLD centres the title and NEW aligns it to the
            // start.
            gravity = dialogType.theme.titleGravity
        }

        findViewById<TextView>(R.id.tvMessage).apply {
            text = dialogType.getMessage(context)
        }

        findViewById<MaterialButton>(R.id.button_ok).apply {
            text = dialogType.getButtonText(context)
            // The dialog dismisses first and then invokes onDismiss. Nothing else in this class
            // calls the callback, so closing the dialog by any other route does not run it from
            // here.
            setOnSafeClickListener {
                dismiss()
                onDismiss?.invoke()
            }
        }
    }

    /**
     * Supplies the dialog's texts and its Theme. The texts are fetched with the dialog's context
     * each time onCreate runs, so preset strings follow the current resources.
     */
    sealed class DialogType {
        abstract fun getTitle(context: Context): String
        abstract fun getMessage(context: Context): String
        abstract fun getButtonText(context: Context): String
        abstract val theme: Theme

        /**
         * Fixed dialogs whose texts are string resources. HotCold and BecauseYouPlayed use the OLD
         * theme; WelcomeGameInfo, UpcomingTaxChanges and TaxNotification use the NEW theme.
         */
        sealed class PresetDialogType : DialogType() {
            data object HotCold : PresetDialogType() {
                override val theme: Theme
                    get() = Theme.OLD

                override fun getTitle(context: Context): String =
                    context.getString(R.string.casino_hot_cold_info_dialog_v2___title)
                override fun getMessage(context: Context): String =
                    context.getString(R.string.casino_hot_cold_info_dialog_v2___body)
                override fun getButtonText(context: Context): String =
                    context.getString(R.string.casino_hot_cold_info_dialog_v2___button)
            }

            data object BecauseYouPlayed : PresetDialogType() {
                override val theme: Theme
                    get() = Theme.OLD

                override fun getTitle(context: Context): String =
                    context.getString(R.string.casino_because_you_played_info_dialog___title)
                override fun getMessage(context: Context): String =
                    context.getString(R.string.casino_because_you_played_info_dialog___body)
                override fun getButtonText(context: Context): String =
                    context.getString(R.string.casino_because_you_played_info_dialog___button)
            }

            data object WelcomeGameInfo : PresetDialogType() {
                override val theme: Theme
                    get() = Theme.NEW

                override fun getTitle(context: Context): String =
                    context.getString(R.string.casino_paytable_info_dialog___title)
                override fun getMessage(context: Context): String =
                    context.getString(R.string.casino_paytable_info_dialog___body)
                override fun getButtonText(context: Context): String =
                    context.getString(R.string.casino_paytable_info_dialog___button)
            }

            data object UpcomingTaxChanges : PresetDialogType() {
                override val theme: Theme
                    get() = Theme.NEW

                override fun getTitle(context: Context): String =
                    context.getString(R.string.casino_game_play_dialogs___upcoming_tax_changes_dialog_title)
                override fun getMessage(context: Context): String =
                    context.getString(R.string.casino_game_play_dialogs___upcoming_tax_changes_dialog_message)
                override fun getButtonText(context: Context): String =
                    context.getString(R.string.casino_game_play_dialogs___upcoming_tax_changes_dialog_positive_button)
            }

            data object TaxNotification : PresetDialogType() {
                override val theme: Theme
                    get() = Theme.NEW

                override fun getTitle(context: Context): String =
                    context.getString(R.string.casino_game_play_dialogs___tax_notification_dialog_title)
                override fun getMessage(context: Context): String =
                    context.getString(R.string.casino_game_play_dialogs___tax_notification_dialog_message)
                override fun getButtonText(context: Context): String =
                    context.getString(R.string.casino_game_play_dialogs___tax_notification_dialog_positive_button)
            }
        }

        /**
         * Texts supplied by the caller. A null field is shown as an empty string, and the TextView
         * stays in place rather than being hidden. As a plain class rather than a data class, two
         * instances with equal fields are not equal.
         */
        class CustomDialogType(
            val title: String?,
            val message: String?,
            val buttonText: String?,
            override val theme: Theme,
        ) : DialogType() {

            override fun getTitle(context: Context): String =
                title ?: ""
            override fun getMessage(context: Context): String =
                message ?: ""
            override fun getButtonText(context: Context): String =
                buttonText ?: ""
        }
    }

    /**
     * A visual variant made of the icon drawable, the icon size in dp (converted to pixels in
     * onCreate) and an android.view.Gravity value applied to the title.
     */
    enum class Theme(
        @DrawableRes val iconResourceId: Int,
        val iconSizeDp: Int,
        val titleGravity: Int,
    ) {
        /**
         * Centres the title on both axes, beside the smaller 16 dp icon.
         */
        OLD(R.drawable.ic_info_icon, 16, Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL),
        /**
         * Aligns the title to the start, beside a larger 24 dp icon.
         */
        NEW(R.drawable.ic_game_info, 24, Gravity.START),
    }
}
