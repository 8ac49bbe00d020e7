/*
 * Wraps the For You bet items shown as one list row and trims them to a preview limit; both diff
 * checks use data-class equality.
 */
package gr.valdelor.sportsbook.foryou.model.bets.ui

import com.selrinix.utils.recyclerview.RecyclerItemDiff

data class ForYouBetsListUiModel(
    val models: List<ForYouBetItem>,
    val maxNumberOfPreviewCards: Int,
) : RecyclerItemDiff {
    // A negative limit keeps all models
    val previewModels = if (maxNumberOfPreviewCards >= 0) {
        // A limit of 3 over 5 models keeps the first 3, and a limit above the size keeps all of
        // them.
        models.take(maxNumberOfPreviewCards)
    } else {
        models
    }

    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        if (obj !is ForYouBetsListUiModel) {
            return false
        }
        return this == obj
    }

    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        if (obj !is ForYouBetsListUiModel) {
            return false
        }
        return this == obj
    }
}
