package barcode.writer;

import encoding.EncodeFailureException;
import matrix.BarcodeMatrix;

import java.util.Map;

public interface BarcodeWriter {
    /**
     * Implementations signal failure through EncodeFailureException, not a null matrix.
     */
    BarcodeMatrix encode(String str, BarcodeFormat barcodeFormat, int i, int i2, Map map) throws EncodeFailureException;
}
