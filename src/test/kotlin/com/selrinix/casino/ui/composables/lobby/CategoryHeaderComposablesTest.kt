package com.selrinix.casino.ui.composables.lobby

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.selrinix.casino.model.enums.CasinoCategoryLabel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Under Robolectric: what the header shows, read from the composed semantics.
@RunWith(RobolectricTestRunner::class)
class CategoryHeaderComposablesTest {

    private class Shown(val texts: List<String>, val tags: List<String>, val clickable: Boolean)

    private fun header(numOfGames: Int, label: CasinoCategoryLabel = CasinoCategoryLabel.NO_LABEL, description: String = ""): Shown {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            CategoryHeader(title = "Continue playing", numOfGames = numOfGames, onClick = {}, label = label, descriptionName = description)
        }
        shadowOf(Looper.getMainLooper()).idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val nodes = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { nodes += node; node.children.forEach(::walk) }
        walk((content.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
        return Shown(
            nodes.flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } },
            nodes.mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) },
            nodes.any { it.config.getOrNull(SemanticsProperties.TestTag) == "category_header" && it.config.getOrNull(SemanticsActions.OnClick) != null },
        )
    }

    @Test
    fun fromFiveGamesTheHeaderOpensTheCategoryAndShowsTheCount() {
        val header = header(numOfGames = 5)

        assertEquals(true, header.clickable)
        assertEquals(listOf("Continue playing", "5"), header.texts)
        assertEquals(listOf("category_header", "category_title", "category_num_of_games_pill"), header.tags)
    }

    @Test
    fun belowFiveGamesTheHeaderIsOnlyATitle() {
        val header = header(numOfGames = 4)

        assertEquals(false, header.clickable)
        assertEquals(listOf("Continue playing"), header.texts)
    }

    @Test
    fun theNewLabelAndAWrittenDescriptionAreShownAndABlankOneIsNot() {
        assertEquals(listOf("Continue playing", "Picked for you", "NEW"), header(0, CasinoCategoryLabel.NEW, "Picked for you").texts)
        assertEquals(listOf("Continue playing"), header(0, description = "  ").texts)
    }
}
