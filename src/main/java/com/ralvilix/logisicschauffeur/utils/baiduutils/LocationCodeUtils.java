/*
 * Turns a map coordinate into a street address using the Baidu GeoCoder, then passes the address
 * text to a registered LocationCodePresenter. The constructor creates the coder. locationCode
 * starts an asynchronous reverse lookup, and its outcome arrives later at the listener field.
 * setLocationCodePresenter must be called before that result comes back, because the listener
 * hands the address straight to the presenter.
 */
package com.ralvilix.logisicschauffeur.utils.baiduutils;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;

public class LocationCodeUtils {

    private GeoCoder mCoder;
    private LocationCodePresenter locationCodePresenter;
    public LocationCodeUtils() {
        mCoder = GeoCoder.newInstance();
    }

    /**
     * Receives the coder's callbacks. Only the reverse lookup is handled, and a null or failed
     * result is dropped without telling the presenter.
     */
    private OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener(){
        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            if (result == null
                    || result.error != SearchResult.ERRORNO.NO_ERROR) {// 详细地址没找到
                return;
            }
            String rsult = result.getAddress();
            LogisicsChauffeurApplication.log("111111",rsult);
            locationCodePresenter.location(rsult);
        }

        @Override
        public void onGetGeoCodeResult(GeoCodeResult arg0) {
        }
    };

    public void locationCode(LatLng ll){
        // The listener is attached on every call, so it is always in place before the request is
        // sent. The request searches with a radius of 200 around the given point.
        mCoder.setOnGetGeoCodeResultListener(listener);
        //根据坐标反解析出地址
        mCoder.reverseGeoCode(new ReverseGeoCodeOption().location(ll).radius(200));
    }

    /**
     * Callback that receives the address string from a successful reverse lookup.
     */
    public static interface  LocationCodePresenter{
        public void location(String location);
    }

    public LocationCodePresenter getLocationCodePresenter() {
        return locationCodePresenter;
    }

    public void setLocationCodePresenter(LocationCodePresenter locationCodePresenter) {
        this.locationCodePresenter = locationCodePresenter;
    }
}
