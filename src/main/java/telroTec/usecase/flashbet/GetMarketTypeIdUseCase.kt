/*
 * Keeps a virtual stadium configuration in a private field and declares no other members.
 */
package telroTec.usecase.flashbet

import common.models.VirtualStadiumConfigurationDto

public class GetMarketTypeIdUseCase(
    private val configuration: VirtualStadiumConfigurationDto,
)
