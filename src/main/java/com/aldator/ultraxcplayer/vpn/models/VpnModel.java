/*
 * Parcelable record of one VPN profile's connection details, with mutable public fields and a
 * VpnModelCreator as its CREATOR for turning a parcel back into an instance.
 */
package com.aldator.ultraxcplayer.vpn.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

import unnamed.VpnModelCreator;

public final class VpnModel implements Parcelable {
    @NotNull
    public static final VpnModelCreator CREATOR = new VpnModelCreator();

    public String config;

    public int id;
    public String name;
    public String password;
    public int port;
    public String server;

    public String username;

    public String country;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * Fields are written in a fixed order: id, name, server, username, password, config, port,
     * country. Whatever reads the parcel must read them back in that same order, because Parcel
     * keeps no field names.
     */
    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.server);
        parcel.writeString(this.username);
        parcel.writeString(this.password);
        parcel.writeString(this.config);
        parcel.writeInt(this.port);
        parcel.writeString(this.country);
    }
}
