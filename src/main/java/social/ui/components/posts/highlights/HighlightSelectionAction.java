/*
 * Click handler for one highlight pill. When the clicked index differs from the previous one, it
 * reports the selected highlight and, if a callback is given, the new index. In every case it then
 * advances pageCounter and publishes the index together with pageCounter's value as a pair.
 * Because a new Pair object is set on each invoke, clicking the already selected index still
 * writes a fresh pair to pairState.
 */
package social.ui.components.posts.highlights;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import social.core.presentation.models.highlights.HighlightsEventUiModel;

public final class HighlightSelectionAction implements Function0 {
    public final int previousIndex;
    public final int newIndex;
    /**
     * maxCount is only tested for null. When it is null, counter receives the new index through e.
     */
    public final Integer maxCount;
    public final Function1<HighlightsEventUiModel, Unit> onSelected;
    public final HighlightsEventUiModel highlight;
    public final Function1<Integer, Unit> onIndexChanged;
    public final MutableIntState counter;
    public final MutableIntState pageCounter;
    public final MutableState<Pair<Integer, Integer>> pairState;

    /**
     * The wildcard function types are cast to the invariant field types. With erased generics,
     * this cast performs no runtime check.
     */
    public HighlightSelectionAction(int previousIndex, int newIndex, Integer maxCount, Function1<? super HighlightsEventUiModel, Unit> onSelected, HighlightsEventUiModel highlight, Function1<? super Integer, Unit> onIndexChanged, MutableIntState counter, MutableIntState pageCounter, MutableState<Pair<Integer, Integer>> pairState) {
        this.previousIndex = previousIndex;
        this.newIndex = newIndex;
        this.maxCount = maxCount;
        this.onSelected = (Function1<HighlightsEventUiModel, Unit>) onSelected;
        this.highlight = highlight;
        this.onIndexChanged = (Function1<Integer, Unit>) onIndexChanged;
        this.counter = counter;
        this.pageCounter = pageCounter;
        this.pairState = pairState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int previous = this.previousIndex;
        int index = this.newIndex;
        // Equal indices skip both onSelected and onIndexChanged. The pageCounter update and the
        // pair below still run.
        if (previous != index) {
            if (this.maxCount == null) {
                float fadeWidth = HighlightsPillsKt.FadeWidth;
                this.counter.e(index);
            }
            this.onSelected.invoke(this.highlight);
            Function1<Integer, Unit> onIndexChanged = this.onIndexChanged;
            // onIndexChanged is optional. When it is null, only onSelected hears about the change.
            if (onIndexChanged != null) {
                onIndexChanged.invoke(Integer.valueOf(index));
            }
        }
        float fadeWidth = HighlightsPillsKt.FadeWidth;
        MutableIntState pageCounter = this.pageCounter;
        // Example: previous 1, new 3, and pageCounter.v() returning 4. onSelected gets the
        // highlight, onIndexChanged gets 3, and e receives 5. pairState then becomes (3, v()),
        // with v() read after that call.
        pageCounter.e(pageCounter.v() + 1);
        this.pairState.setValue(new Pair(Integer.valueOf(index), Integer.valueOf(pageCounter.v())));
        return Unit.INSTANCE;
    }
}
