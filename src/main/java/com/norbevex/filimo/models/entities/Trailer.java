/*
 * Plain holder of a trailer's title, URLs, thumbnail and type.
 */
package com.norbevex.filimo.models.entities;

public class Trailer {

    public String title;
    public String url;
    public String thumb;
    public String type;
    public String file_link;

}
