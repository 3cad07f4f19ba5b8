package com.appsflyer;

import android.app.Application;

/** Stand-in for the attribution SDK (ad side): it keeps what it is given. */
public class j {
  private static final j sInstance = new j();
  public String gcmId, devKey, channel;
  public Application application;
  public boolean b, c;

  public static j a() {
    return sInstance;
  }

  public void a(String gcmId) {
    this.gcmId = gcmId;
  }

  public void a(Application application, String devKey) {
    this.application = application;
    this.devKey = devKey;
  }

  public void b(boolean b) {
    this.b = b;
  }

  public void c(boolean c) {
    this.c = c;
  }

  public void f(String channel) {
    this.channel = channel;
  }
}
