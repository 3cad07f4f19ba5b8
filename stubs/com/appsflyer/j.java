package com.appsflyer;

import android.app.Application;

/** Stand-in for the attribution SDK (ad side): it takes its settings and sends nothing. */
public class j {
  private static final j sInstance = new j();

  public static j a() {
    return sInstance;
  }

  public void a(String gcmId) {
  }

  public void a(Application application, String devKey) {
  }

  public void b(boolean b) {
  }

  public void c(boolean c) {
  }

  public void f(String channel) {
  }
}
