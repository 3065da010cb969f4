/*
 * Holds a form's action, its id and a visit call period behind plain getters and setters, and is
 * Serializable so it can be passed whole.
 */
package com.norbevex.filimo.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VisitUrl implements Serializable {

    private String formAction;
    /**
     * Gson reads and writes this field under the key "frm-id", which is not a valid Java
     * identifier.
     */
    @SerializedName("frm-id")
    private String frmId;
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
