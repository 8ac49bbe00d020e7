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
    public RenlaFenPresenterFactory(ActivityViewModelFactory.SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }

    @Override // renlaFen.presentation.RenlaFenSharedViewModel.Factory
    public final RenlaFenSharedViewModel create(String cardId) {
        // Generate, finalize, status and regenerate each call createRenlaFenRepository separately,
        // so every use case gets its own repository instance. The rarity use case wraps a rarities
        // repository built from the mapper, service and dispatcher. The local configuration is
        // cast to its concrete type.
        return new RenlaFenSharedViewModel(cardId, new GetRarityUseCase(new RenlaFenRaritiesRepoImpl(this.component.owner.appComponent.renlaFenMapperProvider.get(), this.component.owner.appComponent.renlaFenServiceProvider.get(), this.component.owner.appComponent.dispatcherProvider.get())), new GenerateCardUseCase(this.component.owner.appComponent.createRenlaFenRepository()), this.component.appComponent.renlaFenUseCaseFactory.get(), new FinalizeCardUseCase(this.component.owner.appComponent.createRenlaFenRepository()), new GetCardStatusUseCase(this.component.owner.appComponent.createRenlaFenRepository()), new ReGenerateImageUseCase(this.component.owner.appComponent.createRenlaFenRepository()), this.component.appComponent.socialUserProvider.get(), this.component.appComponent.renlaFenAnalyticsProvider.get(), this.component.appComponent.renlaFenPresentationFactory.get(), (LocalConfiguration) this.component.appComponent.localConfigurationProvider.get(), this.component.appComponent.socialDeepLinkHelper.get(), this.component.appComponent.profileUseCaseProvider.get());
    }

    public final ActivityViewModelFactory.SwitchingProvider component;
}
