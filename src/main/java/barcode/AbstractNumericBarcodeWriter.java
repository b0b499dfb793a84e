package barcode;

import com.google.zxing.oned.OneDimensionalCodeWriter;

public abstract class AbstractNumericBarcodeWriter extends OneDimensionalCodeWriter {
    protected AbstractNumericBarcodeWriter() {
        super();
    }

    @Override
    public final int getDefaultMargin() {
        // UPC/EAN default margin shared by every subclass; final so it cannot differ.
        return 9;
    }
}
