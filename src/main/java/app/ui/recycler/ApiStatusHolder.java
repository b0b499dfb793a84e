/*
 * Gson-mapped status holder for the status, statusCode and message JSON keys. The strings start
 * empty, statusCode starts at -1, and the string setters reject null through Checks.
 */
package app.ui.recycler;

import com.google.gson.annotations.SerializedName;

import util.Checks;

public abstract class ApiStatusHolder {

    @SerializedName("status")
    private String status = "";

    /**
     * Holds -1 until a code is parsed or set.
     */
    @SerializedName("statusCode")
    private int statusCode = -1;

    @SerializedName("message")
    private String message = "";

    public final String getStatus() {
        return this.status;
    }

    public final int getStatusCode() {
        return this.statusCode;
    }

    public final String getMessage() {
        return this.message;
    }

    public final void setMessage(String message) {
        Checks.checkNotNullParameter(message, "<set-?>");
        this.message = message;
    }

    public final void setStatus(String status) {
        Checks.checkNotNullParameter(status, "<set-?>");
        this.status = status;
    }

    public final void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
