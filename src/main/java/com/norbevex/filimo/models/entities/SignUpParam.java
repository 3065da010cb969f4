/*
 * Sign-up request fields whose Gson key names come from SerializedName, such as "data[email]" for
 * email. Values arrive either through the public constructor or through Builder, whose build
 * passes its fields to the private constructor.
 */
package com.norbevex.filimo.models.entities;

import com.google.gson.annotations.SerializedName;

public class SignUpParam {

    /**
     * Always "android" in Java code, since the field is final and set at its declaration; neither
     * constructor assigns it.
     */
    @SerializedName("devicetype")
    public final String deviceType = "android";

    @SerializedName("frm-id")
    public String formId;

    @SerializedName("data[email]")
    public String email;
    @SerializedName("data[username]")
    public String username;
    @SerializedName("data[password]")
    public String password;
    @SerializedName("data[mobile_number]")
    public String mobileNumber;

    /**
     * Sets the form id and the four user fields directly.
     */
    public SignUpParam(String deviceStatus, String formId, String email, String username, String password, String mobileNumber) {
        this.formId = formId;
        this.email = email;
        this.username = username;
        this.password = password;
        this.mobileNumber = mobileNumber;
    }

    private SignUpParam(Builder builder) {
        formId = builder.formId;
        email = builder.email;
        username = builder.username;
        password = builder.password;
        mobileNumber = builder.mobileNumber;
    }

    public static final class Builder {
        private String formId;
        private String email;
        private String mobileNumber;
        private String username;
        private String password;
        private String deviceType;

        public Builder() {
        }

        /**
         * Starts from an existing SignUpParam's user fields but puts in the given form id in place
         * of copy's; copy must be non-null.
         */
        public Builder(SignUpParam copy, String formId) {
            this.deviceType = "android";
            this.formId = formId;
            this.email = copy.email;
            this.username = copy.username;
            this.password = copy.password;
            this.mobileNumber = copy.mobileNumber;
        }

        /**
         * Each call makes a new SignUpParam from the builder's current values, so one builder can
         * produce several instances.
         */
        public SignUpParam build() {
            return new SignUpParam(this);
        }

        public Builder deviceType(String val) {
            deviceType = val;
            return this;
        }

        /**
         * Setters return this so calls chain, for example new
         * Builder().email(e).username(u).build(); fields left unset stay null.
         */
        public Builder email(String val) {
            email = val;
            return this;
        }

        public Builder formId(String val) {
            formId = val;
            return this;
        }

        public Builder mobileNumber(String val) {
            mobileNumber = val;
            return this;
        }

        public Builder password(String val) {
            password = val;
            return this;
        }

        public Builder username(String val) {
            username = val;
            return this;
        }
    }
}
