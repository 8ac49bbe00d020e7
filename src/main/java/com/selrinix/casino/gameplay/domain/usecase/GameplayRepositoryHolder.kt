/*
 * Wraps a GameLaunchUrlHelper as its single property and adds no behaviour.
 */
package com.selrinix.casino.gameplay.domain.usecase

import com.selrinix.casino.gameplay.data.GameLaunchUrlHelper

class GameplayRepositoryHolder(val repository: GameLaunchUrlHelper)
