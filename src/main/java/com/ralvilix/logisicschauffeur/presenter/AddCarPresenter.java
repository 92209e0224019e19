package com.ralvilix.logisicschauffeur.presenter;

/**
 * Adds or edits a car (id empty for a new one) and loads one car's details.
 */
public interface AddCarPresenter extends IPresenter {
    void addCar(String app_token, String id, String car_type, String driver_id, String no, String name, String mobile,
                String address, String address_province_id, String address_city_id, String axle_quantity, String car_load,
                String length, String width, String height, String chassis_height, String photo, String car_photo);
    void carData(String app_token, String car_id);
}
