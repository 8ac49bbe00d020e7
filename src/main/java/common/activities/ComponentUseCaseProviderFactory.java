/*
 * Builds a ComponentUseCaseProvider over RecyclerItemDiff items from a caller's map of segment
 * markers to state repositories, adding only the dispatchers provider taken from the shared
 * component.
 */
package common.activities;

import com.selrinix.utils.recyclerview.RecyclerItemDiff;

import gr.valdelor.sportsbook.segments.ComponentUseCaseProvider;
import gr.valdelor.sportsbook.segments.SegmentStateRepository;
import gr.valdelor.sportsbook.segments.SegmentsMarker;

import java.util.Map;

public final class ComponentUseCaseProviderFactory implements ComponentUseCaseProvider.Factory<RecyclerItemDiff> {
    public ComponentUseCaseProviderFactory(ViewModelComponentImpl.SwitchingProvider<?> switchingProvider) {
        this.component = switchingProvider;
    }

    @Override // gr.valdelor.sportsbook.segments.ComponentUseCaseProvider.Factory
    public final ComponentUseCaseProvider<RecyclerItemDiff> create(Map<SegmentsMarker, ? extends SegmentStateRepository<RecyclerItemDiff>> map) {
        // The map goes in as received, with no copy or null check here; only the dispatchers come
        // from componentImpl.
        return new ComponentUseCaseProvider<>(this.component.componentImpl.dispatchersProvider.get(), map);
    }

    public final ViewModelComponentImpl.SwitchingProvider<?> component;
}
