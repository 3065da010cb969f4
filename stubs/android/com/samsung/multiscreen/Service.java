// Stand-in for the Samsung Smart View (multiscreen) SDK's Service, a TV found on the network. The
// SDK ships only with the maker's device kit; the Smart View stand-in creates the one TV it finds.
package com.samsung.multiscreen;

public class Service {
    private final String id;
    private final String name;
    private final String type;

    public Service(String id, String name, String type) {
        this.id = id;
        this.name = name;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
