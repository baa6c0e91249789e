/*
 * String constants for a permission name and the package name, grouped in a nested permission
 * class.
 */
package ir.telratix.enghelab;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "ir.telratix.enghelab.permission.C2D_MESSAGE";
    public static final String enghelab = "ir.telratix.enghelab";
  }
}
