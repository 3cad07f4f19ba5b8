package us.renbenix.edit.sdk.core;

/** Stand-in for the edit SDK: its init starts, then ends with a code (0 is success). */
public interface SdkInitListener {
  void onStart();

  void onResult(int code);
}
