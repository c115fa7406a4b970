package app.heartbeat;

import e.f.d.k.d0;
import e.f.d.k.n;
import e.f.d.k.o;

import java.util.Set;

public final class HeartbeatComponentFactory implements o {
  public static final HeartbeatComponentFactory INSTANCE = new HeartbeatComponentFactory();

  @Override
  public final Object a(n container) {
    Set<HeartbeatEntry> heartbeatEntries = ((d0) container).b(HeartbeatEntry.class);
    HeartbeatStore store = HeartbeatStore.instance;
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
