package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.aldator.ultraxcplayer.firebase.models.BooleanValue;

/**
 * Parcelable creator of BooleanValue: reads back the single byte its writeToParcel writes.
 */
public final class BooleanValueCreator implements Parcelable.Creator<BooleanValue> {
    @Override
    public BooleanValue createFromParcel(Parcel parcel) {
        BooleanValue value = new BooleanValue();
        value.booleanValue = parcel.readByte() != 0;
        return value;
    }

    @Override
    public BooleanValue[] newArray(int size) {
        return new BooleanValue[size];
    }
}
