/*
 * Live TV channel with a name, logo, path and preview, read through getters.
 */
package com.norbevex.filimo.models.entities;

public class LiveTV {
    private String name;
    private String logo;
    private String path;
    private String preview;

    /**
     * The channel's id is its path, so getId and getPath always return the same value.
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
