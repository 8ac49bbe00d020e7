package social.core.presentation.models.common.menus

import com.selrinix.ui.utils.UiText

/**
 * icon is an int resource id; isWarning marks an entry for warning styling.
 */
interface MenuItem2 {

    val title: UiText

    val icon: Int

    val isWarning: Boolean

}
