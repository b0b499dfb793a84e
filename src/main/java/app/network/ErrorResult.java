/*
 * Failure variant of Result that carries the server's error response.
 */
package app.network;

import com.zalmedex.viatv.iptv.data.response.ErrorDataResponse;

public final class ErrorResult extends Result {
public final ErrorDataResponse error;

public ErrorResult(ErrorDataResponse error) {
    this.error = error;
}
}
