/*
 * Wraps a single article id as a value object, equal and hashed by that id alone.
 */
package social.config.domain.models;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ArticlesConfig {
   public final int influencePerformanceArticleId;

   public ArticlesConfig(int influencePerformanceArticleId) {
      super();
      this.influencePerformanceArticleId = influencePerformanceArticleId;
   }

   @Override
   @NotNull
   public final String toString() {
      return "ArticlesConfigModel(influencePerformanceArticleId=" + this.influencePerformanceArticleId + ")";
   }

   @Override
   public final int hashCode() {
      // Integer.hashCode returns the id unchanged, so id 42 hashes to 42.
      return Integer.hashCode(this.influencePerformanceArticleId);
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ArticlesConfig)) {
         return false;
      } else {
         ArticlesConfig that = (ArticlesConfig)other;
         return this.influencePerformanceArticleId == that.influencePerformanceArticleId;
      }
   }
}
