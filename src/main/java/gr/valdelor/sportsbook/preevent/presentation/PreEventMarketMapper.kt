/*
 * Maps a tutorial UI model onto the market-layer Tutorial, copying each field one-to-one.
 */
package gr.valdelor.sportsbook.preevent.presentation

import com.selrinix.sportsbook.market.model.Tutorial
import com.selrinix.sportsbook.preevent.presentation.model.TutorialUiModel

fun TutorialUiModel.toMarketModel(): Tutorial =
    Tutorial(id = id, title = title, articleId = articleId, articleUrl = articleUrl, enforced = enforced, leagueIds = leagueIds)
