package us.renbenix.advconfigdata;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import us.renbenix.advconfigdata.database.AdvItem;

/** Stand-in for the ad service: the ad items held by key, none unless added. */
public class AdvConfigManager {
  private static final AdvConfigManager sInstance = new AdvConfigManager();
  private final Map<String, List<AdvItem>> mItems = new HashMap<>();

  public static AdvConfigManager getInstance() {
    return sInstance;
  }

  public List<AdvItem> getItems(String key) {
    return mItems.computeIfAbsent(key, k -> new ArrayList<>());
  }

  public AdvItem loadDownloadedImage(AdvItem item) {
    return new File(item.imagePath).isFile() ? item : null;
  }
}
