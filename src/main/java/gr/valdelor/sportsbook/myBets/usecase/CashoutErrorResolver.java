/*
 * Reduces a list of cashout error DTOs to at most one CashoutErrorDescription. The errors are
 * first grouped by error code. An empty result gives null, and an illegal combination or any error
 * under the NO_CASHOUT_COVERAGE code returns a coverage description at once. Otherwise each group
 * becomes one or more descriptions, which are folded into a single value from first to last.
 */
package gr.valdelor.sportsbook.myBets.usecase;

import gr.valdelor.sportsbook.models.CashoutErrorDto;
import gr.valdelor.sportsbook.myBets.models.CashoutErrorCode;
import gr.valdelor.sportsbook.myBets.models.CashoutErrorDescription;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.Nullable;

public final class CashoutErrorResolver {

    @Nullable
    public static CashoutErrorDescription resolve(@Nullable List errorsList, boolean isIllegalCombination) {
        Map errorCodesMap;
        // A null list is treated like an empty one, so both end in null below.
        if (errorsList != null) {
            // group the errors by their error code, keeping the order in which they arrive
            LinkedHashMap groupedErrors = new LinkedHashMap();
            for (Object element : (Iterable) errorsList) {
                Integer errorCode = ((CashoutErrorDto) element).getErrorCode();
                Object group = groupedErrors.get(errorCode);
                if (group == null) {
                    group = new ArrayList();
                    groupedErrors.put(errorCode, group);
                }
                ((List) group).add(element);
            }
            errorCodesMap = groupedErrors;
        } else {
            errorCodesMap = MapsKt.emptyMap();
        }
        // This check runs before isIllegalCombination is read, so an illegal combination with no
        // errors still returns null.
        if (errorCodesMap.isEmpty()) {
            return null;
        }
        if (isIllegalCombination) {
            // The quantity is fixed at 1 here, however many errors arrived.
            return new CashoutErrorDescription(CashoutErrorCode.NO_CASHOUT_COVERAGE, Integer.valueOf(1), null);
        }
        final CashoutErrorCode noCashoutCoverage = CashoutErrorCode.NO_CASHOUT_COVERAGE;
        // Keys are the boxed error codes, so the enum's int code is boxed for the lookup. For
        // example, three errors with that code give quantity 3.
        final List noCoverage = (List) errorCodesMap.get(Integer.valueOf(noCashoutCoverage.getCode()));
        if (noCoverage != null && !noCoverage.isEmpty()) {
            return new CashoutErrorDescription(noCashoutCoverage, Integer.valueOf(noCoverage.size()), null);
        }
        // A LinkedHashSet keeps the descriptions in group order and stores entries that compare
        // equal only once.
        LinkedHashSet descriptions = new LinkedHashSet();
        for (Object element : errorCodesMap.entrySet()) {
            Map.Entry entry = (Map.Entry) element;
            // Suspended-selection errors collapse into one description per group. Two or more give
            // MANY_SELECTIONS_SUSPENDED with no text, while a single one keeps its own text.
            if (((Number) entry.getKey()).intValue() == CashoutErrorCode.SELECTIONS_SUSPENDED.getCode()) {
                List suspendedErrors = (List) entry.getValue();
                CashoutErrorDescription suspendedDescription;
                if (suspendedErrors != null && !suspendedErrors.isEmpty()) {
                    if (suspendedErrors.size() > 1) {
                        suspendedDescription = new CashoutErrorDescription(CashoutErrorCode.MANY_SELECTIONS_SUSPENDED, null, null);
                    } else {
                        suspendedDescription = new CashoutErrorDescription(null, null, ((CashoutErrorDto) suspendedErrors.get(0)).getErrorDescription());
                    }
                } else {
                    suspendedDescription = null;
                }
                if (suspendedDescription != null) {
                    descriptions.add(suspendedDescription);
                }
                continue;
            }
            Iterable errors = (Iterable) entry.getValue();
            // Every other group adds one text-only description per error, keeping the list order
            // within the group.
            ArrayList errorDescriptions = new ArrayList(CollectionsKt.collectionSizeOrDefault(errors, 10));
            for (Object error : errors) {
                errorDescriptions.add(new CashoutErrorDescription(null, null, ((CashoutErrorDto) error).getErrorDescription()));
            }
            descriptions.addAll(errorDescriptions);
        }
        if (descriptions.isEmpty()) {
            descriptions = null;
        }
        if (descriptions != null) {
            // merge all descriptions into one: a later error code wins, texts are joined by a blank line
            Iterator iterator = descriptions.iterator();
            if (!iterator.hasNext()) {
                throw new UnsupportedOperationException("Empty collection can't be reduced.");
            }
            // The fold starts from the first description. For example, two suspended errors
            // followed by an error with text X give MANY_SELECTIONS_SUSPENDED and then X. X meets
            // a null text and is taken as is, so the result has that code and text X. With X
            // first, the code is copied onto X's description instead, giving the same result.
            Object accumulator = iterator.next();
            while (iterator.hasNext()) {
                CashoutErrorDescription value = (CashoutErrorDescription) iterator.next();
                CashoutErrorDescription acc = (CashoutErrorDescription) accumulator;
                CashoutErrorCode errorCode = value.getErrorCode();
                String contentDescription = value.getText();
                // A value carrying a code replaces only the code; its own text and quantity are
                // dropped.
                if (errorCode != null) {
                    accumulator = acc.copy(errorCode, acc.getQuantity(), acc.getText());
                    continue;
                }
                // Values with neither a code nor a text leave the accumulator as it is.
                if (contentDescription != null) {
                    String firstDesc = acc.getText();
                    if (firstDesc != null) {
                        String joined = firstDesc + "\n\n" + contentDescription;
                        if (joined != null) {
                            contentDescription = joined;
                        }
                    }
                    accumulator = acc.copy(acc.getErrorCode(), acc.getQuantity(), contentDescription);
                }
            }
            return (CashoutErrorDescription) accumulator;
        }
        return null;
    }
}
