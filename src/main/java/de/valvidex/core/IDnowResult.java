/*
 * Immutable pair of a ResultType and a status code string, used as the argument of
 * IDnowSDK.IDnowResultListener.onIdentResult. The status code is either an error code such as E100
 * or E180 or a named code such as USER_CANCELLATION_TRY_ALTERNATIVE_METHOD.
 */
package de.valvidex.core;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

public class IDnowResult {
    public final ResultType resultType;
    public final String statusCode;

    public IDnowResult(ResultType resultType, String statusCode)
    {
        this.resultType = resultType;
        this.statusCode = statusCode;
    }

    @Keep
    @NonNull
    public ResultType getResultType()
    {
        return this.resultType;
    }

    @Keep
    @NonNull
    public String getStatusCode()
    {
        return this.statusCode;
    }

    @Override
    public final String toString()
    {
        // For example, an ERROR result with code E100 prints as IDnowResult{ResultType=ERROR,
        // StatusCode=E100}.
        StringBuilder result = new StringBuilder();
        result.append("IDnowResult{ResultType=");
        result.append(this.resultType);
        result.append(", StatusCode=");
        result.append(this.statusCode);
        result.append("}");
        return result.toString();
    }

    @Keep
    public enum ResultType
    {
        FINISHED,
        ERROR,
        CANCELLED
    }
}
