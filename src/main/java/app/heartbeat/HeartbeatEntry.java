/*
 * Immutable, non-null name and version pair whose value class is generated by AutoValue.
 */
package app.heartbeat;

import com.google.auto.value.AutoValue;

import javax.annotation.Nonnull;

@AutoValue
public abstract class HeartbeatEntry {
  @Nonnull
  public abstract String getName();

  @Nonnull
  public abstract String getVersion();
}
