/*
 * Holds a permission name as a string constant for Java code.
 */
package com.melvonex.app;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.sabaidea.filimo.permission.C2D_MESSAGE";
  }
}
