package com.ralvilix.logisicschauffeur.widget.banner;

import android.view.View;

/**
 * Supplies the banner pages. convertView is a page view removed earlier, or null.
 */
public abstract class BannerAdapter {

    public abstract View getView(int position, View convertView);

    public abstract int getCount();
}
