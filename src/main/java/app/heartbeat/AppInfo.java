package app.heartbeat;

import javax.annotation.Nonnull;

/**
 * The heartbeat entry of a library: its name and version.
 */
public final class AppInfo extends HeartbeatEntry {
  public final String name;
  public final String version;

  public AppInfo(final String name, final String version) {
    this.name = name;
    this.version = version;
  }

  @Nonnull
  @Override
  public String getName() {
    return name;
  }

  @Nonnull
  @Override
  public String getVersion() {
    return version;
  }
}
