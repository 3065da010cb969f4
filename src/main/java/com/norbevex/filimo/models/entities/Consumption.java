/*
 * Plain holder of a token, a sku and a doConsume flag.
 */
package com.norbevex.filimo.models.entities;

public class Consumption {
    public String token;
    public boolean doConsume;
    public String sku;
}
