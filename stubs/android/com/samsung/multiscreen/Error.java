// Stand-in for the Samsung Smart View (multiscreen) SDK's Error: a failed connect or play.
package com.samsung.multiscreen;

public class Error {
    private final long code;
    private final String message;

    public Error(long code, String message) {
        this.code = code;
        this.message = message;
    }

    public long getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "Error(" + code + ", " + message + ")";
    }
}
