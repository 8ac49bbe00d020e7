package social.core.presentation.models.casino

/**
 * Items are sorted by sortOrder; nothing here says whether ties or negative values are allowed.
 */
interface CasinoItem {

    /** The title of the item. */
    val title: String

    /** The subtitle of the item. */
    val subtitle: String

    /** The URL of the image. */
    val imageUrl: String

    /** The sort order of the item. */
    val sortOrder: Int

    /** The URL that launches the game. */
    fun getLaunchUrl(): String

}
