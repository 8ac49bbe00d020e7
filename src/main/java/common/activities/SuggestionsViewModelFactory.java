/*
 * Creates a SuggestionsViewModel for one SuggestionsType. It combines a suggestions use case,
 * follow and relationship helpers, dispatchers, and social user and handler providers from the
 * stored SwitchingProvider.
 */
package common.activities;

import social.core.presentation.models.suggestions.SuggestionsType;
import social.profile.data.mappers.RelationshipStatusMapper;
import social.suggestions.domain.usecases.GetSuggestionsUseCase;
import social.suggestions.presentation.SuggestionsViewModel;

/**
 * Provides the SuggestionsViewModel with its required dependencies.
 */
public final class SuggestionsViewModelFactory implements SuggestionsViewModel.Factory {
    public SuggestionsViewModelFactory(ViewModelComponentImpl.SwitchingProvider<?> switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final SuggestionsViewModel create(SuggestionsType suggestionsType) {
        // GetSuggestionsUseCase and RelationshipStatusMapper are new per call, and the repository
        // comes from suggestionsRepository() as a method call. followProfileUseCase and
        // relationshipButtonMapper come from moduleComponent, and the caller's type comes first
        // rather than last as in the other factories here.
        return new SuggestionsViewModel(
                suggestionsType,
                new GetSuggestionsUseCase(
                        this.switchingProvider.componentImpl.suggestionsRepository()
                ),
                this.switchingProvider.moduleComponent.followProfileUseCase(),
                this.switchingProvider.parentFactory.createFollowersUiMapper(),
                new RelationshipStatusMapper(),
                this.switchingProvider.moduleComponent.relationshipButtonMapper(),
                this.switchingProvider.componentImpl.relationshipManagerProvider.get(),
                this.switchingProvider.componentImpl.dispatchersProvider.get(),
                this.switchingProvider.componentImpl.socialUserProvider.get(),
                this.switchingProvider.moduleComponent.socialHandlerProvider.get()
        );
    }

    public final ViewModelComponentImpl.SwitchingProvider<?> switchingProvider;
}
