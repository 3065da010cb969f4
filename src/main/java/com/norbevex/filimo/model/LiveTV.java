/*
 * Holds a live channel's path, name, preview and logo strings, exposed through getters only.
 */
package com.norbevex.filimo.model;

public class LiveTV {

    private String path;
    private String name;
    private String preview;
    private String logo;

    /**
     * The id is the path itself; getId and getPath return the same field.
     */
    public String getId() {
        return path;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getPreview() {
        return preview;
    }

}
