/*
 * Builds a header of name/version tokens: the container's entries are formatted once at
 * construction, and each getHeader call appends whatever the shared HeartbeatStore holds at that
 * moment.
 */
package app.heartbeat;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public class HeartbeatInfoImpl implements HeartbeatHeaderProvider {
  public final String header;
  public final HeartbeatStore store;

  public HeartbeatInfoImpl(final Set<HeartbeatEntry> heartbeatEntries, HeartbeatStore store) {
    header = formatEntries(heartbeatEntries);
    this.store = store;
  }

  @Override
  public String getHeader() {
    Set<HeartbeatEntry> storedEntries;
    synchronized (store.entries) {
      storedEntries = Collections.unmodifiableSet(store.entries);
    }
    // With an empty store the cached header comes back unchanged; otherwise a space and the stored
    // entries follow, e.g. header "a/1 b/2" with store {c/3} gives "a/1 b/2 c/3".
    if (storedEntries.isEmpty()) {
      return header;
    } else {
      Set<HeartbeatEntry> latestEntries;
      synchronized (store.entries) {
        latestEntries = Collections.unmodifiableSet(store.entries);
      }
      return header + ' ' + formatEntries(latestEntries);
    }
  }

  /**
   * Joins entries as name/version separated by single spaces with no trailing space; order follows
   * the set's iterator, and an empty set yields an empty string.
   */
  public static String formatEntries(Set<HeartbeatEntry> heartbeatEntries) {
    final StringBuilder stringBuilder = new StringBuilder();
    final Iterator<HeartbeatEntry> iter = heartbeatEntries.iterator();
    while (iter.hasNext()) {
      final HeartbeatEntry heartbeatEntry = iter.next();
      stringBuilder.append(heartbeatEntry.getName());
      stringBuilder.append('/');
      stringBuilder.append(heartbeatEntry.getVersion());
      if (iter.hasNext()) {
        stringBuilder.append(' ');
      }
    }
    return stringBuilder.toString();
  }
}
