package com.norretix.didpro;

/**
 * Generated data binding constants.
 */
public class BR {
  /**
   * Id 0 in data binding notifies every bindable property at once.
   */
  public static final int _all = 0;
}
