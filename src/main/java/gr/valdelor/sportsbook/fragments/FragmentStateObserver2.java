/*
 * Applies observed LiveData values to one of three fragments, chosen by the kind fixed at
 * construction, casting fragment and value to the types that kind expects. Kind 0 toggles and
 * fills the bet-builder boost offer on the bet slip view. Kind 1 tells the picker helper when a
 * dialog becomes visible. Other kinds push market items into the live-event adapter. In that last
 * path the insight card is first cleared, stored or pinned, then last-digit parts get fresh market
 * stats, and finally the adapter rebuilds its parts.
 */
package gr.valdelor.sportsbook.fragments;

import androidx.lifecycle.Observer;

import BranoLio.ui.models.InsightsUiModel;

import com.betano.sportsbook.R;
import com.selrinix.sportsbook.betslip.model.BetBonusOfferResultString;
import com.selrinix.ui.dialog.DialogState;

import gr.valdelor.sportsbook.adapters.LiveEventAdapter;
import gr.valdelor.sportsbook.betslip.ui.state.BetBuilderBoosterState;
import gr.valdelor.sportsbook.sealedClasses.AdapterPart;
import gr.valdelor.sportsbook.viewModels.LastDigitViewModel;
import gr.valdelor.sportsbook.viewModels.MarketHeaderOptions;
import gr.valdelor.sportsbook.viewModels.MarketItems;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Observes LiveData. Switch on kind to identify which concrete observer; cast
 * fragment to the corresponding type.
 * Kinds:
 * <ul>
 *   <li>0: bet builder booster state - BetSlipFragment</li>
 *   <li>1: dialog state - LeagueFragment</li>
 *   <li>any other: market items - LiveEventFragment</li>
 * </ul>
 */
public final class FragmentStateObserver2 implements Observer<Object> {

    public final int kind;
    public final BaseFragment fragment;

    public FragmentStateObserver2(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        switch (kind) {
            case 0: {
                BetSlipFragment f = (BetSlipFragment) fragment;
                BetBuilderBoosterState state = (BetBuilderBoosterState) o;
                // Both a null state and a state without a formatted offer hide the boost; only a
                // present offer makes it visible.
                if (state == null) {
                    f.betslipView.setBoostVisible(false);
                } else {
                    BetBonusOfferResultString bonusOffer = state.getBetBuilderBoosterResultFormatted();
                    if (bonusOffer == null) {
                        f.betslipView.setBoostVisible(false);
                    } else {
                        f.betslipView.setBoostVisible(true);
                        // offerChanged is reset before updateFooterState, so the footer is
                        // recomputed with the flag already false.
                        f.betslipView.offerChanged = false;
                        f.betslipView.updateFooterState();
                        f.betslipView.setBoostIcon(R.drawable.ic_bet_builder_booster);
                        f.betslipView.setOfferTitle(bonusOffer.getBonusTitle());
                        f.betslipView.setOfferAmount(bonusOffer.getAmountString());
                    }
                }
                break;
            }
            case 1: {
                LeagueFragment f = (LeagueFragment) fragment;
                final var dialogState = (DialogState) o;
                // Only the Visible state triggers a call; any other dialog state is ignored.
                if (dialogState instanceof DialogState.Visible) {
                    f.pickerHelper.onDialogVisible();
                }
                break;
            }
            default: {
                LiveEventFragment f = (LiveEventFragment) fragment;
                final MarketItems holder = (MarketItems) o;
                final LiveEventAdapter ad = f.adapter;
                // With no adapter or a null holder the emission is dropped entirely, including the
                // marketItems assignment below.
                if (ad != null && holder != null) {
                    // A null exclusion list keeps the adapter's previous exclusions instead of
                    // clearing them.
                    if (holder.excludedMarketsFromList != null) {
                        ad.excludedMarkets = holder.excludedMarketsFromList;
                    }
                    InsightsUiModel insightUiModel = holder.insightUiModel;
                    // A model with no cards removes both the insight model and the card and
                    // rebuilds. A null model takes the other branch and is stored as null.
                    if (insightUiModel != null && insightUiModel.cards.isEmpty()) {
                        ad.insightUiModel = null;
                        ad.insightCard = null;
                        ad.rebuildParts(true);
                    } else {
                        ad.insightUiModel = insightUiModel;
                        if (insightUiModel != null) {
                            // preferableCardPosition is copied to addPart only for a non-null
                            // model.
                            ad.addPart = insightUiModel.preferableCardPosition;
                        }

                        if (insightUiModel != null) {
                            MarketHeaderOptions header = insightUiModel.options;
                            if (header != null) {
                                Boolean isPinned = header.isPinned();
                                if (isPinned != null) {
                                    // cardWasAbsent is computed before the pin setters run. It
                                    // records that there was no card yet while the live event and
                                    // its id were known.
                                    boolean cardWasAbsent = false;
                                    if (ad.insightCard == null && ad.liveEvent != null && ad.liveEvent.getEventId() != null) {
                                        cardWasAbsent = true;
                                    }
                                    // A true isPinned calls the pin setter and a false one calls
                                    // the unpin setter; the branch runs only when the flag is
                                    // non-null.
                                    if (isPinned) ad.setInsightsCardPinned(insightUiModel);
                                    else ad.setInsightsCardUnpinned(insightUiModel);
                                    // Only a card that appeared through the setter call is
                                    // reported: a one-entry map from its key to the card is sent
                                    // with the event id.
                                    if (cardWasAbsent) {
                                        if (ad.insightCard != null && ad.liveEvent != null && ad.liveEvent.getEventId() != null) {
                                            HashMap payload = new HashMap<>();
                                            payload.put(ad.insightCard.getKey(), ad.insightCard);
                                            ad.pinManager.updatePinnedCards(payload, ad.liveEvent.getEventId());
                                        }
                                    }
                                    // This rebuild with true runs after pinning or unpinning. With
                                    // null options or a null pin flag, none of this block runs and
                                    // no rebuild happens here.
                                    ad.rebuildParts(true);
                                }
                            }
                        }
                    }

                    // marketItems is set before the last-digit loop and the final rebuild,
                    // whatever happened to the insight card.
                    ad.marketItems = holder;
                    if (ad.mainParts != null) {
                        // mainParts is cast to ArrayList, so when non-null it must hold that list
                        // type.
                        for (AdapterPart part : (ArrayList<AdapterPart>) ad.mainParts) {
                            if (part instanceof AdapterPart.LastDigitPart) {
                                AdapterPart.LastDigitPart ldPart = (AdapterPart.LastDigitPart) part;
                                if (ldPart.viewModel != null) {
                                    // Each LastDigitPart with a view model gets its stats
                                    // recomputed; parts without one keep their old stats.
                                    ldPart.marketStats = ad.getMarketStats((LastDigitViewModel) ldPart.viewModel);
                                }
                            }
                        }
                    }

                    // This rebuild with false runs on every accepted emission, so a cleared or
                    // pinned card leads to two rebuilds in a row.
                    ad.rebuildParts(false);
                }
                break;
            }
        }
    }
}
