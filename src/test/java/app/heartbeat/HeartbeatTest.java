package app.heartbeat;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import e.f.d.k.d0;

public class HeartbeatTest {

    @Test
    public void headerJoinsEntriesThenStoredOnes() {
        d0 container = new d0();
        container.c(HeartbeatEntry.class, (HeartbeatEntry) new AppInfoComponentFactory("fire-core", context -> "20.1").a(container));
        HeartbeatHeaderProvider provider = (HeartbeatHeaderProvider) HeartbeatComponentFactory.INSTANCE.a(container);
        assertEquals("fire-core/20.1", provider.getHeader());

        HeartbeatStore.instance.entries.add(new AppInfo("kotlin", "1.9"));
        assertEquals("fire-core/20.1 kotlin/1.9", provider.getHeader());
        HeartbeatStore.instance.entries.clear();
    }
}
