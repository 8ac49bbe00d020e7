/*
 * Reply to the approval-phrases command, carrying a Data payload with a list of approval phrases
 * and a list of documents. Unlike the other e-signing payloads, Data and its nested Document,
 * ApprovalLink and ApprovalPhrase are plain mutable beans, each with a no-argument constructor
 * plus setters that Jackson uses to fill them. Bean Validation annotations mark the required
 * fields. @Valid lets a validator descend from Data into each list element and each map value, so
 * one validation pass over the payload checks the whole tree.
 */
package de.valvidex.ai.websocket.esigning;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.SwiftType;
import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketResponse;

import java.util.List;
import java.util.Map;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EsigningGetApprovalPhrasesResponse extends WebSocketResponse<EsigningGetApprovalPhrasesResponse.Data> {
    public EsigningGetApprovalPhrasesResponse(@JsonProperty("id")         int id,
                                              @JsonProperty("token")      String token,
                                              @JsonProperty("next_state") SessionState state,
                                              @JsonProperty("data")       Data data
    ) {
        // The next state is read from next_state, and the data is passed through to the
        // superclass.
        super(id, Command.ESIGNING_GET_APPROVAL_PHRASES, Version.getCurrent(), token, data, state);
    }

    /**
     * This class and its nested types carry no ignoreUnknown setting. Unknown keys inside data
     * therefore follow the object mapper's configuration instead of being skipped as at the outer
     * level.
     */
    public static class Data implements DataPayload {
        @SwiftType(type = "[ApprovalPhrase]")
        @Valid
        @NotNull
        private List<ApprovalPhrase> approvalPhrases;
        /**
         * Each document is validated too, so a document missing its name or content fails
         * validation of the whole payload.
         */
        @SwiftType(type = "[Document]")
        @Valid
        @NotNull
        private List<Document>       documents;

        /**
         * Fields stay null until the setters run. Nothing here checks them; the constraints only
         * take effect when a validator is invoked.
         */
        public Data() {
        }

        public List<ApprovalPhrase> getApprovalPhrases() {
            return approvalPhrases;
        }

        public List<Document> getDocuments() {
            return documents;
        }

        public void setApprovalPhrases(List<ApprovalPhrase> approvalPhrases) {
            this.approvalPhrases = approvalPhrases;
        }

        public void setDocuments(List<Document> documents) {
            this.documents = documents;
        }

        /**
         * One document with its file name and its content as a Base64 string. Both are required,
         * and the content is kept encoded, not decoded here.
         */
        public static class Document {
            @NotNull
            private String binaryBase64Content;
            @NotNull
            private String name;

            public Document() {
            }

            public String getBinaryBase64Content() {
                return binaryBase64Content;
            }

            public String getName() {
                return name;
            }

            public void setBinaryBase64Content(String binaryBase64Content) {
                this.binaryBase64Content = binaryBase64Content;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * A link inside an approval phrase. Only translationKey is required, while the Base64
         * content, link target and translated text may each be absent.
         */
        public static class ApprovalLink {
            private String binaryBase64Content;
            private String link;
            private String translatedText;
            @NotNull
            private String translationKey;

            public ApprovalLink() {
            }

            public String getBinaryBase64Content() {
                return binaryBase64Content;
            }

            public String getLink() {
                return link;
            }

            public String getTranslatedText() {
                return translatedText;
            }

            public String getTranslationKey() {
                return translationKey;
            }

            public void setBinaryBase64Content(String binaryBase64Content) {
                this.binaryBase64Content = binaryBase64Content;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public void setTranslatedText(String translatedText) {
                this.translatedText = translatedText;
            }

            public void setTranslationKey(String translationKey) {
                this.translationKey = translationKey;
            }
        }

        /**
         * One approval phrase with a required name and translationKey, optional translated text,
         * and a map of named links. For example, links {"terms": {"translationKey": "k"}} passes
         * validation, while an entry whose ApprovalLink lacks translationKey fails it.
         */
        public static class ApprovalPhrase {
            @Valid
            private Map<String, ApprovalLink> links;
            @NotNull
            private String                    name;
            private String                    translatedText;
            @NotNull
            private String                    translationKey;

            public ApprovalPhrase() {
            }

            public Map<String, ApprovalLink> getLinks() {
                return links;
            }

            public String getName() {
                return name;
            }

            public String getTranslatedText() {
                return translatedText;
            }

            public String getTranslationKey() {
                return translationKey;
            }

            public void setLinks(Map<String, ApprovalLink> links) {
                this.links = links;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setTranslatedText(String translatedText) {
                this.translatedText = translatedText;
            }

            public void setTranslationKey(String translationKey) {
                this.translationKey = translationKey;
            }
        }
    }
}
