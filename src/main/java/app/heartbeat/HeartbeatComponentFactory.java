/*
 * Creates the heartbeat header provider from every HeartbeatEntry registered in the container,
 * handing all providers it builds one process-wide HeartbeatStore that is created lazily on first
 * use.
 */
package app.heartbeat;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import java.util.Set;

public final class HeartbeatComponentFactory implements ComponentFactory {
  public static final HeartbeatComponentFactory INSTANCE = new HeartbeatComponentFactory();

  @Override
  public final Object create(ComponentContainer container) {
    Set<HeartbeatEntry> heartbeatEntries = container.setOf(HeartbeatEntry.class);
    HeartbeatStore store = HeartbeatStore.instance;
    // Double-checked locking: the unlocked read skips the lock once the store exists, and the
    // second read under the class lock stops two racing threads from each creating a store.
    if (store == null) {
      synchronized (HeartbeatStore.class) {
        store = HeartbeatStore.instance;
        if (store == null) {
          store = new HeartbeatStore();
          HeartbeatStore.instance = store;
        }
      }
    }
    return new HeartbeatInfoImpl(heartbeatEntries, store);
  }
}
