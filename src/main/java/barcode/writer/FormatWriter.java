/*
 * Dispatching barcode writer that picks a concrete writer for the requested format and forwards
 * the same contents, format and hints to it. A new writer is created on every call and nothing is
 * kept between calls, so one instance can serve any number of encodes.
 */
package barcode.writer;

import lazylist.AztecWriter;

import app.platform.DataMatrixWriter;

import d20.QRCodeWriter;

import eg.Pdf417Writer;

import fm.BitMatrix;

import im.CodabarWriter;
import im.Code128Writer;
import im.Code39Writer;
import im.Code93Writer;
import im.EAN13Writer;
import im.EAN8Writer;
import im.ITFWriter;
import im.UPCEWriter;

import l0.UpcAWriter;

import java.util.EnumMap;

public final class FormatWriter implements BarcodeWriter {
    @Override
    public final BitMatrix encode(String contents, BarcodeFormat format, EnumMap hints) {
        BarcodeWriter writer;
        // Switching on a null format throws NullPointerException before any writer is created.
        switch (format) {
            case EAN_8:
                writer = new EAN8Writer();
                break;

            case UPC_E:
                writer = new UPCEWriter();
                break;

            case EAN_13:
                writer = new EAN13Writer();
                break;

            case UPC_A:
                // The only writer here that takes a constructor argument.
                writer = new UpcAWriter(12);
                break;

            case QR_CODE:
                writer = new QRCodeWriter();
                break;

            case CODE_39:
                writer = new Code39Writer();
                break;

            case CODE_93:
                writer = new Code93Writer();
                break;

            case CODE_128:
                writer = new Code128Writer();
                break;

            case ITF:
                writer = new ITFWriter();
                break;

            case PDF_417:
                writer = new Pdf417Writer();
                break;

            case CODABAR:
                writer = new CodabarWriter();
                break;

            case DATA_MATRIX:
                writer = new DataMatrixWriter();
                break;

            case AZTEC:
                writer = new AztecWriter();
                break;

            // Reached for any BarcodeFormat constant not listed above; the message ends with the
            // format's string form.
            default:
                throw new IllegalArgumentException("No encoder available for format ".concat(String.valueOf(format)));
        }

        // The format is passed down again, so the chosen writer receives the same format it was
        // selected for.
        return writer.encode(contents, format, hints);
    }
}
