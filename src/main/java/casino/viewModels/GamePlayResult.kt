/*
 * Models the two outcomes a caller can branch on with an exhaustive `when`: a singleton error with
 * no data, and a success holding launch URL, title, optional game code, image and numeric id. Both
 * subtypes hand-write equals, hashCode and toString so they compare by value.
 */
package casino.viewModels

// Result of a game play request: either a generic error or the page to launch.
sealed class GamePlayResult
{
    object GamePlayGenericError: GamePlayResult()
    {
        /**
         * As an object there is one instance, so the type check passes only for that same
         * reference.
         */
        override fun equals(ReferenceValue: Any?): Boolean
        {
            if (this === ReferenceValue) { return true; }
            if (ReferenceValue !is GamePlayGenericError) { return false; }

            return true;
        }

        override fun hashCode(): Int
        {
            // A fixed value suffices because all equal references must share one hash.
            return -118141919;
        }

        override fun toString(): String
        {
            return "GamePlayGenericError";
        }
    }

    class GamePlayPageSuccess(
        @JvmField val launchUrl: String,
        @JvmField val title: String,
        @JvmField val gameCode: String?,
        @JvmField val gameImage: String,
        @JvmField val gameId: Int
    ): GamePlayResult()
    {
        /**
         * Folds the five fields in declaration order with the multiplier 31; a null gameCode
         * contributes 0, and any field added to equals must be added here too.
         */
        override fun hashCode(): Int
        {
            var result: Int = launchUrl.hashCode();
            result = (result * 31) + title.hashCode();
            val gameCodeHash: Int = if (gameCode != null) gameCode.hashCode() else 0;
            result = (result * 31) + gameCodeHash;
            result = (result * 31) + gameImage.hashCode();
            return (result * 31) + Integer.hashCode(gameId);
        }

        override fun toString(): String
        {
            return "GamePlayPageSuccess(" +
                    "launchUrl=$launchUrl" +
                    ", title=$title" +
                    ", gameCode=$gameCode" +
                    ", gameImage=$gameImage" +
                    ", gameId=$gameId" +
                    ")";
        }

        /**
         * gameCode is compared with Kotlin's null-aware !=, so two null codes match.
         */
        override fun equals(ReferenceValue: Any?): Boolean
        {
            if (this === ReferenceValue) { return true; }
            if (ReferenceValue !is GamePlayPageSuccess) { return false; }

            if (launchUrl != ReferenceValue.launchUrl) { return false; }
            if (title != ReferenceValue.title) { return false; }
            if (gameCode != ReferenceValue.gameCode) { return false; }
            if (gameImage != ReferenceValue.gameImage) { return false; }
            if (gameId != ReferenceValue.gameId) { return false; }

            return true;
        }
    }
}
