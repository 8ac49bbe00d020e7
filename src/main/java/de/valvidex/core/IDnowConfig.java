/*
 * Configuration for IDnowOrchestrator.initialize, built through the nested Builder. Callers set
 * language and HTTP logging on the builder, and build() copies them into a new IDnowConfig.
 * transactionNumber and unifiedIdent are written later by IDnowSDK.startIdent.
 */
package de.valvidex.core;

import androidx.annotation.Keep;

import java.util.ArrayList;

public class IDnowConfig
{
    public final ArrayList items = new ArrayList();
    public String language, transactionNumber;
    public boolean httpLogging = false, unifiedIdent = false;

    public static class Builder
    {
        public String language;
        public boolean httpLogging;

        private Builder()
        {
            this.httpLogging = false;
        }

        @Keep
        public static Builder getInstance()
        {
            return new Builder();
        }

        @Keep
        public IDnowConfig build()
        {
            IDnowConfig config = new IDnowConfig();
            String s = this.language;
            // A null or empty language is not copied and config.language stays null. With language
            // mode 0, loadResources then falls back to the device locale's language.
            if (s != null && s.length() != 0)
            {
                config.language = this.language;
            }
            config.httpLogging = this.httpLogging;
            return config;
        }

        @Keep
        public Builder withHttpLogging(boolean httpLogging)
        {
            this.httpLogging = httpLogging;
            return this;
        }

        @Keep
        public Builder withLanguage(String language)
        {
            this.language = language;
            return this;
        }
    }
}
