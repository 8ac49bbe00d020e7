package com.lanmetix.data;

/**
 * One piece of data about the visitor (a conversion, a forced or assigned variation ...) that the
 * visitor manager keeps and sends.
 */
public interface VisitorDataItem {
}
