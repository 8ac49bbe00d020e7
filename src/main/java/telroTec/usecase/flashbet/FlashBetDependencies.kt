/*
 * Groups a virtual stadium configuration with the market type id and availability check timeout
 * use cases.
 */
package telroTec.usecase.flashbet

import common.models.VirtualStadiumConfigurationDto

public class FlashBetDependencies(
	public val configuration: VirtualStadiumConfigurationDto,
	public val getMarketTypeIdUseCase: GetMarketTypeIdUseCase,
	public val getMarketAvailabilityCheckTimeoutUseCase: GetMarketAvailabilityCheckTimeoutUseCase
)
