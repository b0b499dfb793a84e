/*
 * Gson-mapped status block for the status, statusCode and message JSON keys. The strings start
 * empty and statusCode starts at -1; the setters reject null strings through Checks.
 */
package app.ui.base;

import com.google.gson.annotations.SerializedName;

import util.Checks;

public abstract class PaymentEventCouponUseResponse {
    @SerializedName("status")
    private String status = "";
    /**
     * -1 is the value before any code is parsed or set.
     */
    @SerializedName("statusCode")
    private int statusCode = -1;
    @SerializedName("message")
    private String message = "";

    public final String getMessage() {
        return this.message;
    }

    public final String getStatus() {
        return this.status;
    }

    public final int getStatusCode() {
        return this.statusCode;
    }

    public final void setMessage(String str) {
        Checks.checkNotNullParameter(str, "<set-?>");
        this.message = str;
    }

    public final void setStatus(String str) {
        Checks.checkNotNullParameter(str, "<set-?>");
        this.status = str;
    }

    public final void setStatusCode(int i) {
        this.statusCode = i;
    }
}
