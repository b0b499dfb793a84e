/*
 * Gson-mapped holder for the merchantId and deviceId JSON keys; both fields start as empty strings
 * and can only be read, through getters.
 */
package app.ui.base;

import com.google.gson.annotations.SerializedName;

public abstract class MerchantDeviceInfo {
    @SerializedName("merchantId")
    private final String merchantId;
    @SerializedName("deviceId")
    private final String deviceId;

    public MerchantDeviceInfo() {
        this.merchantId = "";
        this.deviceId = "";
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final String getMerchantId() {
        return this.merchantId;
    }
}
