/*
 * Exposes the running application statically once its onCreate has run; getInstance returns null
 * before then.
 */
package us.renbenix.matrix.model.application;

import android.app.Application;

public class MyApplication extends Application {
  private static MyApplication sInstance;

  public static MyApplication getInstance() {
    return sInstance;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    sInstance = this;
  }
}
