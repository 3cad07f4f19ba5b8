package us.renbenix.share.core;

import android.content.Context;

import com.google.gson.JsonParser;

/** Stand-in for the share service: keeps the parsed config. */
public class PGShareManager {
  private static final PGShareManager sInstance = new PGShareManager();
  public Object config;

  public static PGShareManager getInstance() {
    return sInstance;
  }

  public void init(Context context, String json) {
    config = JsonParser.parseString(json);
  }
}
