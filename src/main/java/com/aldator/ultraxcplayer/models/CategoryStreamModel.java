/*
 * Pairs an optional stream with an optional category so both travel together through a Parcel.
 * writeToParcel writes streamDataModel and then categoryModel as nested parcelables. The Parcel
 * constructor reads them back in that same order, using each class's own class loader. The nested
 * CREATOR class sends createFromParcel to that constructor and builds typed arrays for newArray.
 */
package com.aldator.ultraxcplayer.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Intrinsics;

public final class CategoryStreamModel implements Parcelable {
    @NotNull
    public static final CREATOR CREATOR = new CREATOR(null);
    @Nullable
    private StreamDataModel streamDataModel;
    @Nullable
    private CategoryModel categoryModel;

    public CategoryStreamModel() {
    }

    @Nullable
    public final CategoryModel getCategoryModel() {
        return this.categoryModel;
    }

    @Nullable
    public final StreamDataModel getStreamDataModel() {
        return this.streamDataModel;
    }

    public final void setCategoryModel(@Nullable CategoryModel categoryModel) {
        this.categoryModel = categoryModel;
    }

    public final void setStreamDataModel(@Nullable StreamDataModel streamDataModel) {
        this.streamDataModel = streamDataModel;
    }

    @Override
    public void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "parcel");
        // The write order here must match the read order in the Parcel constructor; swapping
        // either side would pass category bytes to the stream reader. A null field is written as a
        // null marker and comes back as null.
        dest.writeParcelable(this.streamDataModel, flags);
        dest.writeParcelable(this.categoryModel, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public CategoryStreamModel(@NotNull Parcel parcel) {
        this();
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Each model class supplies the class loader, so the nested parcelable types can be
        // resolved when unparcelling.
        this.streamDataModel = (StreamDataModel) parcel.readParcelable(StreamDataModel.class.getClassLoader());
        this.categoryModel = (CategoryModel) parcel.readParcelable(CategoryModel.class.getClassLoader());
    }

    public static final class CREATOR implements android.os.Parcelable.Creator< CategoryStreamModel > {
        private CREATOR() {
        }

        /**
         * The marker argument is ignored; the CREATOR field passes null, and this only delegates
         * to the private constructor.
         */
        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        @NotNull
        public CategoryStreamModel createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new CategoryStreamModel(parcel);
        }

        @Override
        @NotNull
        public CategoryStreamModel[] newArray(int size) {
            return new CategoryStreamModel[size];
        }
    }
}
