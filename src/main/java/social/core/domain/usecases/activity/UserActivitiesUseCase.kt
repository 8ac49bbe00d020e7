/*
 * Holds an ActivityRepository exposed as a public Java field, with no operations of its own.
 */
package social.core.domain.usecases.activity

import social.core.domain.repositories.activities.ActivityRepository

class UserActivitiesUseCase(
    @JvmField val userActivitiesRepository: ActivityRepository
)
