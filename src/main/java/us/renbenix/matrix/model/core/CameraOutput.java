/*
 * Gives the fixed camera.jpg file in the output folder, which AlbumActivity passes as the capture
 * target.
 */
package us.renbenix.matrix.model.core;

import java.io.File;

import us.renbenix.matrix.model.utils.AppUtils;

public class CameraOutput {
  public static File getFile() {
    return new File(AppUtils.getOutputDir(), "camera.jpg");
  }
}
