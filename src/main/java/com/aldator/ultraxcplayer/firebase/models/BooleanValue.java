/*
 * Wraps one boolean so it can be passed through an Android Parcel, with equality, hashing and a
 * readable string based only on that flag. writeToParcel stores the flag as a single byte (1 for
 * true, 0 for false). Android finds the static CREATOR field when it rebuilds instances.
 */
package com.aldator.ultraxcplayer.firebase.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

import unnamed.BooleanValueCreator;
import unnamed.Intrinsics;

public final class BooleanValue implements Parcelable {
    /**
     * The field is public and mutable, so changing it while the object is in a hash-based
     * collection changes its equals and hashCode results.
     */
    public boolean booleanValue;

    public BooleanValue() {
        this.booleanValue = false;
    }

    @NotNull
    public static final BooleanValueCreator CREATOR = new BooleanValueCreator();

    @Override
    public final int hashCode() {
        // Same values as Boolean.hashCode()
        if (booleanValue) {
            return 1231;
        }
        return 1237;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "parcel");
        // Exactly one byte is written per value, so whatever reads it back must consume exactly
        // one byte, or later data in the same parcel is misaligned.
        dest.writeByte((byte) (this.booleanValue ? 1 : 0));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BooleanValue)) return false;

        BooleanValue value = (BooleanValue) o;

        return booleanValue == value.booleanValue;
    }

    @Override
    public final String toString() {
        return "BooleanValue(booleanValue=" + booleanValue + ")";
    }
}
