/*
 * Holder for a list of OCR results; the list stays null until it is assigned.
 */
package de.valvidex.core.data.dto.socket;

import de.valvidex.ai.websocket.OcrResult;

import java.util.List;

public class IDnowOcrResultData {
    public List<OcrResult> mOcrResults;

}
