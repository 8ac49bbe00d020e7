/*
 * Item content for a lazy list. For each index it looks up the element and draws it according to
 * its runtime type. A ChallengesTab becomes an article card that calls onTabClick with a bounce
 * effect. A ChallengesData is turned into strings, colours and status resources for a campaign
 * card. A ChallengeAlwaysEqualItem shows a loading placeholder. Any other type produces an empty
 * group. Each branch has its own replace group key, so item state does not leak between types.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.challenges.components;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import common.helpers.RewardsHelper;

import com.selrinix.android_utils.chronos.RelativeDateFormatter;
import com.selrinix.modifier.BounceClickKt;
import com.selrinix.utils.recyclerview.RecyclerItemDiff;

import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel;
import gr.valdelor.sportsbook.seri.domain.challenges.ChallengeAlwaysEqualItem;
import gr.valdelor.sportsbook.seri.domain.challenges.ChallengesData;
import gr.valdelor.sportsbook.seri.domain.progress_prizes.ChallengesTab;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class ChallengesLazyItemContent implements Function4 {
    /**
     * Looked up by the lazy item index, so every index the list reports must be within this list's
     * size.
     */
    public final List items;
    public final Function0 onTabClick;
    public final String articleLabel;
    public final RelativeDateFormatter dateFormatter;
    public final boolean flag;
    public final RewardsHelper rewardsHelper;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        int flags;
        // When the caller gave no mark for itemScope, the composer compares it and sets 4 if it
        // changed or 2 if it did not.
        if ((changed & 6) == 0) {
            flags = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // The same rule applies to index, using 32 for changed and 16 for unchanged.
        if ((changed & 0x30) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }
        // The body is skipped only when the masked flags equal 146. That needs the "unchanged"
        // marks for both parameters, bit 0 clear, and the 128 bit supplied by the caller.
        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            // Throws if index is outside the list.
            RecyclerItemDiff item = (RecyclerItemDiff) this.items.get(index);
            composer.startReplaceGroup(-50555874);
            if (item instanceof ChallengesTab) {
                composer.startReplaceGroup(-50558510);
                ArticleCard.showArticle(0, composer, BounceClickKt.bounceClick(this.onTabClick, false, Modifier.Companion, 3), ((ChallengesTab) item).getMessage(), this.articleLabel);
                composer.endReplaceGroup();
            } else if (item instanceof ChallengesData) {
                composer.startReplaceGroup(-50186665);
                ChallengesData challengesData = (ChallengesData) item;
                ChallengesData.ChallengeResult result = challengesData.getResult();
                String title = challengesData.getTitle();
                String description = challengesData.getDescription();
                String progressLabel = challengesData.getProgressLabel();
                int image = challengesData.getType().getImage();
                // The date line joins the localized status label, a single space, and the display
                // date formatted short without a year.
                StringBuilder sb = new StringBuilder();
                sb.append(androidx.compose.ui.res.StringResources_androidKt.stringResource(challengesData.getStatus().getLabel(), composer, 0));
                sb.append(" ");
                sb.append(this.dateFormatter.formatShortDateNoYear(challengesData.getDisplayDate(), false));
                String dateText = sb.toString();
                int dateColor = challengesData.getDateColor();
                boolean hasEnded = challengesData.getHasEnded();
                // True only for a WIN result; every other result gives false.
                boolean isWin = result == ChallengesData.ChallengeResult.WIN;
                // Loaded on every composition, but the card uses it only when hasEnded is true.
                String endedText = androidx.compose.ui.res.StringResources_androidKt.stringResource(com.betano.sportsbook.R.string.seri_challenges_has_ended, composer, 0);
                int statusBackground = result.getStatusBackground();
                int statusTextColor = result.getStatusTextColor();
                int statusString = result.getStatusString();
                int imageStatus = result.getImageStatus();
                String prizeText = androidx.compose.ui.res.StringResources_androidKt.stringResource(com.betano.sportsbook.R.string.seri_challenges_prize, composer, 0);
                RewardModel reward = (RewardModel) CollectionsKt.Z(0, challengesData.getRewards());
                Integer challengeTitleCategory = challengesData.getChallengeTitleCategory();
                CampaignCard.showCampaign(title, description, progressLabel, image, dateText, dateColor, hasEnded, isWin, this.flag, endedText, statusBackground, statusTextColor, statusString, imageStatus, this.rewardsHelper, prizeText, reward, challengeTitleCategory, composer, 0);
                composer.endReplaceGroup();
            } else {
                // Placeholder items draw the loading component. Every other unknown type gets an
                // empty group with a separate key, so it draws nothing.
                if (item instanceof ChallengeAlwaysEqualItem) {
                    composer.startReplaceGroup(-48722721);
                    ChallengeLoadingComponents.LoadingPlaceholder(0, composer, null);
                } else {
                    composer.startReplaceGroup(-52047874);
                }
                composer.endReplaceGroup();
            }
            // Closes the outer group opened before the type checks.
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public ChallengesLazyItemContent(List items, Function0 onTabClick, String articleLabel, RelativeDateFormatter dateFormatter, boolean flag, RewardsHelper rewardsHelper) {
        this.items = items;
        this.onTabClick = onTabClick;
        this.articleLabel = articleLabel;
        this.dateFormatter = dateFormatter;
        this.flag = flag;
        this.rewardsHelper = rewardsHelper;
    }
}
