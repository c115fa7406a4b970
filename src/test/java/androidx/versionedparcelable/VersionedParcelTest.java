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
        writer.p(1);
        writer.t(42);
        writer.p(2);
        writer.v("Soyuz");
        writer.p(3);
        writer.r(null);
        writer.p(4);
        writer.r(new byte[]{7, 8});
        writer.a();
        parcel.setDataPosition(0);

        VersionedParcelParcel reader = new VersionedParcelParcel(parcel);
        assertTrue(reader.i(2));
        assertEquals("Soyuz", reader.n());
        assertTrue(reader.i(3));
        assertNull(reader.g());
        assertTrue(reader.i(4));
        assertArrayEquals(new byte[]{7, 8}, reader.g());
        parcel.recycle();
    }

    @Test
    public void fieldsAreSearchedInWrittenOrderOnly() {
        Parcel parcel = Parcel.obtain();
        VersionedParcelParcel writer = new VersionedParcelParcel(parcel);
        writer.p(1);
        writer.t(5);
        writer.p(3);
        writer.q(true);
        writer.a();
        parcel.setDataPosition(0);

        VersionedParcelParcel reader = new VersionedParcelParcel(parcel);
        assertFalse(reader.i(2));
        assertTrue(reader.i(3));
        assertTrue(reader.f());
        // field 1 lies behind the reader now
        assertFalse(reader.i(1));
        parcel.recycle();
    }
}
