/*
 * Carries one equipment entry, an id and a number, for the add-waybill page, and lets Android pass
 * it between components as a Parcelable. writeToParcel writes id and then number, and the Parcel
 * constructor reads them back in that same order, so any new field must go into both at the same
 * position.
 */
package com.ralvilix.logisicschauffeur.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 描述：添加运单页面装备model
 */
public class AddWaybillEquipmentModel implements Parcelable {
    private String id;
    private String number;


    public AddWaybillEquipmentModel() {
    }

    protected AddWaybillEquipmentModel(Parcel in) {
        id = in.readString();
        number = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR when it unparcels an instance; newArray only
     * allocates the array and leaves every slot null.
     */
    public static final Creator<AddWaybillEquipmentModel> CREATOR = new Creator<AddWaybillEquipmentModel>() {
        @Override
        public AddWaybillEquipmentModel createFromParcel(Parcel in) {
            return new AddWaybillEquipmentModel(in);
        }

        @Override
        public AddWaybillEquipmentModel[] newArray(int size) {
            return new AddWaybillEquipmentModel[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(number);
    }
}
