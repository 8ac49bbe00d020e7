/*
 * Holds two unrelated behaviours behind one function type, and the constructor used picks a
 * private kind. The list constructor (kind 0) produces a LazyListScope block that emits one
 * ItemContent composable per list element. The state constructor (kind 1) produces a reducer that
 * returns an updated copy of a selected-user-activity state. The fields source, renderer and
 * modifier mean different things in each mode.
 */
package common.composables.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import social.core.presentation.models.prePost.ActivityPrePostUiModel
import social.createPost.finalizePost.presentation.FinalizePostState
import social.createPost.finalizePost.presentation.models.FinalizePostUiModel

/**
 * Private so that kind always matches the field types the public constructors supply, since invoke
 * casts on kind alone.
 */
public class ItemListLambda private constructor(
    private val kind: Int,
    private val source: Any?,
    private val flag: Boolean,
    private val renderer: Any?,
    private val modifier: Any?,
) : (Any?) -> Any? {
    public constructor(
        itemsList: List<*>,
        flag: Boolean,
        renderer: kotlin.jvm.functions.s<*, *, *, *, *, *>,
        modifier: Modifier,
    ) : this(0, itemsList, flag, renderer, modifier)

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            1 -> {
            val state = source as FinalizePostState.SelectedUserActivity
            val existingUser = renderer as FinalizePostUiModel
            val completeActivity = modifier as ActivityPrePostUiModel
            val currentState = arg as FinalizePostState
            // Copies the captured ui model with the captured activity and flag, then returns a
            // copy of the captured state holding that model.
            return FinalizePostState.SelectedUserActivity.copy(state, FinalizePostUiModel.copy(existingUser, completeActivity, null, false, null, false, null, false, null, false, flag, false, 0, 0, null, null, 8372221), false, 6)
        }
            else -> {
            val startIndexParam = arg as LazyListScope
            val itemsList = source as List<*>
            // Content type: reads the item and falls back to no specific type
            startIndexParam.items(itemsList.size, null, { index: Int -> itemsList[index]; null }, composableLambdaInstance(2039820996, true, ItemContent(itemsList, flag, renderer as kotlin.jvm.functions.s<*, *, *, *, *, *>, modifier as Modifier)))
            return Unit
        }
        }
    }

    /**
     * In this mode renderer holds the existing ui model and modifier holds the activity, whatever
     * the field names suggest.
     */
    public constructor(
        state: FinalizePostState.SelectedUserActivity,
        existingUser: FinalizePostUiModel,
        completeActivity: ActivityPrePostUiModel,
        flag: Boolean,
    ) : this(1, state, flag, existingUser, completeActivity)
}
