package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.aldator.ultraxcplayer.firebase.models.IntegerValue;

/**
 * Parcelable creator of IntegerValue: reads back the tagged value its writeToParcel writes, so a
 * null value stays null.
 */
public final class IntegerValueCreator implements Parcelable.Creator<IntegerValue> {
    @Override
    public IntegerValue createFromParcel(Parcel parcel) {
        IntegerValue value = new IntegerValue();
        value.integerValue = (Integer) parcel.readValue(Integer.class.getClassLoader());
        return value;
    }

    @Override
    public IntegerValue[] newArray(int size) {
        return new IntegerValue[size];
    }
}
