/*
 * Marks search result items as RecyclerItemDiff items without adding any members of its own.
 */
package gr.valdelor.sportsbook.search;

import com.selrinix.utils.recyclerview.RecyclerItemDiff;

public interface SearchResultsListener extends RecyclerItemDiff {
}
