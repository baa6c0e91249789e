package ir.telratix.enghelab;

/**
 * A module of the larger program that this part names only as a field type.
 */
public class azmoontesti {
}
