package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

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
        switch (this.id) {
            case 8:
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

    @Override
    @SuppressWarnings("unchecked")
    public T[] newArray(int size) {
        switch (this.id) {
            case 8:
                return (T[]) new FileModel[size];
            case 11:
                return (T[]) new FolderModel[size];
            default:
                throw new IllegalArgumentException("No parcelable model for id " + this.id);
        }
    }
}
