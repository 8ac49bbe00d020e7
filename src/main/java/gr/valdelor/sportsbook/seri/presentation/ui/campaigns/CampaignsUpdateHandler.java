/*
 * Acts as one of two list callbacks, selected by $arity. Case 0 receives a freshly loaded
 * SeriCampaigns on behalf of the view model. It stores the settings, signals that refresh and
 * loading have finished, builds the flat item list, finds the soonest moment an active campaign
 * ends or an upcoming one starts, schedules a reload for that moment, and starts loading the terms
 * article. Any other $arity treats the value as a List and hands it to the fragment's adapter.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.campaigns;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.e0;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.u;

import gr.valdelor.sportsbook.seri.domain.EmptyCampaigns;
import gr.valdelor.sportsbook.seri.domain.campaigns.list.CampaignDetails;
import gr.valdelor.sportsbook.seri.domain.campaigns.list.CampaignTitle;
import gr.valdelor.sportsbook.seri.domain.campaigns.list.SeriCampaigns;
import gr.valdelor.sportsbook.seri.domain.campaigns.list.SeriCampaignsLists;
import gr.valdelor.sportsbook.seri.domain.campaigns.list.SettingsData;

import BranoLio.ui.ResponseParser;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CampaignsUpdateHandler implements Function1 {
    // Selects the callback: 0 handles loaded campaigns on the view model, otherwise the fragment's list update
    public final int $arity;
    // The view model for callback 0, the fragment otherwise
    public final Object $fragment;

    public CampaignsUpdateHandler(Object target, int arity) {
        this.$arity = arity;
        this.$fragment = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.$arity) {
            case 0: {
                // The constructor arguments must agree: arity 0 needs a CampaignsViewModel target,
                // and any other arity needs a CampaignsFragment, or the cast fails.
                CampaignsViewModel viewModel = (CampaignsViewModel) this.$fragment;
                SeriCampaigns campaigns = (SeriCampaigns) value;
                SettingsData settings = campaigns.settings;
                viewModel.settingsOption = settings.option;
                e0 campaignItems = viewModel.campaignItems;
                int termsArticleId = settings.termsArticleId;
                int articleId = settings.articleId;
                viewModel.termsArticleId = termsArticleId;
                viewModel.articleId = articleId;
                e0 refreshFinished = viewModel.refreshFinished;
                Unit unit = Unit.INSTANCE;
                // Both finished signals go out before any items are built, so they are sent even
                // when every list is empty.
                refreshFinished.i(unit);
                viewModel.loadingFinished.i(unit);
                SeriCampaignsLists lists = campaigns.lists;
                List<CampaignDetails> activeCampaigns = lists.getActiveCampaigns();
                CampaignTitle title = lists.title;
                List<CampaignDetails> upcomingCampaigns = lists.getUpcomingCampaigns();
                // Only the active and upcoming lists decide emptiness. If only past campaigns
                // exist, the screen still receives just the single empty item carrying the title
                // text.
                if (activeCampaigns.isEmpty() && upcomingCampaigns.isEmpty()) {
                    campaignItems.i(CollectionsKt.listOf(new EmptyCampaigns(title.text)));
                } else {
                    ArrayList items = new ArrayList<>();
                    // The title always leads a non-empty list. Active campaigns follow it
                    // directly, with no header of their own.
                    items.add(title);
                    List<CampaignDetails> pastCampaigns = lists.pastCampaigns;
                    if (!activeCampaigns.isEmpty()) {
                        items.addAll(activeCampaigns);
                    }
                    if (!upcomingCampaigns.isEmpty()) {
                        // Each header is added only when its section has items, so an empty
                        // section leaves no header behind.
                        items.add(lists.upcomingHeader);
                        items.addAll(upcomingCampaigns);
                    }
                    if (!pastCampaigns.isEmpty()) {
                        items.add(lists.pastHeader);
                        items.addAll(pastCampaigns);
                    }
                    campaignItems.i(items);
                    // These counters only mark the first element of each loop; the negative check
                    // guards against the count overflowing an int.
                    int upcomingIndex = 0;
                    int activeIndex = 0;
                    // Earliest end among the active campaigns
                    for (Object item : activeCampaigns) {
                        int nextIndex = activeIndex + 1;
                        if (activeIndex < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        CampaignDetails details = (CampaignDetails) item;
                        // The first active end date seeds the minimum, so a value left from an
                        // earlier load is overwritten rather than compared against.
                        if (activeIndex == 0) {
                            viewModel.earliestCampaignTime = details.endDate.getTime();
                        } else if (details.endDate.getTime() < viewModel.earliestCampaignTime) {
                            viewModel.earliestCampaignTime = details.endDate.getTime();
                        }
                        activeIndex = nextIndex;
                    }
                    // Earliest start among the upcoming campaigns, if sooner
                    for (Object item : upcomingCampaigns) {
                        int nextIndex = upcomingIndex + 1;
                        if (upcomingIndex < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        CampaignDetails details = (CampaignDetails) item;
                        // An upcoming start seeds the value only when no active campaign set it. A
                        // value left from an earlier load takes no part in the
                        // comparison.
                        if (upcomingIndex == 0 && activeCampaigns.isEmpty()) {
                            viewModel.earliestCampaignTime = details.startDate.getTime();
                        } else if (details.startDate.getTime() < viewModel.earliestCampaignTime) {
                            viewModel.earliestCampaignTime = details.startDate.getTime();
                        }
                        upcomingIndex = nextIndex;
                    }
                    // Example: active end dates 5000 and 3000 with an upcoming start of 4000 give
                    // 3000. With no active campaigns and upcoming starts 12000 and 10000, the
                    // first start seeds 12000 and the second lowers it to 10000.
                    long earliestTime = viewModel.earliestCampaignTime;
                    long delay = ResponseParser.millisUntil(viewModel.timeProvider, earliestTime);
                    // Reload the list when the next campaign changes state; retry in a minute if that moment has passed
                    if (delay <= viewModel.maxRescheduleDelay) {
                        // Both branches name getCampaignsList as the callback and differ only in
                        // the wait. The job is stored in refreshJob so the refresh and retry
                        // actions can cancel it before they load.
                        viewModel.refreshJob = delay < 0L
                                ? viewModel.scheduleRefresh(TimeUnit.MINUTES.toMillis(1L),
                                new CampaignsViewModel$compareCampaignsAndRescheduleCall$3(0, viewModel, CampaignsViewModel.class,
                                "getCampaignsList", "getCampaignsList(Z)V", 0))
                                : viewModel.scheduleRefresh(delay,
                                new CampaignsViewModel$compareCampaignsAndRescheduleCall$4(0, viewModel, CampaignsViewModel.class,
                                "getCampaignsList", "getCampaignsList(Z)V", 0));
                    }
                }
                // Runs whether or not the lists were empty, so the terms article is requested on
                // every successful load.
                int termsId = campaigns.settings.termsArticleId;
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CampaignsViewModel$setupTermsHtmlArticle$1(viewModel, termsId, null));
                return Unit.INSTANCE;
            }
            default: {
                CampaignsFragment fragment = (CampaignsFragment) this.$fragment;
                List list = (List) value;
                u adapter = fragment.adapter;
                // While the adapter is null, the list is dropped without being stored for later.
                if (adapter != null) {
                    adapter.r(list);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
