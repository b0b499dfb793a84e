/*
 * The success case of ApiResult, compared and hashed by its data alone, so two results that wrap
 * equal data are equal.
 */
package app.data2;

import util.Checks;

public final class SuccessResult extends ApiResult {
    public final Object data;

    public SuccessResult(Object data) {
        super();
        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SuccessResult)) return false;
        SuccessResult success = (SuccessResult) other;
        if (!Checks.areEqual(this.data, success.data)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        Object data1 = this.data;
        // Null data hashes to 0; otherwise the data's own hash is used, matching equals.
        return data1 == null ? 0 : data1.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(successData=" + this.data + ")";
    }

}
