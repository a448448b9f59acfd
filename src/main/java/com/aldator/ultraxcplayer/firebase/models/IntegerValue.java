/*
 * Parcelable holder for a nullable Integer, compared and hashed by that value. writeToParcel uses
 * writeValue, which tags the value with its type, so a null integerValue is written as a null and
 * stays distinct from any number.
 */
package com.aldator.ultraxcplayer.firebase.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

import unnamed.Intrinsics;
import unnamed.IntegerValueCreator;

public final class IntegerValue implements Parcelable {
    @NotNull
    public static final IntegerValueCreator CREATOR = new IntegerValueCreator();
    /**
     * The constructor sets nothing, so this starts as null.
     */
    public Integer integerValue;

    public IntegerValue() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "parcel");
        dest.writeValue(integerValue);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IntegerValue)) return false;

        IntegerValue value = (IntegerValue) o;

        return Intrinsics.areEqual(integerValue, value.integerValue);
    }

    @Override
    public final int hashCode() {
        // A null value hashes to 0, so two holders with null fields share a hash code.
        return integerValue != null ? integerValue.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "IntegerValue(integerValue=" + integerValue + ")";
    }
}
