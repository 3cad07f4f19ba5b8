/*
 * Installs one process-wide in-memory CookieManager, so later URL connections keep cookies; repeat
 * calls change nothing.
 */
package us.renbenix.matrix.model.network;

import java.net.CookieHandler;
import java.net.CookieManager;

public class NetworkHelper {
  public static synchronized void prepare() {
    if (CookieHandler.getDefault() == null) {
      CookieHandler.setDefault(new CookieManager());
    }
  }
}
