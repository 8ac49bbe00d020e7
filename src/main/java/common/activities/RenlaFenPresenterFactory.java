package common.activities;

import renlaFen.data.repositories.RenlaFenRaritiesRepoImpl;
import renlaFen.domain.useCases.FinalizeCardUseCase;
import renlaFen.domain.useCases.GenerateCardUseCase;
import renlaFen.domain.useCases.GetCardStatusUseCase;
import renlaFen.domain.useCases.GetRarityUseCase;
import renlaFen.domain.useCases.ReGenerateImageUseCase;
import renlaFen.presentation.RenlaFenSharedViewModel;

import common.helpers.LocalConfiguration;

/**
 * Builds the shared AI cards view model for one card.
 */
public final class RenlaFenPresenterFactory implements RenlaFenSharedViewModel.Factory {
    public RenlaFenPresenterFactory(ViewModelComponentImpl.SwitchingProvider<?> switchingProvider) {
        this.component = switchingProvider;
    }

    @Override // renlaFen.presentation.RenlaFenSharedViewModel.Factory
    public final RenlaFenSharedViewModel create(String cardId) {
        // Generate, finalize, status and regenerate each call createRenlaFenRepository separately,
        // so every use case gets its own repository instance. The rarity use case wraps a rarities
        // repository built from the mapper, service and dispatcher. The local configuration is
        // cast to its concrete type.
        return new RenlaFenSharedViewModel(cardId, new GetRarityUseCase(new RenlaFenRaritiesRepoImpl(this.component.componentImpl.renlaFenMapperProvider.get(), this.component.componentImpl.renlaFenServiceProvider.get(), this.component.componentImpl.dispatchersProvider.get())), new GenerateCardUseCase(this.component.componentImpl.createRenlaFenRepository()), this.component.componentImpl.renlaFenUseCaseFactory.get(), new FinalizeCardUseCase(this.component.componentImpl.createRenlaFenRepository()), new GetCardStatusUseCase(this.component.componentImpl.createRenlaFenRepository()), new ReGenerateImageUseCase(this.component.componentImpl.createRenlaFenRepository()), this.component.componentImpl.socialUserProvider.get(), this.component.componentImpl.renlaFenAnalyticsProvider.get(), this.component.componentImpl.renlaFenPresentationFactory.get(), (LocalConfiguration) this.component.componentImpl.localConfigurationProvider.get(), this.component.componentImpl.socialDeepLinkHelper.get(), this.component.componentImpl.profileUseCaseProvider.get());
    }

    public final ViewModelComponentImpl.SwitchingProvider<?> component;
}
