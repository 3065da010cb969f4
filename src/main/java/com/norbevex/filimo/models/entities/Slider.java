/*
 * Serializable slider entry with an item id, texts, a type, picture data and colours, all kept as
 * strings.
 */
package com.norbevex.filimo.models.entities;

import java.io.Serializable;

public class Slider implements Serializable {

    public String itemid;
    public String title;
    public String descr;
    public String type;
    public String pic;
    public String pic_size;
    public String bgcolor;
    public String textcolor;
    public String pic_align;
}
