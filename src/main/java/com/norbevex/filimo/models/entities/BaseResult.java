package com.norbevex.filimo.models.entities;

/**
 * A server result: a type ("success" or "error") and a message value. Open, so other results
 * (login, rating) carry these fields along with their own.
 */
public class BaseResult {

    public static final String ERROR = "error";
    public static final String SUCCESS = "success";

    private String type;
    private String value;

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    /**
     * A null or unrecognised type is neither error nor success.
     */
    public boolean isError() {
        return ERROR.equals(type);
    }

    public boolean isSuccess() {
        return SUCCESS.equals(type);
    }
}
