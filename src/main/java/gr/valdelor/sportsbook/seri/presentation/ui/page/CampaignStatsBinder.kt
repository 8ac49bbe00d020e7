/*
 * Fills the campaign page's statistics block from UserProgressData: the max and current streak
 * tiles, the leaderboard button and the challenges tile, with each value tinted by the campaign's
 * hex color. The challenges tile is shown only when completed challenges are present, and its
 * clicks go to a LambdaDispatcher. The header fades in only on a binding that finds it fully
 * transparent.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.page

import androidx.core.view.isVisible
import com.betano.sportsbook.R
import com.google.android.material.color.MaterialColors
import common.fragments.LambdaDispatcher
import common.helpers.AppUtils
import common.helpers.extensions.fadeInWithDuration
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.helpers.extensions.setOnSafeClickListener
import gr.valdelor.sportsbook.adapters.ActionHandler
import gr.valdelor.sportsbook.seri.domain.campaigns.page.UserProgressData

internal class CampaignStatsBinder(private val fragment: CampaignPageFragment) : Function1<UserProgressData, Unit> {

    override fun invoke(data: UserProgressData) {
        fragment.binding.run {
            // Both streak tiles use the same include layout, so the title text tells them apart;
            // only the current-streak tile gets its icon set here.
            maxStreak.run {
                subTitleValue.run {
                    text = data.maxSeri
                    setTextColor(AppUtils.parseHexColor(data.campaignColor))
                }
                title.text = fragment.getString(R.string.seri_max_streak)
            }

            currentStreak.run {
                subTitleValue.run {
                    text = data.currentSeri
                    setTextColor(AppUtils.parseHexColor(data.campaignColor))
                }
                title.text = fragment.getString(R.string.seri_current_streak)
                imageStat.setImageDrawable(AppUtils.getDrawable(R.drawable.ic_seri_current_streak))
            }

            leaderboardButton.run {
                root.run {
                    // Clicks are handed to an ActionHandler built with the fragment and the code
                    // 8.
                    setOnSafeClickListener(ActionHandler(fragment, 8))
                    subtitleText.run {
                        text = data.leaderboardRank
                        setTextColor(AppUtils.parseHexColor(data.campaignColor))
                    }
                    strokeColor = MaterialColors.getColor(this, R.attr.borderPrimarySoft)
                }

                imageView.setImageDrawable(AppUtils.getDrawable(R.drawable.ic_seri_leaderboard))
            }

            topInclude.run {
                root.run {
                    // A non-empty challengesCompleted shows the tile without its stats row; an
                    // empty one hides the tile, and the isVisible check skips hiding a tile that
                    // is already hidden.
                    if (data.challengesCompleted.isNotEmpty()) {
                        imageView.setImageDrawable(AppUtils.getDrawable(R.drawable.ic_seri_challenges))
                        strokeColor = MaterialColors.getColor(this, R.attr.borderPrimarySoft)
                        topInclude.statsLayout.makeGone()
                        topInclude.root.makeVisible()
                        setOnSafeClickListener(LambdaDispatcher(fragment, 18))
                    } else {
                        if (this.isVisible) this.makeGone()
                    }
                }
            }

            // Binding can run many times, and the alpha check means the 500 ms fade starts only
            // while the header is still fully transparent, so later updates do not restart it.
            if (header.alpha == 0F) fadeInWithDuration(500L, header)
        }
    }
}
