/*
 * Exposes the name of one custom app permission as a constant.
 */
package com.norbevex.filimo;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.sabaidea.filimo.permission.C2D_MESSAGE";
  }
}
