/*
 * Challenges tab content with an article id and a message; as a recycler item, both equalsContent
 * and equalsItem return true for any argument.
 */
package gr.valdelor.sportsbook.seri.domain.progress_prizes

import com.selrinix.utils.recyclerview.RecyclerItemDiff

data class ChallengesTab(
  val articleId: Int = 0,
  val message: String = ""
): RecyclerItemDiff {
  override fun equalsContent(obj: RecyclerItemDiff): Boolean {
    return true
  }

  override fun equalsItem(obj: RecyclerItemDiff): Boolean {
    return true
  }
}
