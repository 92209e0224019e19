/*
 * Wraps one SharedPreferences store behind a lazily created singleton, with typed put and get
 * helpers keyed by string.
 */
package com.ralvilix.logisicschauffeur.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;

/**
 * sp工具类
 */
public class SPUtils
{


    private static final String spName = "config";

    private static SPUtils utils;
    /**
     * Each instance sets this once in its constructor, and every read and write below goes through
     * it.
     */
    private SharedPreferences sp;
    /**
     * Preference key names shared with callers.
     */
    public static final String FIRSTUSEAPP = "is_first_open";
    public static final String USER = "user";




    /**
     * 实例化时将默认的sharedPreferences传入构造方法生成实例
     *
     * @return
     */
    public static SPUtils getInstance()
    {
        if (utils == null)
        {
            utils = new SPUtils();
        }
        return utils;
    }

    public SPUtils()
    {
        if (sp == null)
        {
            sp = LogisicsChauffeurApplication.getApp().getSharedPreferences(spName, Context.MODE_PRIVATE);
            sp = PreferenceManager.getDefaultSharedPreferences(LogisicsChauffeurApplication.getApp());
        }
    }

    /**
     * 清空sp
     */
    public void clear()
    {
        // commit writes on the calling thread and returns only after the store has been updated.
        sp.edit().clear().commit();
    }

    /**
     * 删除
     *
     * @param key
     */
    public void delete(String key)
    {
        sp.edit().remove(key).commit();
    }

    public void put(String key, String value)
    {
        sp.edit().putString(key, value).commit();
    }

    public void put(String key, boolean value)
    {
        sp.edit().putBoolean(key, value).commit();
    }

    public void put(String key, int value)
    {
        sp.edit().putInt(key, value).commit();
    }

    public String getString(String key)
    {
        // Unlike getInt and getBoolean, this getter takes no default from the caller; its fixed
        // fallback is returned for a missing key.
        return sp.getString(key, "");
    }

    public int getInt(String key, int def)
    {
        // def is returned when the key is absent; a key stored with another type makes
        // SharedPreferences throw ClassCastException.
        return sp.getInt(key, def);
    }

    public boolean getBoolean(String key, boolean def) {
        return sp.getBoolean(key, def);
    }
}
