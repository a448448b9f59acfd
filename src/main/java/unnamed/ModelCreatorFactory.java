/*
 * Rebuilds a GenreModel from one string, or an Images object from a counted list of profiles,
 * depending on the kind given at construction.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.aldator.ultraxcplayer.tmdb.models.GenreModel;
import com.aldator.ultraxcplayer.tmdb.models.Images;
import com.aldator.ultraxcplayer.tmdb.models.Profiles;

import java.util.ArrayList;

/**
 * Shared Parcelable.Creator of the TMDB genre (kind 12) and images (kind 13) models; each reader
 * mirrors the model's writeToParcel order.
 */
@SuppressWarnings("rawtypes")
public final class ModelCreatorFactory implements Parcelable.Creator {
    private final int kind;

    public ModelCreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return read(kind, in);
    }

    @Override
    public Object[] newArray(int size) {
        // Any kind other than 12 is treated as images, here and in read.
        return kind == 12 ? new GenreModel[size] : new Images[size];
    }

    static Object read(int kind, Parcel in) {
        if (kind == 12) {
            return new GenreModel(in.readString());
        }
        // For example, a count of 2 reads the next two strings as two Profiles, in order.
        int n = in.readInt();
        ArrayList<Profiles> profiles = new ArrayList<>(n);
        for (int i = 0; i < n; i++) profiles.add(new Profiles(in.readString()));
        return new Images(profiles);
    }
}
