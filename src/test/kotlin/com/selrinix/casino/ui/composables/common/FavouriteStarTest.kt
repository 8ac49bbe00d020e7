package com.selrinix.casino.ui.composables.common

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Under Robolectric: the game's favourite star, tapped through its composed click action.
@RunWith(RobolectricTestRunner::class)
class FavouriteStarTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val isFavourite = mutableStateOf(false)
    private val calls = mutableListOf<String>()

    private fun tap() {
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val clickable = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            if (node.config.getOrNull(SemanticsActions.OnClick) != null) clickable += node
            node.children.forEach(::walk)
        }
        walk((content.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
        clickable.single().config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun aTapAddsAGameThatIsNoFavouriteAndRemovesOneThatIs() {
        activity.setContent {
            FavouriteStar(
                isFavourite = isFavourite.value,
                onGameAddedToFavourites = { calls += "add" },
                onGameRemovedFromFavourites = { calls += "remove" },
            )
        }

        tap()
        isFavourite.value = true
        tap()
        isFavourite.value = false
        tap()

        assertEquals(listOf("add", "remove", "add"), calls)
    }
}
