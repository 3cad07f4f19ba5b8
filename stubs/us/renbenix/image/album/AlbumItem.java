package us.renbenix.image.album;

/** Stand-in for the album library's tile. */
public class AlbumItem {
  public int iconResId;

  public String path;
}
