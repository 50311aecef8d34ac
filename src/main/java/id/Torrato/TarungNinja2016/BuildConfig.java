package id.Torrato.TarungNinja2016;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
