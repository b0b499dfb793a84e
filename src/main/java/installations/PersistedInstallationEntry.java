/*
 * Immutable value object holding one installation record: an id, a registration status, auth and
 * refresh tokens, two second-based times, and an error string. Equality and hashing cover all
 * seven fields, so two entries match only when every field matches. The string fields may be null,
 * but registrationStatus must not be, because equals and hashCode call methods on it.
 */
package installations;

import androidx.appcompat.widget.f4_2;

public final class PersistedInstallationEntry {

  /**
   * Set to 0 in the static initializer instead of at the declaration, so it is not a compile-time
   * constant and is read from the class at run time.
   */
  public static final int DEFAULT_VALUE;

  public final String firebaseInstallationId;

  public final RegistrationStatus registrationStatus;

  public final String authToken;

  public final String refreshToken;

  public final long expiresInSecs;

  public final long tokenCreationEpochInSecs;

  public final String fisError;

  static {
    DEFAULT_VALUE = 0;
    // Builds a default entry; the result is not kept.
    f4_2 builder = new f4_2();
    builder.u = 0L;
    builder.b(RegistrationStatus.ATTEMPT_MIGRATION);
    builder.t = 0L;
    builder.a();
  }

  public PersistedInstallationEntry(String firebaseInstallationId,
                                    RegistrationStatus registrationStatus, String authToken,
                                    String refreshToken,
                                    long expiresInSecs, long tokenCreationEpochInSecs,
                                    String fisError) {
    this.firebaseInstallationId = firebaseInstallationId;
    this.registrationStatus = registrationStatus;
    this.authToken = authToken;
    this.refreshToken = refreshToken;
    this.expiresInSecs = expiresInSecs;
    this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
    this.fisError = fisError;
  }

  @Override
  public final boolean equals(Object thatObj) {
    if (thatObj == this) {
      return true;
    }

    if (thatObj instanceof PersistedInstallationEntry) {
      PersistedInstallationEntry that = (PersistedInstallationEntry) thatObj;
      // Null-safe for the four string fields, so two entries with null ids compare equal; the two
      // longs compare by value.
      return
          (this.firebaseInstallationId == null
              ? that.firebaseInstallationId == null
              : this.firebaseInstallationId.equals(that.firebaseInstallationId))
              && (this.registrationStatus.equals(that.registrationStatus))
              && (this.authToken == null
                  ? that.authToken == null : this.authToken.equals(that.authToken))
              && (this.refreshToken == null
                  ? that.refreshToken == null : this.refreshToken.equals(that.refreshToken))
              && (this.expiresInSecs == that.expiresInSecs)
              && (this.tokenCreationEpochInSecs == that.tokenCreationEpochInSecs)
              && (this.fisError == null
                  ? that.fisError == null
                  : this.fisError.equals(that.fisError));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Starts at 1, and for each field multiplies by 1000003 and then XORs in that field's hash, so
    // field order changes the result; null strings contribute 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (this.firebaseInstallationId == null ? 0 : this.firebaseInstallationId.hashCode());
    h$ *= 1000003;
    h$ ^= this.registrationStatus.hashCode();
    h$ *= 1000003;
    h$ ^= (this.authToken == null ? 0 : this.authToken.hashCode());
    h$ *= 1000003;
    h$ ^= (this.refreshToken == null ? 0 : this.refreshToken.hashCode());
    h$ *= 1000003;
    // The long is folded by XORing its high 32 bits into its low bits, and the compound assignment
    // keeps only the low 32 bits: 3600 has no high bits, so it contributes 3600.
    h$ ^= (this.expiresInSecs >>> 32) ^ this.expiresInSecs;
    h$ *= 1000003;
    h$ ^= (this.tokenCreationEpochInSecs >>> 32) ^ this.tokenCreationEpochInSecs;
    h$ *= 1000003;
    h$ ^= (this.fisError == null ? 0 : this.fisError.hashCode());
    return h$;
  }

  @Override
  public final String toString() {
    // Lists all seven fields in declaration order.
    return "PersistedInstallationEntry{" + "firebaseInstallationId="
            + firebaseInstallationId + ", " + "registrationStatus=" + registrationStatus
            + ", " + "authToken=" + authToken + ", " + "refreshToken=" + refreshToken + ", "
            + "expiresInSecs=" + expiresInSecs
            + ", " + "tokenCreationEpochInSecs="
            + tokenCreationEpochInSecs + ", "
            + "fisError=" + fisError + "}";
  }
}
