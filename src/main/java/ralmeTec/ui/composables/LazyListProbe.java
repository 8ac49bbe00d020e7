/*
 * No-argument probes over one captured LazyListState, chosen by kind and evaluated fresh at each
 * call. Kind 0 pairs the values of h() and i(). Kinds 1 and 2 return the index of the entry in
 * j().h() whose midpoint lies nearest the midpoint of g() and i() on that same result, or null.
 * Kind 3 and every other kind compare h() against fixed thresholds and return a Boolean.
 */
package ralmeTec.ui.composables;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.a0;
import androidx.compose.foundation.lazy.q;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class LazyListProbe implements Function0 {
    public final int kind;
    public final LazyListState capturedListState;

    public LazyListProbe(LazyListState lazyListState, int kind) {
        this.kind = kind;
        this.capturedListState = lazyListState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                LazyListState listState = this.capturedListState;
                Integer firstIndex = listState.h();
                Integer firstOffset = listState.i();
                // Both values are read at call time, so the pair reflects the state at that moment
                // rather than when the probe was created.
                return new Pair<>(firstIndex, firstOffset);
            }
            case 1: {
                LazyListState listState = this.capturedListState;
                // When listState.j.a() is true the search is skipped entirely and null is
                // returned.
                boolean blocked = listState.j.a();
                Integer centeredIndex = null;
                if (!blocked) {
                    a0 layoutInfo = listState.j();
                    List<q> visibleItems = layoutInfo.h();
                    if (!visibleItems.isEmpty()) {
                        // Pick the visible item whose center lies closest to the viewport center.
                        int viewportStart = layoutInfo.g();
                        // The midpoint uses integer division: g() 0 with i() 1000 gives 500, and
                        // g() 0 with i() 999 gives 499.
                        int viewportCenter = (layoutInfo.i() + viewportStart) / 2;
                        Iterator iterator = ((Iterable) visibleItems).iterator();
                        Object closest;
                        if (!iterator.hasNext()) {
                            closest = null;
                        } else {
                            closest = iterator.next();
                            // With a single entry, that entry is returned without any distance
                            // being measured.
                            if (iterator.hasNext()) {
                                q firstItem = (q) closest;
                                int firstItemOffset = firstItem.getOffset();
                                // An entry's midpoint is getOffset() plus half of getSize(),
                                // truncated; offset 400 with size 401 gives 600.
                                int minDistance = Math.abs(firstItem.getSize() / 2 + firstItemOffset - viewportCenter);
                                do {
                                    Object next = iterator.next();
                                    q item = (q) next;
                                    int itemOffset = item.getOffset();
                                    int distance = Math.abs(item.getSize() / 2 + itemOffset - viewportCenter);
                                    // The strict comparison keeps the earlier entry on a tie. With
                                    // a center of 500, entries at offset 0 size 400 (distance 300)
                                    // and offset 400 size 400 (distance 100) yield the second.
                                    if (minDistance > distance) {
                                        closest = next;
                                        minDistance = distance;
                                    }
                                } while (iterator.hasNext());
                            }
                        }
                        q closestItem = (q) closest;
                        if (closestItem != null) {
                            centeredIndex = closestItem.getIndex();
                        }
                    }
                }
                // Null when the a() check blocks the search or when the entry list is empty;
                // otherwise this is the chosen entry's getIndex().
                return centeredIndex;
            }
            case 2: {
                LazyListState listState = this.capturedListState;
                // Runs the same computation and uses the same tie rule as kind 1.
                boolean blocked = listState.j.a();
                Integer centeredIndex = null;
                if (!blocked) {
                    a0 layoutInfo = listState.j();
                    List<q> visibleItems = layoutInfo.h();
                    if (!visibleItems.isEmpty()) {
                        // Pick the visible item whose center lies closest to the viewport center.
                        int viewportStart = layoutInfo.g();
                        int viewportCenter = (layoutInfo.i() + viewportStart) / 2;
                        Iterator iterator = ((Iterable) visibleItems).iterator();
                        Object closest;
                        if (!iterator.hasNext()) {
                            closest = null;
                        } else {
                            closest = iterator.next();
                            if (iterator.hasNext()) {
                                q firstItem = (q) closest;
                                int firstItemOffset = firstItem.getOffset();
                                int minDistance = Math.abs(firstItem.getSize() / 2 + firstItemOffset - viewportCenter);
                                do {
                                    Object next = iterator.next();
                                    q item = (q) next;
                                    int itemOffset = item.getOffset();
                                    int distance = Math.abs(item.getSize() / 2 + itemOffset - viewportCenter);
                                    if (minDistance > distance) {
                                        closest = next;
                                        minDistance = distance;
                                    }
                                } while (iterator.hasNext());
                            }
                        }
                        q closestItem = (q) closest;
                        if (closestItem != null) {
                            centeredIndex = closestItem.getIndex();
                        }
                    }
                }
                return centeredIndex;
            }
            case 3:
                // True only when h() exceeds 2, for example 3; an h() of 2 gives false here but
                // true in the default branch.
                return this.capturedListState.h() > 2;
            default:
                // Any kind other than 0 to 3 lands here, and the result is true once h() is at
                // least 1.
                return this.capturedListState.h() >= 1;
        }
    }
}
