/*
 * Holds the server_info and user_info objects of a JSON auth response, which Gson fills through
 * the annotated fields, and carries them between Android components as a Parcelable. writeToParcel
 * and the nested Creator work as a pair. Each nullable part is written as an int presence flag,
 * followed by that part's own parcel data when the flag is 1. createFromParcel reads the flags and
 * parts back in the same order, user info before server info.
 */
package com.aldator.ultraxcplayer.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserAuthModelClass implements Parcelable {

    @Expose
    @SerializedName("server_info")
    @Nullable
    private ServerInfo serverInfo;
    @Expose
    @SerializedName("user_info")
    @Nullable
    private UserInfo userInfo;

    /**
     * Passes mask 3, which has both bit 1 and bit 2 set, so the defaults constructor turns both
     * arguments into null and the object starts empty.
     */
    public UserAuthModelClass() {
        this(null, null, 3, null);
    }

    @NotNull
    public static final Parcelable.Creator<UserAuthModelClass> CREATOR = new Creator();

    @Nullable
    public final ServerInfo getServerInfo() {
        return serverInfo;
    }

    @Nullable
    public final UserInfo getUserInfo() {
        return userInfo;
    }

    public final void setServerInfo(@Nullable ServerInfo serverInfo) {
        this.serverInfo = serverInfo;
    }

    public final void setUserInfo(@Nullable UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * The write order here, user info then server info, is the read order of
     * Creator.createFromParcel; changing one without the other makes a parcel decode into the
     * wrong types.
     */
    @Override
    public final void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        UserInfo userInfo = this.userInfo;
        if (userInfo == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            userInfo.writeToParcel(parcel, flags);
        }

        ServerInfo serverInfo = this.serverInfo;
        if (serverInfo == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            serverInfo.writeToParcel(parcel, flags);
        }
    }

    public UserAuthModelClass(
            @Nullable UserInfo userInfo, @Nullable ServerInfo serverInfo) {
        this.userInfo = userInfo;
        this.serverInfo = serverInfo;
    }

    // Default-arguments constructor: each set bit in mask replaces the matching argument with null.
    public UserAuthModelClass(UserInfo userInfo, ServerInfo serverInfo, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : userInfo, (mask & 2) != 0 ? null : serverInfo);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final class Creator implements Parcelable.Creator<UserAuthModelClass> {
        @NotNull
        @Override
        public final UserAuthModelClass createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            UserInfo userInfo = null;
            // A flag of 0 leaves userInfo null and consumes no further data, so the next readInt
            // is the server info flag.
            if (parcel.readInt() != 0) {
                userInfo = (UserInfo) UserInfo.CREATOR.createFromParcel(parcel);
            }

            ServerInfo serverInfo = null;
            if (parcel.readInt() != 0) {
                serverInfo = (ServerInfo) ServerInfo.CREATOR.createFromParcel(parcel);
            }

            return new UserAuthModelClass(userInfo, serverInfo);
        }

        @NotNull
        @Override
        public final UserAuthModelClass[] newArray(int size) {
            return new UserAuthModelClass[size];
        }

    }
}
