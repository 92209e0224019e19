package com.ralvilix.logisicschauffeur.presenter;

public interface DirverDataPresenter extends IPresenter {
    /**
     * Every personal field is a String, including birthday and sex, so no date or enum format is
     * enforced at this level.
     */
    void dirverAuthInfoBasic(String userId, String name, String idCard, String cardNo, String phone, String birthday, String sex, String nation, String address);

    void dirverAuthInfoPapers(String userId, String type, String state, String start, String end, String certificate);

    /**
     * The work time, weight and volume values are Strings as well, so this interface does not fix
     * their units or numeric form.
     */
    void dirverAuthInfoPicture(String userId, String carsNo, String groupId, String workTime, String workWeight, String workVolume);

    void getUserInfo(String userId);
}
