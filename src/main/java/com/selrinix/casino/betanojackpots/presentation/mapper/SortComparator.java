/*
 * Sorts three unrelated element types with one raw Comparator, and the mode fixed at construction
 * picks the type: jackpot pools, TextUnit values or conversations. Every ordering puts larger
 * values first. Callers must pass elements of the type that matches the mode, or the cast throws
 * ClassCastException.
 */
package com.selrinix.casino.betanojackpots.presentation.mapper;

import androidx.compose.ui.unit.p;

import com.selrinix.casino.betanojackpots.domain.model.BetanoJackpotPool;

import io.smooch.core.Conversation;
import io.smooch.core.ConversationDetails;

import java.util.Comparator;
import androidx.compose.ui.unit.TextUnit;

public final class SortComparator implements Comparator {
    // Selects which of the orderings below compare() applies
    public final int mode;

    /**
     * Any mode other than 0 or 1 selects the conversation ordering. The mode cannot change after
     * construction.
     */
    public SortComparator(int i) {
        this.mode = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // Highest value first
                return kotlin.comparisons.ComparisonsKt.compareValues(((BetanoJackpotPool) obj2).getValue(), ((BetanoJackpotPool) obj).getValue());
            case 1:
                // The arguments are swapped, so this sorts in descending order of the value p.c
                // returns for each TextUnit's field a.
                return kotlin.comparisons.ComparisonsKt.compareValues(p.c(((TextUnit) obj2).a), p.c(((TextUnit) obj).a));
            default:
                // Most recently updated conversation first; missing dates compare as equal
                ConversationDetails conversation = (Conversation) obj;
                ConversationDetails conversation2 = (Conversation) obj2;
                if (conversation == null || conversation.getLastUpdatedAt() == null || conversation2 == null || conversation2.getLastUpdatedAt() == null) {
                    return 0;
                }
                return conversation.getLastUpdatedAt().compareTo(conversation2.getLastUpdatedAt()) * (-1);
        }
    }
}
