package app.heartbeat;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.google.firebase.components.ComponentRuntime;

public class HeartbeatTest {

    @Test
    public void headerJoinsEntriesThenStoredOnes() {
        ComponentRuntime container = new ComponentRuntime();
        container.add(HeartbeatEntry.class, (HeartbeatEntry) new AppInfoComponentFactory("fire-core", context -> "20.1").create(container));
        HeartbeatHeaderProvider provider = (HeartbeatHeaderProvider) HeartbeatComponentFactory.INSTANCE.create(container);
        assertEquals("fire-core/20.1", provider.getHeader());

        HeartbeatStore.instance.entries.add(new AppInfo("kotlin", "1.9"));
        assertEquals("fire-core/20.1 kotlin/1.9", provider.getHeader());
        HeartbeatStore.instance.entries.clear();
    }
}
