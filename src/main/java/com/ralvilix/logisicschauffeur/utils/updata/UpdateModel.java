/*
 * Serializable data holder for an app update check, carrying two int version numbers and two
 * strings, each behind a getter and setter with no checks. Setters store values as given, the ints
 * start at 0 and the strings at null. UpdataPackageView.getVersionSuccess receives one of these.
 */
package com.ralvilix.logisicschauffeur.utils.updata;

import java.io.Serializable;

public class UpdateModel implements Serializable {
    //服务器的app版本
    private int mark;
    //兼容最低的版本号
    private int mark_low;
    //下载地址
    private String down;
    //更新描述
    private String desc;

    /**
     * 服务器的app版本
     */
    public int getMark() {
        return mark;
    }

    /**
     * 服务器的app版本
     */
    public void setMark(int mark) {
        this.mark = mark;
    }

    /**
     *兼容最低的版本号
     */
    public int getMark_low() {
        return mark_low;
    }

    /**
     *兼容最低的版本号
     */
    public void setMark_low(int mark_low) {
        this.mark_low = mark_low;
    }

    /**
     * 下载地址
     */
    public String getDown() {
        return down;
    }

    /**
     * 下载地址
     */
    public void setDown(String down) {
        this.down = down;
    }

    /**
     * 更新描述
     */
    public String getDesc() {
        return desc;
    }

    /**
     * 更新描述
     */
    public void setDesc(String desc) {
        this.desc = desc;
    }
}
