/*
 * Models two parcelable kinds of navigation shortcut, one built from a casino category and one for
 * a local redirection, under a sealed base with a non-null title and category label. Each subclass
 * stores nullable raw values, and its getters fall back to an empty title and NO_LABEL when those
 * are null.
 */
package casino.viewModels

import android.os.Parcel
import android.os.Parcelable
import com.selrinix.casino.model.CasinoCategory
import com.selrinix.casino.model.enums.CasinoCategoryLabel
import kotlinx.parcelize.Parcelize

sealed class NavigationShortcut : Parcelable {
    abstract val title: String
    abstract val categoryLabel: CasinoCategoryLabel

    @Parcelize
    class NavigationShortcutCategory(
        val _title: String?,
        val id: String?,
        val imageResourceId: String?,
        val _categoryLabel: CasinoCategoryLabel?,
        val _category: CasinoCategory
    ) : NavigationShortcut() {
        /**
         * Maps the category's slug to id and its iconUrl to imageResourceId.
         */
        constructor(
            category: CasinoCategory
        ) : this(
            category.title,
            category.slug,
            category.iconUrl,
            category.label,
            // The shortcut keeps the category without its games list
            category.copy(games = listOf())
        )

        override val categoryLabel: CasinoCategoryLabel
            get() = _categoryLabel ?: CasinoCategoryLabel.NO_LABEL

        override val title: String
            get() = _title ?: ""
    }

    /**
     * As a data class it compares all seven values for equality, while NavigationShortcutCategory
     * keeps reference equality.
     */
    @Parcelize
    data class NavigationShortcutLocalRedirection(
        val _title: String?,
        val _id: Int?,
        val _imageResourceId: Int?,
        val _actionMetadataId: Int?,
        val _categoryLabel: CasinoCategoryLabel?,
        val _lottieAnimation: String?,
        val _testTag: String?
    ) : NavigationShortcut(), Parcelable {

        /**
         * Fills the ids with -1, title and test tag with empty strings, label with NO_LABEL and
         * the animation with null.
         */
        constructor() : this(
            "",
            -1,
            -1,
            -1,
            CasinoCategoryLabel.NO_LABEL,
            null,
            ""
        )

        override val categoryLabel: CasinoCategoryLabel
            get() = _categoryLabel ?: CasinoCategoryLabel.NO_LABEL

        override val title: String
            get() = _title ?: ""

    }
}
