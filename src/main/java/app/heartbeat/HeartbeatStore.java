/*
 * Holds the process-wide mutable set of heartbeat entries, created on first use by
 * HeartbeatComponentFactory.
 */
package app.heartbeat;

import java.util.HashSet;
import java.util.Set;

public class HeartbeatStore {

  public final Set<HeartbeatEntry> entries;

  public HeartbeatStore() {
    this.entries = new HashSet<>();
  }

  public static volatile HeartbeatStore instance;
}
