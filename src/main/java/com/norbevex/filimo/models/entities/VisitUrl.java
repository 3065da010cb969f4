/*
 * Serializable form action, form id and visit call period with getters and setters; every field
 * names its Gson key explicitly.
 */
package com.norbevex.filimo.models.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VisitUrl implements Serializable {

    @SerializedName("formAction")
    private String formAction;

    /**
     * The key "frm-id" differs from the field name, while the other two keys equal their field
     * names; visitCallPeriod is 0 when it is never set.
     */
    @SerializedName("frm-id")
    private String frmId;

    @SerializedName("visitCallPeriod")
    private int visitCallPeriod;

    public String getFormAction() {
        return formAction;
    }

    public String getFrmId() {
        return frmId;
    }

    public int getVisitCallPeriod() {
        return visitCallPeriod;
    }

    public void setFormAction(String formAction) {
        this.formAction = formAction;
    }

    public void setFrmId(String frmId) {
        this.frmId = frmId;
    }

    public void setVisitCallPeriod(int visitCallPeriod) {
        this.visitCallPeriod = visitCallPeriod;
    }

}
