/*
 * Gson fills this from the version-check reply; VersionCell opens jumpUrl.
 */
package us.renbenix.matrix.model.databean;

public class CheckVersionBean {
  public String jumpUrl;
}
