/*
 * Holds the arguments for one profile update; each invoke passes them in order to the use case's
 * network controller and returns its result.
 */
package common.multiplefactorauth.unicofaceauth.domain

class UnicoFaceAuthUseCaseStartPollingLambda(
    private val useCase: UnicoFaceAuthUseCase,
    private val username: String,
    private val customerId: String,
    private val loginIdType: Int?,
    private val processId: String,
    private val flow: String,
) {
    suspend operator fun invoke() = useCase.networkServiceController.updateUserProfile(
        username,
        customerId,
        loginIdType,
        processId,
        flow,
    )
}
