/*
 * Success variant of Result that wraps any payload, with equality and hashing based on that
 * payload.
 */
package app.network;

import util.Checks;

public final class SuccessResult extends Result {
public final Object successData;

public SuccessResult(Object obj) {
    this.successData = obj;
}

@Override
public final boolean equals(Object other) {
    if (this == other) {
        return true;
    }
    if (!(other instanceof SuccessResult)) {
        return false;
    }
    SuccessResult successResult = (SuccessResult) other;
    return Checks.areEqual(this.successData, successResult.successData);
}

@Override
public final int hashCode() {
    Object obj = this.successData;
    // A null payload hashes to 0 instead of throwing.
    if (obj == null) {
        return 0;
    }
    return obj.hashCode();
}

@Override
public final String toString() {
    // Output looks like "Success(successData=42)" for a payload of 42.
    return "Success(successData=" + this.successData + ")";
}
}
