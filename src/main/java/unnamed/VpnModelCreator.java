/*
 * Rebuilds a VpnModel from a Parcel by reading its eight fields in a fixed order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.aldator.ultraxcplayer.vpn.models.VpnModel;

/**
 * VpnModel.CREATOR: reads the fields in the order VpnModel.writeToParcel writes them.
 */
public final class VpnModelCreator implements Parcelable.Creator<VpnModel> {
    @Override
    public VpnModel createFromParcel(Parcel parcel) {
        // The fields are read in a strict sequence. If one read is moved or dropped, every later
        // value comes from the wrong slot, for example the port would be read from string data.
        VpnModel model = new VpnModel();
        model.id = parcel.readInt();
        model.name = parcel.readString();
        model.server = parcel.readString();
        model.username = parcel.readString();
        model.password = parcel.readString();
        model.config = parcel.readString();
        model.port = parcel.readInt();
        model.country = parcel.readString();
        return model;
    }

    @Override
    public VpnModel[] newArray(int size) {
        return new VpnModel[size];
    }
}
