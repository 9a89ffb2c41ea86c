/*
 * Contract for encoding contents into a BitMatrix for a format with an EnumMap of hints.
 */
package barcode.writer;

import fm.BitMatrix;

import java.util.EnumMap;

public interface BarcodeWriter {

    BitMatrix encode(String contents,
                     BarcodeFormat format,
                     EnumMap hints);
}
