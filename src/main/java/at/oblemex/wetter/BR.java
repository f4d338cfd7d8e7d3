/*
 * Holds data-binding variable ids; only _all is declared, with id 0.
 */
package at.oblemex.wetter;

public class BR {
  public static final int _all = 0;
}
