package app.model.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PreferencesTest {

    @Test
    public void dynamicMethodGivesDefaultNewMessageBuilderAndSchema() {
        Preferences defaults = Preferences.getDefaultInstance();
        assertEquals((byte) 1, defaults.dynamicMethod(1, null, null));
        assertSame(defaults, defaults.dynamicMethod(6, null, null));
        Object message = defaults.dynamicMethod(4, null, null);
        assertTrue(message instanceof Preferences);
        assertNotSame(defaults, message);
        assertTrue(defaults.dynamicMethod(5, null, null) instanceof PreferencesBuilder);

        MessageSchemaInfo schema = (MessageSchemaInfo) defaults.dynamicMethod(3, null, null);
        assertSame(defaults, schema.defaultInstance);
        assertEquals(14, schema.objects.length);
        assertSame(ProtoSchemas.verifier, schema.objects[2]);
        assertNull(defaults.dynamicMethod(7, null, null));
    }
}
