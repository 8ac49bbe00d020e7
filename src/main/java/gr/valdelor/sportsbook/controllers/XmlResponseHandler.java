/*
 * Screens a String response from a stream request before passing it on. A non-empty response is
 * stored as a logging custom key. For request types 6 and 9 it is then parsed as XML, and the
 * delegate receives the value of the first parsed entry. Other request types hand the raw string
 * to the delegate. Empty input, and XML that yields no entries, instead log a stream error code
 * and call the listener with null.
 */
package gr.valdelor.sportsbook.controllers;

import com.selrinix.android_utils.parsers.xml.XmlParserHelper;

import com.selrinix.logging.Logger;

import com.selrinix.logging.attributes.CustomKey;

import com.selrinix.logging.targets.LoggerType;

import com.selrinix.utils.primitives.StringUtilsKt;

import common.helpers.AppUtils;

import common.helpers.ResultCallbackTask;

import java.util.Collections;

import java.util.List;

public final class XmlResponseHandler extends ResultCallbackTask {
    public final ResultCallbackTask delegate;
    public final CallbackDispatcher listener;
    public final int requestType;
    public final StreamUrlResolver resolver;

    public XmlResponseHandler(StreamUrlResolver streamUrlResolver, CallbackDispatcher callbackDispatcher, int requestType, ResultCallbackTask resultCallbackTask) {
        this.resolver = streamUrlResolver;
        this.listener = callbackDispatcher;
        this.requestType = requestType;
        this.delegate = resultCallbackTask;
    }

    @Override // common.helpers.ResultCallbackTask
    public final void onResult(Object o) {
        String response = (String) o;
        if (StringUtilsKt.hasLength(response)) {
            this.resolver.logHelper.putCustomKey(CustomKey.ERROR_EVENT_STREAM_RESPONSE, response);
            if (this.requestType == 6 || this.requestType == 9) {
                List entries;
                try {
                    entries = this.resolver.xmlParser.parseXml(response);
                } catch (Exception e) {
                    Logger.logException(new Exception("Parse Xml Error"), LoggerType.CRASHLYTICS);
                    Logger.logException(e, LoggerType.CRASHLYTICS);
                    entries = Collections.EMPTY_LIST;
                }
                if (!entries.isEmpty()) {
                    this.delegate.onResult(((XmlParserHelper.ParseResult) entries.get(0)).getValue());
                    return;
                } else {
                    this.resolver.logHelper.logErrorStreamCode(4002);
                    this.listener.onResult(null);
                    return;
                }
            }
            this.delegate.onResult(response);
            return;
        }
        // Reached only when hasLength rejects the response. The listener gets null after code 2005
        // and an exception are logged.
        this.resolver.logHelper.logErrorStreamCode(2005);
        AppUtils.logThrowable(new Exception("Empty Xml Error"));
        this.listener.onResult(null);
    }
}
