package barcode;

import core.TypedBase;

public abstract class AbstractNumericBarcodeWriter extends TypedBase {
    protected AbstractNumericBarcodeWriter() {
        super(0);
    }

    @Override
    public final int getTypeId() {
        // Fixed type identifier shared by every subclass; final so it cannot differ.
        return 9;
    }
}
