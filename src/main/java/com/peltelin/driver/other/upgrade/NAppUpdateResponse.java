/*
 * Gson model for the update-check reply. It adds to the base response a data object whose
 * serialized names map the reply's JSON keys onto a title, version, message, two button labels, a
 * URL and an integer is_force value.
 */
package com.peltelin.driver.other.upgrade;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.google.gson.annotations.SerializedName;

public class NAppUpdateResponse extends BaseNetResponse {

    public class UpdateData {

        @SerializedName("is_force")
        public int mIsForce;

        @SerializedName("update_title")
        public String mUpdateTitle;

        @SerializedName("version")
        public String mVersion;

        @SerializedName("update_msg")
        public String mUpdateMsg;

        @SerializedName("update_btn")
        public String mUpdateBtn;

        @SerializedName("ignore_btn")
        public String mIgnoreBtn;

        @SerializedName("update_url")
        public String mUpdateurl;
    }

    @SerializedName("data")
    public UpdateData mData;
}
