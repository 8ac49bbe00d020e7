/*
 * Holds a BonusApi in a private property and declares no other members.
 */
package gr.valdelor.sportsbook.seri.usecases

import common.controllers.bonus.BonusApi

class NetworkUseCase(
    private val networkServiceController: BonusApi
)
