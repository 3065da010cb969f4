/*
 * Form id and action; Gson maps formId to the key "frm-id".
 */
package com.norbevex.filimo.models.entities;

import com.google.gson.annotations.SerializedName;

public class RawFormResult {

    @SerializedName("frm-id")
    public String formId;

    public String formAction;

}
