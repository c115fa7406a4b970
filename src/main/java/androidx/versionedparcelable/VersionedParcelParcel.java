package androidx.versionedparcelable;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

/**
 * Parcel-backed reader and writer that frames each field as [length int][id int][payload];
 * mPositionLookup maps a field id to the position of its length slot.
 */
public class VersionedParcelParcel extends VersionedParcel {
    public final SparseIntArray mPositionLookup;
    public final int f;
    public final int g;
    public final Parcel e_4;
    public final String mPrefix;
    public int mCurrentField;
    public int j;
    public int k;

    /**
     * Closes any open field first, so fields must be written one after another and never nested on
     * the same instance.
     */
    public void setOutputField(int fieldId) {
        closeField();
        this.mCurrentField = fieldId;
        this.mPositionLookup.put(fieldId, this.e_4.dataPosition());
        // placeholder for the field length, patched in closeField()
        this.e_4.writeInt(0);
        this.e_4.writeInt(fieldId);
    }

    public VersionedParcelParcel(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap<String, Method>(),
                new ArrayMap<String, Method>(), new ArrayMap<String, Class>());
    }

    /**
     * f and g bound this reader's region; j is the position of the next field header and k the id
     * of the field last skipped to (-1 before any).
     */
    public VersionedParcelParcel(Parcel parcel, int start, int end, String prefix, ArrayMap<String, Method> readCache, ArrayMap<String, Method> writeCache, ArrayMap<String, Class> parcelizerCache) {
        super(readCache, writeCache, parcelizerCache);
        this.mPositionLookup = new SparseIntArray();
        this.mCurrentField = -1;
        this.j = 0;
        this.k = -1;
        this.e_4 = parcel;
        this.f = start;
        this.g = end;
        this.j = start;
        this.mPrefix = prefix;
    }

    /**
     * Back-patches the open field's length as bytes from its length slot to the current end, e.g.
     * slot at 100, end at 140 writes 40. Does nothing before the first
     * setOutputField call, when mCurrentField is -1.
     */
    public void closeField() {
        int fieldId = this.mCurrentField;
        if (fieldId >= 0) {
            // write the length of the field that is being closed at its start
            int position = this.mPositionLookup.get(fieldId);
            int dataPosition = this.e_4.dataPosition();
            // The write position must return to the end afterwards, or the next field would
            // overwrite this one's payload.
            this.e_4.setDataPosition(position);
            this.e_4.writeInt(dataPosition - position);
            this.e_4.setDataPosition(dataPosition);
        }
    }

    /**
     * Child starts at the current position; when no field has been skipped to yet (j still equals
     * f) it inherits this reader's end g, otherwise it ends at j, the next field header. The
     * indent in mPrefix only grows by two spaces per level.
     */
    public VersionedParcel createSubParcel() {
        Parcel parcel = this.e_4;
        int dataPosition = parcel.dataPosition();

        int i = this.j;
        if (i == this.f) {
            i = this.g;
        }
        return new VersionedParcelParcel(parcel, dataPosition, i, this.mPrefix + "  ", this.mReadCache, this.mWriteCache, this.mParcelizerCache);
    }

    public boolean readBoolean() {
        return this.e_4.readInt() != 0;
    }

    public byte[] readByteArray() {
        int length = this.e_4.readInt();
        // A negative length is the null marker written by writeByteArray, so null
        // round-trips distinctly from an empty array.
        if (length < 0) {
            return null;
        }
        byte[] bArr = new byte[length];
        this.e_4.readByteArray(bArr);
        return bArr;
    }

    public CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.e_4);
    }

    /**
     * Returns true when the cursor sits on fieldId's payload. Ids are compared as decimal strings,
     * so 10 sorts before 9; fields must be written in that order for the early false to be
     * correct.
     */
    public boolean readField(int fieldId) {
        // skip forward field by field until the requested id is found or passed
        while (true) {
            int i = this.j;
            // At the region end the last header read still counts if it matches.
            if (i >= this.g) {
                return this.k == fieldId;
            } else if (this.k == fieldId) {
                return true;
            } else {
                if (String.valueOf(this.k).compareTo(String.valueOf(fieldId)) > 0) {
                    return false;
                }
                // The header is length then id; adding the length moves j to the next header
                // because the length includes both header ints.
                this.e_4.setDataPosition(i);
                int readInt = this.e_4.readInt();
                this.k = this.e_4.readInt();
                this.j += readInt;
            }
        }
    }

    public int readInt() {
        return this.e_4.readInt();
    }

    public <T extends Parcelable> T readParcelable() {
        return this.e_4.readParcelable(VersionedParcelParcel.class.getClassLoader());
    }

    public String readString() {
        return this.e_4.readString();
    }

    public void writeBoolean(boolean z) {
        this.e_4.writeInt(z ? 1 : 0);
    }

    public void writeByteArray(byte[] bArr) {
        if (bArr != null) {
            this.e_4.writeInt(bArr.length);
            this.e_4.writeByteArray(bArr);
            return;
        }
        // -1 marks null; readByteArray reads it back as null.
        this.e_4.writeInt(-1);
    }

    public void writeCharSequence(CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, this.e_4, 0);
    }

    public void writeInt(int i) {
        this.e_4.writeInt(i);
    }

    public void writeParcelable(Parcelable parcelable) {
        this.e_4.writeParcelable(parcelable, 0);
    }

    public void writeString(String str) {
        this.e_4.writeString(str);
    }
}
