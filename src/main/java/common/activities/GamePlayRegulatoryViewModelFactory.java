/*
 * Wires the game-play regulatory slice to a coroutine scope supplied by the caller. A banner and a
 * dialog are created fresh, and launch-alert use cases for deciding and acknowledging are built
 * over configuration and stored preferences. The slice receives all four pieces in a single
 * constructor call, with the scope last.
 */
package common.activities;

import casino.di.gameplay.regulatory.RegulatoryPreferences;

import com.selrinix.casino.gameplay.regulatory.domain.usecase.AcknowledgeLaunchAlert;
import com.selrinix.casino.gameplay.regulatory.domain.usecase.DecideLaunchAlert;
import com.selrinix.casino.gameplay.regulatory.presentation.GamePlayRegulatorySlice;
import com.selrinix.casino.gameplay.regulatory.presentation.LaunchAlertUseCases;
import com.selrinix.casino.gameplay.regulatory.presentation.RegulatoryBanner;
import com.selrinix.casino.gameplay.regulatory.presentation.RegulatoryDialog;
import com.selrinix.contracts.configuration.ConfigurationProvider;

public final class GamePlayRegulatoryViewModelFactory implements GamePlayRegulatorySlice.Factory {
    public GamePlayRegulatoryViewModelFactory(ViewModelComponentImpl.SwitchingProvider<?> switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final GamePlayRegulatorySlice create(kotlinx.coroutines.CoroutineScope viewModelScope) {
        // RegulatoryBanner and, later, RegulatoryDialog take no arguments, so each create call
        // yields new, unshared instances.
        RegulatoryBanner regulatoryBanner = new RegulatoryBanner();

        // Retrieve the configuration provider and preference manager
        ConfigurationProvider configProvider = this.switchingProvider.componentImpl.configurationProvider.get();
        RegulatoryPreferences sharedPrefsManager = new RegulatoryPreferences(
                this.switchingProvider.componentImpl.layoutStorageProvider.get()
        );

        // Create use cases for decision-making and acknowledgment
        DecideLaunchAlert decideLaunchAlert = new DecideLaunchAlert(configProvider, sharedPrefsManager);
        // The acknowledging use case gets its own RegulatoryPreferences wrapper, built from a
        // separate layoutStorageProvider.get() call rather than reusing sharedPrefsManager.
        RegulatoryPreferences acknowledgePrefsManager = new RegulatoryPreferences(
                this.switchingProvider.componentImpl.layoutStorageProvider.get()
        );
        AcknowledgeLaunchAlert acknowledgeLaunchAlert = new AcknowledgeLaunchAlert(acknowledgePrefsManager);
        // LaunchAlertUseCases bundles the decide and acknowledge steps so the slice receives them
        // as one argument.
        LaunchAlertUseCases launchAlertUseCases = new LaunchAlertUseCases(decideLaunchAlert, acknowledgeLaunchAlert);

        RegulatoryDialog regulatoryDialog = new RegulatoryDialog();
        return new GamePlayRegulatorySlice(regulatoryBanner, launchAlertUseCases, regulatoryDialog, viewModelScope);
    }

    public final ViewModelComponentImpl.SwitchingProvider<?> switchingProvider;
}
