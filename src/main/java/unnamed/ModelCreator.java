/*
 * Rebuilds one of five Firebase or file-browser models from a Parcel, chosen by the id given at
 * construction, and makes arrays of the same model type. createFromParcel and newArray switch on
 * the same ids (7 to 11). Any other id makes both throw IllegalArgumentException. Nested
 * StringValue fields go through readStringValue, so a null the model wrote comes back as null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.aldator.ultraxcplayer.firebase.models.BooleanValue;
import com.aldator.ultraxcplayer.firebase.models.Fields;
import com.aldator.ultraxcplayer.firebase.models.FirePanelResponse;
import com.aldator.ultraxcplayer.firebase.models.FirebaseDNS;
import com.aldator.ultraxcplayer.firebase.models.IntegerValue;
import com.aldator.ultraxcplayer.firebase.models.StringValue;
import com.aldator.ultraxcplayer.ndplayer.models.FileModel;
import com.aldator.ultraxcplayer.ndplayer.models.FolderModel;

import java.io.File;

/**
 * Parcelable creator shared by the app's parcelable models; the id given by each model's CREATOR
 * selects which model is read back. Each case reads in the exact order the model's writeToParcel
 * writes.
 */
public final class ModelCreator<T> implements Parcelable.Creator<T> {
    public final int id;

    public ModelCreator(int id) {
        this.id = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T createFromParcel(Parcel parcel) {
        // Java evaluates constructor arguments left to right, so each case reads the parcel in the
        // order its arguments appear. Swapping two arguments would give fields each other's
        // values.
        switch (this.id) {
            case 7:
                // Eight nullable StringValues come first, then two BooleanValues and one
                // IntegerValue, read as nested parcelables with their own class loaders.
                return (T) new Fields(readStringValue(parcel), readStringValue(parcel), readStringValue(parcel),
                        readStringValue(parcel), readStringValue(parcel), readStringValue(parcel),
                        readStringValue(parcel), readStringValue(parcel),
                        (BooleanValue) parcel.readParcelable(BooleanValue.class.getClassLoader()),
                        (BooleanValue) parcel.readParcelable(BooleanValue.class.getClassLoader()),
                        (IntegerValue) parcel.readParcelable(IntegerValue.class.getClassLoader()));
            case 9:
                // A leading int of 0 means no DNS object was written and yields a null
                // FirebaseDNS. Any other value is followed by the DNS's single StringValue.
                return (T) new FirePanelResponse(parcel.readInt() == 0 ? null
                        : new FirebaseDNS(readStringValue(parcel)));
            case 10:
                return (T) new FirebaseDNS(readStringValue(parcel));
            case 8:
                // The File is read as a Serializable, and one long sits between the sixth and
                // seventh strings.
                return (T) new FileModel(parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), (File) parcel.readSerializable(), parcel.readString(),
                        parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString());
            case 11:
                return (T) new FolderModel(parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readInt(), parcel.readString(), parcel.readString());
            default:
                throw new IllegalArgumentException("No parcelable model for id " + this.id);
        }
    }

    /** Reads one StringValue written as a 0/1 presence marker followed by its contents. */
    private static StringValue readStringValue(Parcel parcel) {
        // For example, a 0 returns null and reads only that int. A 1, or any non-zero value, hands
        // the rest of the entry to StringValue.CREATOR.
        return parcel.readInt() == 0 ? null : StringValue.CREATOR.createFromParcel(parcel);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T[] newArray(int size) {
        switch (this.id) {
            case 7:
                return (T[]) new Fields[size];
            case 9:
                return (T[]) new FirePanelResponse[size];
            case 10:
                return (T[]) new FirebaseDNS[size];
            case 8:
                return (T[]) new FileModel[size];
            case 11:
                return (T[]) new FolderModel[size];
            default:
                throw new IllegalArgumentException("No parcelable model for id " + this.id);
        }
    }
}
