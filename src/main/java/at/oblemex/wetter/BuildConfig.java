package at.oblemex.wetter;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "at.oblemex.wetter";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 96;
  public static final String VERSION_NAME = "2.0.53.16";
}
