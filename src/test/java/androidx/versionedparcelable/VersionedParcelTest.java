package androidx.versionedparcelable;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VersionedParcelTest {

    @Test
    public void writtenFieldsAreFoundAndReadBack() {
        Parcel parcel = Parcel.obtain();
        VersionedParcelParcel writer = new VersionedParcelParcel(parcel);
        writer.setOutputField(1);
        writer.writeInt(42);
        writer.setOutputField(2);
        writer.writeString("Soyuz");
        writer.setOutputField(3);
        writer.writeByteArray(null);
        writer.setOutputField(4);
        writer.writeByteArray(new byte[]{7, 8});
        writer.closeField();
        parcel.setDataPosition(0);

        VersionedParcelParcel reader = new VersionedParcelParcel(parcel);
        assertTrue(reader.readField(2));
        assertEquals("Soyuz", reader.readString());
        assertTrue(reader.readField(3));
        assertNull(reader.readByteArray());
        assertTrue(reader.readField(4));
        assertArrayEquals(new byte[]{7, 8}, reader.readByteArray());
        parcel.recycle();
    }

    @Test
    public void fieldsAreSearchedInWrittenOrderOnly() {
        Parcel parcel = Parcel.obtain();
        VersionedParcelParcel writer = new VersionedParcelParcel(parcel);
        writer.setOutputField(1);
        writer.writeInt(5);
        writer.setOutputField(3);
        writer.writeBoolean(true);
        writer.closeField();
        parcel.setDataPosition(0);

        VersionedParcelParcel reader = new VersionedParcelParcel(parcel);
        assertFalse(reader.readField(2));
        assertTrue(reader.readField(3));
        assertTrue(reader.readBoolean());
        // field 1 lies behind the reader now
        assertFalse(reader.readField(1));
        parcel.recycle();
    }
}
