/*
 * Converts a nullable predefined-text configuration DTO into the domain
 * SocialPredefinedTextConfig, replacing each absent section, list, id or text with an empty list,
 * 0 or an empty string, so no null from the DTO reaches the result. The Converter entry point map
 * casts its argument and hands it to mapPredefinedText. That method walks the data object's post
 * section, its comment section and its two report-reason lists, sending each text element through
 * mapTextItem and each reason through mapOption. The class holds no fields, so calls share no
 * state and need no order.
 */
package social.config.data.mappers;

import com.selrinix.network.base.Converter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import social.config.data.models.predefinedText.SocialPredefinedTextConfigDto;
import social.config.domain.models.predefinedText.CommentPredefinedText;
import social.config.domain.models.predefinedText.PostPredefinedTextList;
import social.config.domain.models.predefinedText.PostPredefinedText;
import social.config.domain.models.predefinedText.PredefinedText;
import social.config.domain.models.predefinedText.ReportReason;
import social.config.domain.models.predefinedText.SocialPredefinedTextConfig;

public final class PredefinedTextMapper implements Converter {

    /**
     * Maps one text entry: a null entry yields PredefinedText(0, ""), and a null id or null text
     * falls back on its own, so a DTO with id 7 and no text becomes (7, "").
     */
    public static PredefinedText mapTextItem(SocialPredefinedTextConfigDto.PredefinedTextDto predefinedTextDto) {
        Integer id = predefinedTextDto != null ? predefinedTextDto.getId() : null;
        return new PredefinedText(
                id != null ? id : 0,
                (predefinedTextDto != null ? predefinedTextDto.getText() : null) != null ? predefinedTextDto.getText() : "");
    }

    /**
     * Applies the same fallback rules as mapTextItem to report reasons, so a ReportReasonDto with
     * a null id and text "Spam" maps to ReportReason(0, "Spam").
     */
    public static ReportReason mapOption(SocialPredefinedTextConfigDto.ReportReasonDto reportReasonDto) {
        Integer id = reportReasonDto != null ? reportReasonDto.getId() : null;
        return new ReportReason(
                id != null ? id : 0,
                (reportReasonDto != null ? reportReasonDto.getText() : null) != null ? reportReasonDto.getText() : "");
    }

    // Missing sections and lists map to empty lists.
    @NotNull
    public static SocialPredefinedTextConfig mapPredefinedText(@Nullable SocialPredefinedTextConfigDto socialPredefinedTextConfigDto) {
        // Only the post casino-win result lives here; every later section writes its result into
        // the shared variable list instead.
        List mappedCasinoWin;
        // Everything is read from the data section. A null DTO or a null data section makes every
        // lookup below null, so the whole result is then built from empty lists.
        SocialPredefinedTextConfigDto.PostPredefinedTextListDto texts = socialPredefinedTextConfigDto != null ? socialPredefinedTextConfigDto.getData() : null;
        SocialPredefinedTextConfigDto.PostPredefinedTextDto postPredefinedTexts = texts != null ? texts.getPostPredefinedTextDto() : null;
        // list is reused as scratch for one section after another, so each result must be moved
        // into its own variable before the next section overwrites it.
        List list = null;
        List casinoWinTexts;
        // The assignment inside the condition only runs when the post section exists;
        // short-circuiting skips the getter call on a null section.
        if (postPredefinedTexts == null || (casinoWinTexts = postPredefinedTexts.getCasinoWinTexts()) == null) {
            mappedCasinoWin = null;
        } else {
            Iterable iterable = casinoWinTexts;
            // collectionSizeOrDefault presizes the ArrayList to the source's size when it is a
            // Collection, or to 10 otherwise; it affects only capacity, not content.
            List mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                // Null elements in the source are kept rather than dropped: mapTextItem turns them
                // into PredefinedText(0, ""), so a source of [null, {id 3, text "Hi"}] yields two
                // entries, (0, "") and (3, "Hi").
                mapped.add(mapTextItem((SocialPredefinedTextConfigDto.PredefinedTextDto) it.next()));
            }
            mappedCasinoWin = mapped;
        }
        // EmptyList.INSTANCE is Kotlin's shared immutable empty list. An absent list becomes that
        // singleton, while a present but empty list becomes a fresh, empty ArrayList.
        List postCasinoWin = mappedCasinoWin == null ? EmptyList.INSTANCE : mappedCasinoWin;
        // Casino game repeats the casino-win pattern, as do open bet, settled bet, AI card and
        // generic texts below, each guarded by the null check on the post section.
        List casinoGameTexts = postPredefinedTexts != null ? postPredefinedTexts.getCasinoGameTexts() : null;
        if (casinoGameTexts == null) {
            list = null;
        } else {
            Iterable iterable = casinoGameTexts;
            List mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                mapped.add(mapTextItem((SocialPredefinedTextConfigDto.PredefinedTextDto) it.next()));
            }
            list = mapped;
        }
        List postCasinoGame = list == null ? EmptyList.INSTANCE : list;
        List openBetTexts = postPredefinedTexts != null ? postPredefinedTexts.getOpenBetTexts() : null;
        // profileReasonList is filled directly instead of through list, and it stays null unless
        // profile report reasons are present.
        List profileReasonList = null;
        if (openBetTexts == null) {
            list = null;
        } else {
            Iterable iterable = openBetTexts;
            List mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                mapped.add(mapTextItem((SocialPredefinedTextConfigDto.PredefinedTextDto) it.next()));
            }
            list = mapped;
        }
        List postOpenBet = list == null ? EmptyList.INSTANCE : list;
        List settledBetTexts = postPredefinedTexts != null ? postPredefinedTexts.getSettledBetTexts() : null;
        if (settledBetTexts == null) {
            list = null;
        } else {
            Iterable iterable = settledBetTexts;
            List mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                mapped.add(mapTextItem((SocialPredefinedTextConfigDto.PredefinedTextDto) it.next()));
            }
            list = mapped;
        }
        List postSettledBet = list == null ? EmptyList.INSTANCE : list;
        List aiCardTexts = postPredefinedTexts != null ? postPredefinedTexts.getAiCardTexts() : null;
        if (aiCardTexts == null) {
            list = null;
        } else {
            Iterable iterable = aiCardTexts;
            List mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                mapped.add(mapTextItem((SocialPredefinedTextConfigDto.PredefinedTextDto) it.next()));
            }
            list = mapped;
        }
        List postAiCard = list == null ? EmptyList.INSTANCE : list;
        // The generic result is never copied into its own variable; it stays in list and is
        // consumed in the PostPredefinedText constructor below, before the comment section
        // overwrites list.
        List genericTexts = postPredefinedTexts != null ? postPredefinedTexts.getGenericTexts() : null;
        if (genericTexts == null) {
            list = null;
        } else {
            Iterable iterable = genericTexts;
            List mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                mapped.add(mapTextItem((SocialPredefinedTextConfigDto.PredefinedTextDto) it.next()));
            }
            list = mapped;
        }
        // The argument order must match the PostPredefinedText constructor: casino win, casino
        // game, open bet, settled bet, AI card, generic.
        PostPredefinedText postTexts = new PostPredefinedText(postCasinoWin, postCasinoGame, postOpenBet, postSettledBet, postAiCard, list == null ? EmptyList.INSTANCE : list);
        // Comment texts come from a separate section of the same data object. It has the six post
        // categories plus highlights, bet analysis and livestream, nine lists in all, each with
        // the same null fallback.
        SocialPredefinedTextConfigDto.CommentPredefinedTextDto commentPredefinedTexts = texts != null ? texts.getCommentPredefinedTextDto() : null;
        List commentCasinoWinTexts = commentPredefinedTexts != null ? commentPredefinedTexts.getCasinoWinTexts() : null;
        if (commentCasinoWinTexts == null) {
            list = null;
        } else {
            Iterable iterable = commentCasinoWinTexts;
            List mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                mapped.add(mapTextItem((SocialPredefinedTextConfigDto.PredefinedTextDto) it.next()));
            }
            list = mapped;
        }
        List commentCasinoWin = list == null ? EmptyList.INSTANCE : list;
        List commentCasinoGameTexts = commentPredefinedTexts != null ? commentPredefinedTexts.getCasinoGameTexts() : null;
        if (commentCasinoGameTexts == null) {
            list = null;
        } else {
            Iterable iterable = commentCasinoGameTexts;
            List mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                mapped.add(mapTextItem((SocialPredefinedTextConfigDto.PredefinedTextDto) it.next()));
            }
            list = mapped;
        }
        List commentCasinoGame = list == null ? EmptyList.INSTANCE : list;
        List commentOpenBetTexts = commentPredefinedTexts != null ? commentPredefinedTexts.getOpenBetTexts() : null;
        if (commentOpenBetTexts == null) {
            list = null;
        } else {
            Iterable iterable = commentOpenBetTexts;
            List mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                mapped.add(mapTextItem((SocialPredefinedTextConfigDto.PredefinedTextDto) it.next()));
            }
            list = mapped;
        }
        List commentOpenBet = list == null ? EmptyList.INSTANCE : list;
        List commentSettledBetTexts = commentPredefinedTexts != null ? commentPredefinedTexts.getSettledBetTexts() : null;
        if (commentSettledBetTexts == null) {
            list = null;
        } else {
            Iterable iterable = commentSettledBetTexts;
            List mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                mapped.add(mapTextItem((SocialPredefinedTextConfigDto.PredefinedTextDto) it.next()));
            }
            list = mapped;
        }
        List commentSettledBet = list == null ? EmptyList.INSTANCE : list;
        List commentAiCardTexts = commentPredefinedTexts != null ? commentPredefinedTexts.getAiCardTexts() : null;
        if (commentAiCardTexts == null) {
            list = null;
        } else {
            Iterable iterable = commentAiCardTexts;
            List mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                mapped.add(mapTextItem((SocialPredefinedTextConfigDto.PredefinedTextDto) it.next()));
            }
            list = mapped;
        }
        List commentAiCard = list == null ? EmptyList.INSTANCE : list;
        List commentGenericTexts = commentPredefinedTexts != null ? commentPredefinedTexts.getGenericTexts() : null;
        if (commentGenericTexts == null) {
            list = null;
        } else {
            Iterable iterable = commentGenericTexts;
            List mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                mapped.add(mapTextItem((SocialPredefinedTextConfigDto.PredefinedTextDto) it.next()));
            }
            list = mapped;
        }
        List commentGeneric = list == null ? EmptyList.INSTANCE : list;
        // Highlights, bet analysis and livestream texts exist only in the comment section, so they
        // have no post counterparts.
        List highlightsTexts = commentPredefinedTexts != null ? commentPredefinedTexts.getHighlightsTexts() : null;
        if (highlightsTexts == null) {
            list = null;
        } else {
            Iterable iterable = highlightsTexts;
            List mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                mapped.add(mapTextItem((SocialPredefinedTextConfigDto.PredefinedTextDto) it.next()));
            }
            list = mapped;
        }
        List commentHighlights = list == null ? EmptyList.INSTANCE : list;
        List betAnalysisTexts = commentPredefinedTexts != null ? commentPredefinedTexts.getBetAnalysisTexts() : null;
        if (betAnalysisTexts == null) {
            list = null;
        } else {
            Iterable iterable = betAnalysisTexts;
            List mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                mapped.add(mapTextItem((SocialPredefinedTextConfigDto.PredefinedTextDto) it.next()));
            }
            list = mapped;
        }
        List commentBetAnalysis = list == null ? EmptyList.INSTANCE : list;
        List livestreamTexts = commentPredefinedTexts != null ? commentPredefinedTexts.getLivestreamTexts() : null;
        if (livestreamTexts == null) {
            list = null;
        } else {
            Iterable iterable = livestreamTexts;
            List mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                mapped.add(mapTextItem((SocialPredefinedTextConfigDto.PredefinedTextDto) it.next()));
            }
            list = mapped;
        }
        List commentLivestream = list == null ? EmptyList.INSTANCE : list;
        // Report reasons sit directly on the data object rather than inside the post or comment
        // sections, and they go through mapOption instead of mapTextItem.
        List userContentReportReasons = texts != null ? texts.getUserContentReportReasonsDto() : null;
        if (userContentReportReasons == null) {
            list = null;
        } else {
            Iterable iterable = userContentReportReasons;
            List mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                mapped.add(mapOption((SocialPredefinedTextConfigDto.ReportReasonDto) it.next()));
            }
            list = mapped;
        }
        // After this check, list holds the user-content reasons, which become the third argument
        // of PostPredefinedTextList.
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        List profileReportReasons = texts != null ? texts.getProfileReportReasonsDto() : null;
        if (profileReportReasons != null) {
            // The iterator stays raw, so each element is still cast to ReportReasonDto as it is
            // read.
            Iterable<SocialPredefinedTextConfigDto.ReportReasonDto> iterable = (Iterable) profileReportReasons;
            profileReasonList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                profileReasonList.add(mapOption((SocialPredefinedTextConfigDto.ReportReasonDto) it.next()));
            }
        }
        List profileReasons = profileReasonList == null ? EmptyList.INSTANCE : profileReasonList;
        // The order is post texts, comment texts, user-content reasons, then profile reasons. Both
        // reason lists are raw Lists, so swapping them would still compile and would silently
        // exchange the two reason sets.
        PostPredefinedTextList postPredefinedTextList = new PostPredefinedTextList(
                postTexts,
                new CommentPredefinedText(commentCasinoWin, commentCasinoGame, commentOpenBet, commentSettledBet, commentAiCard, commentGeneric, commentHighlights, commentBetAnalysis, commentLivestream),
                list,
                profileReasons
        );
        // With a null input, the returned object still exists, and all fifteen of its text lists
        // and both of its reason lists are empty.
        return new SocialPredefinedTextConfig(postPredefinedTextList);
    }

    /**
     * This is the Converter entry point. The cast throws ClassCastException for a non-null
     * argument of another type, while null passes the cast and produces the all-empty config.
     */
    @Override
    public final Object map(Object o) {
        return mapPredefinedText((SocialPredefinedTextConfigDto) o);
    }

}
