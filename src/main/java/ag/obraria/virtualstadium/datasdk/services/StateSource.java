/*
 * Exposes BannerData through CoroutineDispatchers and declares nothing else.
 */
package ag.obraria.virtualstadium.datasdk.services;

import org.jetbrains.annotations.NotNull;

import ag.obraria.virtualstadium.datasdk.model.BannerData;
import ag.obraria.virtualstadium.datasdk.utils.CoroutineDispatchers;

public interface StateSource {
    @NotNull
    CoroutineDispatchers<BannerData> getBanners();
}
