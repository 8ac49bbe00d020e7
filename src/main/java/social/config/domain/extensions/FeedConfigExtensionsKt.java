/*
 * Static helpers that read a nullable SocialConfigModel and turn it into page and content flags.
 * Each helper walks a chain of nested getters and falls back to a default when any link in that
 * chain is null. getPageAvailability and getFallbackAvailability read two different entries of the
 * main nav config and default to ENABLED. The six boolean checks each read one PostTypeConfigModel
 * under feedConfig.post.postTypesConfig and default to false. isAnyContentEnabled combines them,
 * and since nothing is stored, calls may come in any order and any number of times.
 */
package social.config.domain.extensions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import social.config.domain.models.PageAvailability;
import social.config.domain.models.SocialConfigModel;
import social.config.domain.models.feedConfig.FeedConfigModel;
import social.config.domain.models.feedConfig.PostConfigModel;
import social.config.domain.models.feedConfig.PostTypeConfigModel;
import social.config.domain.models.feedConfig.PostTypesConfig;

public final class FeedConfigExtensionsKt {
   @NotNull
   public static final PageAvailability getPageAvailability(@Nullable SocialConfigModel $this$pageAvailability) {
      PageAvailability availability;
      if ($this$pageAvailability != null) {
         SocialConfigModel.MainNavConfig mainNavConfig = $this$pageAvailability.getMainNavConfig();
         if (mainNavConfig != null) {
            PageAvailability createPost = mainNavConfig.getCreatePost();
            if (createPost != null) {
               availability = createPost;
               return availability;
            }
         }
      }

      availability = PageAvailability.ENABLED;
      return availability;
   }

   /**
    * True only when feedConfig.post.postTypesConfig.aiCard exists and its enabled field is true.
    * Any null along the chain, including a null receiver, yields false.
    */
   public static final boolean isPostsEnabled(@Nullable SocialConfigModel $this$isPostsEnabled) {
      if ($this$isPostsEnabled != null) {
         FeedConfigModel feedConfig = $this$isPostsEnabled.getFeedConfig();
         if (feedConfig != null) {
            PostConfigModel post = feedConfig.getPost();
            if (post != null) {
               PostTypesConfig postTypesConfig = post.getPostTypesConfig();
               if (postTypesConfig != null) {
                  PostTypeConfigModel aiCard = postTypesConfig.getAiCard();
                  if (aiCard != null && aiCard.enabled) {
                     return true;
                  }
               }
            }
         }
      }

      return false;
   }

   /**
    * Same walk as isPostsEnabled, but reads the betAnalysis entry. It gives false on any null link
    * or when that entry is disabled.
    */
   public static final boolean isStoriesEnabled(@Nullable SocialConfigModel $this$isStoriesEnabled) {
      if ($this$isStoriesEnabled != null) {
         FeedConfigModel feedConfig = $this$isStoriesEnabled.getFeedConfig();
         if (feedConfig != null) {
            PostConfigModel post = feedConfig.getPost();
            if (post != null) {
               PostTypesConfig postTypesConfig = post.getPostTypesConfig();
               if (postTypesConfig != null) {
                  PostTypeConfigModel betAnalysis = postTypesConfig.getBetAnalysis();
                  if (betAnalysis != null && betAnalysis.enabled) {
                     return true;
                  }
               }
            }
         }
      }

      return false;
   }

   /**
    * Same null-tolerant walk, but reads the casinoGame entry. It is true only when that entry is
    * present and enabled.
    */
   public static final boolean isVideosEnabled(@Nullable SocialConfigModel $this$isVideosEnabled) {
      if ($this$isVideosEnabled != null) {
         FeedConfigModel feedConfig = $this$isVideosEnabled.getFeedConfig();
         if (feedConfig != null) {
            PostConfigModel post = feedConfig.getPost();
            if (post != null) {
               PostTypesConfig postTypesConfig = post.getPostTypesConfig();
               if (postTypesConfig != null) {
                  PostTypeConfigModel casinoGame = postTypesConfig.getCasinoGame();
                  if (casinoGame != null && casinoGame.enabled) {
                     return true;
                  }
               }
            }
         }
      }

      return false;
   }

   /**
    * Same null-tolerant walk, but reads the casinoWin entry. A missing entry counts as disabled.
    */
   public static final boolean isPhotosEnabled(@Nullable SocialConfigModel $this$isPhotosEnabled) {
      if ($this$isPhotosEnabled != null) {
         FeedConfigModel feedConfig = $this$isPhotosEnabled.getFeedConfig();
         if (feedConfig != null) {
            PostConfigModel post = feedConfig.getPost();
            if (post != null) {
               PostTypesConfig postTypesConfig = post.getPostTypesConfig();
               if (postTypesConfig != null) {
                  PostTypeConfigModel casinoWin = postTypesConfig.getCasinoWin();
                  if (casinoWin != null && casinoWin.enabled) {
                     return true;
                  }
               }
            }
         }
      }

      return false;
   }

   /**
    * True only if the createPost gate from getPageAvailability is ENABLED and at least one of the
    * six post-type checks holds. The checks run in the order photos, videos, links, stories,
    * polls, posts, and the first true one breaks out of label31 to the final return true, skipping
    * the rest. Example: a null config gets ENABLED from the default but false from every check, so
    * the result is false.
    */
   public static final boolean isAnyContentEnabled(@Nullable SocialConfigModel $this$isAnyContentEnabled) {
      label31: {
         // Any availability other than ENABLED skips all six checks and falls through to return
         // false.
         if (getPageAvailability($this$isAnyContentEnabled) == PageAvailability.ENABLED) {
            if (isPhotosEnabled($this$isAnyContentEnabled)) {
               break label31;
            }

            if (isVideosEnabled($this$isAnyContentEnabled)) {
               break label31;
            }

            if (isLinksEnabled($this$isAnyContentEnabled)) {
               break label31;
            }

            if (isStoriesEnabled($this$isAnyContentEnabled)) {
               break label31;
            }

            if (isPollsEnabled($this$isAnyContentEnabled)) {
               break label31;
            }

            if (isPostsEnabled($this$isAnyContentEnabled)) {
               break label31;
            }
         }

         // Reached when the gate is not ENABLED or all six checks were false.
         return false;
      }

      return true;
   }

   /**
    * Same null-tolerant walk, but reads the openBet entry.
    */
   public static final boolean isLinksEnabled(@Nullable SocialConfigModel $this$isLinksEnabled) {
      if ($this$isLinksEnabled != null) {
         FeedConfigModel feedConfig = $this$isLinksEnabled.getFeedConfig();
         if (feedConfig != null) {
            PostConfigModel post = feedConfig.getPost();
            if (post != null) {
               PostTypesConfig postTypesConfig = post.getPostTypesConfig();
               if (postTypesConfig != null) {
                  PostTypeConfigModel openBet = postTypesConfig.getOpenBet();
                  if (openBet != null && openBet.enabled) {
                     return true;
                  }
               }
            }
         }
      }

      return false;
   }

   /**
    * Same null-tolerant walk, but reads the settledBet entry.
    */
   public static final boolean isPollsEnabled(@Nullable SocialConfigModel $this$isPollsEnabled) {
      if ($this$isPollsEnabled != null) {
         FeedConfigModel feedConfig = $this$isPollsEnabled.getFeedConfig();
         if (feedConfig != null) {
            PostConfigModel post = feedConfig.getPost();
            if (post != null) {
               PostTypesConfig postTypesConfig = post.getPostTypesConfig();
               if (postTypesConfig != null) {
                  PostTypeConfigModel settledBet = postTypesConfig.getSettledBet();
                  if (settledBet != null && settledBet.enabled) {
                     return true;
                  }
               }
            }
         }
      }

      return false;
   }

   /**
    * Same defaulting as getPageAvailability, but reads the main nav config's profile entry.
    * isAnyContentEnabled does not consult this value.
    */
   @NotNull
   public static final PageAvailability getFallbackAvailability(@Nullable SocialConfigModel $this$fallbackAvailability) {
      PageAvailability availability;
      if ($this$fallbackAvailability != null) {
         SocialConfigModel.MainNavConfig mainNavConfig = $this$fallbackAvailability.getMainNavConfig();
         if (mainNavConfig != null) {
            PageAvailability profile = mainNavConfig.getProfile();
            if (profile != null) {
               availability = profile;
               return availability;
            }
         }
      }

      availability = PageAvailability.ENABLED;
      return availability;
   }
}
