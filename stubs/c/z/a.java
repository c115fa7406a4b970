// Stand-in for androidx.versionedparcelable's VersionedParcel: the base of a field-framed parcel reader and writer.
package c.z;

import android.os.Parcelable;

import java.lang.reflect.Method;

public abstract class a {
    public final c.f.a<String, Method> a_4;
    public final c.f.a<String, Method> b;
    public final c.f.a<String, Class> c;

    public a(c.f.a<String, Method> readCache, c.f.a<String, Method> writeCache, c.f.a<String, Class> parcelizerCache) {
        a_4 = readCache;
        b = writeCache;
        c = parcelizerCache;
    }

    /** Closes the field being written. */
    public abstract void a();

    /** A reader or writer for a nested object. */
    public abstract a b();

    public abstract boolean f();

    public abstract byte[] g();

    public abstract CharSequence h();

    /** Moves to the field with this id; false when it is absent. */
    public abstract boolean i(int fieldId);

    public abstract int j();

    public abstract <T extends Parcelable> T l();

    public abstract String n();

    /** Starts writing the field with this id. */
    public abstract void p(int fieldId);

    public abstract void q(boolean value);

    public abstract void r(byte[] value);

    public abstract void s(CharSequence value);

    public abstract void t(int value);

    public abstract void u(Parcelable value);

    public abstract void v(String value);
}
