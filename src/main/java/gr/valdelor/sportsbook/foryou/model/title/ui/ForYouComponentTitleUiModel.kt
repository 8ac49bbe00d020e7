/*
 * A title row for a recycler list that also serves as a ComponentTitleModel, carrying a title
 * variant, an optional view-more button with its pending event and click callback, and optional
 * opt-out data. The secondary constructor builds a plain title with the button hidden and no event
 * or callback. Item identity in the diff rests on the variant alone. Content equality is the full
 * equals over all five constructor properties, the callback included.
 */
package gr.valdelor.sportsbook.foryou.model.title.ui

import gr.valdelor.sportsbook.foryou.model.ForYouComponentType
import gr.valdelor.sportsbook.foryou.model.OptOutUserUiModel
import gr.valdelor.sportsbook.foryou.model.viewmodel.ForYouViewModelEvent
import gr.valdelor.sportsbook.ui.composables.componenttitle.ComponentTitleModel
import gr.valdelor.sportsbook.ui.composables.componenttitle.ComponentTitleVariant
import com.selrinix.utils.recyclerview.RecyclerItemDiff

class ForYouComponentTitleUiModel(
    override val type: ComponentTitleVariant,
    override val viewMoreButtonIsVisible: Boolean = false,
    override val optOutUserUiModel: OptOutUserUiModel?,
    val viewMoreBetsEffect: ForYouViewModelEvent.ViewMoreBets? = null,
    val onViewMoreClicked: ((ForYouViewModelEvent.ViewMoreBets) -> Unit)? = null,
) : ComponentTitleModel, RecyclerItemDiff {

    /**
     * The getter returns null on every read, so this row never shows a subtitle.
     */
    override val subtitleText: String?
        get() = null

    /**
     * The ForYouComponentType argument is passed straight into the primary constructor's
     * ComponentTitleVariant slot, so it must be assignable to that type. The button stays hidden,
     * with no event and no click handler.
     */
    constructor(
        type: ForYouComponentType,
        optOutUserUiModel: OptOutUserUiModel? = null
    ) : this(
        type = type,
        viewMoreButtonIsVisible = false,
        optOutUserUiModel = optOutUserUiModel,
        viewMoreBetsEffect = null,
        onViewMoreClicked = null
    )

    /**
     * The fold multiplies by 31 in declaration order, and each null contributes 0. The callback is
     * hashed too, and a lambda instance that does not override hashCode hashes by identity.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + viewMoreButtonIsVisible.hashCode()
        result = 31 * result + (optOutUserUiModel?.hashCode() ?: 0)
        result = 31 * result + (viewMoreBetsEffect?.hashCode() ?: 0)
        result = 31 * result + (onViewMoreClicked?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ForYouComponentTitleUiModel(" +
                "type=$type, " +
                "viewMoreButtonIsVisible=$viewMoreButtonIsVisible, " +
                "optOutUserUiModel=$optOutUserUiModel, " +
                "viewMoreBetsEffect=$viewMoreBetsEffect, " +
                "onViewMoreClicked=$onViewMoreClicked" +
                ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ForYouComponentTitleUiModel) return false

        if (type != other.type) return false
        if (viewMoreButtonIsVisible != other.viewMoreButtonIsVisible) return false
        if (optOutUserUiModel != other.optOutUserUiModel) return false
        if (viewMoreBetsEffect != other.viewMoreBetsEffect) return false
        // The callback takes part in equality, so a model rebuilt with a fresh lambda instance
        // that has no equals of its own compares unequal even when every other field matches.
        if (onViewMoreClicked != other.onViewMoreClicked) return false

        return true
    }

    /**
     * Two title rows count as the same item whenever their variants match, whatever their button
     * visibility or opt-out data. A change in those fields is reported through equalsContent
     * instead.
     */
    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        return if (obj !is ForYouComponentTitleUiModel) {
            false
        } else {
            type == obj.type
        }
    }

    /**
     * This delegates to equals, so any difference in the five properties, the callback included,
     * is reported as changed content for a row that equalsItem already matched.
     */
    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        return if (obj !is ForYouComponentTitleUiModel) {
            false
        } else {
            this == obj
        }
    }
}
