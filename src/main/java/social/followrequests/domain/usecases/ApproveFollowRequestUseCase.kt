/*
 * Holds the follow requests repository; it defines no approval logic.
 */
package social.followrequests.domain.usecases

import social.followrequests.data.repositories.FollowRequestsRepositoryImpl

class ApproveFollowRequestUseCase(val repository: FollowRequestsRepositoryImpl) {
}
