package us.renbenix.advconfigdata.database;

/** Stand-in for the ad service's item. */
public class AdvItem {
  public String imagePath;
}
