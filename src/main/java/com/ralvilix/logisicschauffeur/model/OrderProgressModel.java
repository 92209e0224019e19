/*
 * Holds one step of an order's progress record (a position, a success value, a time string and two
 * ids) and makes it Parcelable so Android can pass it between components. writeToParcel writes the
 * two doubles and then the four strings, and the Parcel constructor reads them back in exactly
 * that order. Changing one side without the other scrambles every later field.
 */
package com.ralvilix.logisicschauffeur.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 描述：订单进步记录
 */
public class OrderProgressModel implements Parcelable {
    private double lat;
    private double lng;
    private String success;
    private String time_str;
    private String id;
    private String transport_id;

    /**
     * Protected, so only subclasses and classes in this package can create an empty instance; lat
     * and lng then start at 0.0 and the strings at null.
     */
    protected OrderProgressModel() {    }

    protected OrderProgressModel(Parcel in) {
        lat = in.readDouble();
        lng = in.readDouble();
        success = in.readString();
        time_str = in.readString();
        id = in.readString();
        transport_id = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR to rebuild instances; newArray only allocates a
     * null-filled array.
     */
    public static final Creator<OrderProgressModel> CREATOR = new Creator<OrderProgressModel>() {
        @Override
        public OrderProgressModel createFromParcel(Parcel in) {
            return new OrderProgressModel(in);
        }

        @Override
        public OrderProgressModel[] newArray(int size) {
            return new OrderProgressModel[size];
        }
    };

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getTime_str() {
        return time_str;
    }

    public void setTime_str(String time_str) {
        this.time_str = time_str;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTransport_id() {
        return transport_id;
    }

    public void setTransport_id(String transport_id) {
        this.transport_id = transport_id;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(lat);
        dest.writeDouble(lng);
        dest.writeString(success);
        dest.writeString(time_str);
        dest.writeString(id);
        dest.writeString(transport_id);
    }
}
