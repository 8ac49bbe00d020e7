package com.elvivik.socialcloud.sdk.core.authen

import com.syvavia.ekosdk.internal.usecase.user.LoginUserUsecase

import io.reactivex.Completable

/**
 * A [UserRegistration] is used to register a user.
 */
class UserRegistration private constructor(
    private val userId: String,
    private val displayName: String?,
    private val authToken: String?
) {
    /**
     * Registers the user.
     */
    fun submit(): Completable {
        // Runs the login with the collected values; displayName and authToken stay null unless set
        // on the builder.
        return LoginUserUsecase()
            .execute(
                userId = userId,
                displayName = displayName,
                authToken = authToken
            )
    }

    /**
     * userId is required up front; the other fields are optional.
     */
    class Builder(private val userId: String) {

        private var displayName: String? = null
        private var authToken: String? = null


        /**
         * Builder method for adding a `displayName` to this [UserRegistration].
         */
        fun displayName(displayName: String): UserRegistration.Builder {
            // Later calls overwrite earlier ones.
            this.displayName = displayName
            return this
        }

        /**
         * Builder method for adding a `authToken` to this [UserRegistration].
         */
        fun authToken(authToken: String): UserRegistration.Builder {
            this.authToken = authToken
            return this
        }

        /**
         * Builder method that returns a new [UserRegistration] object
         * from this [UserRegistration.Builder].
         *
         * @return an [UserRegistration] from this `Builder`.
         */
        fun build(): UserRegistration {
            // Builds from the current values, so the builder can be reused for further
            // registrations.
            return UserRegistration(userId, displayName, authToken)
        }
    }
}
