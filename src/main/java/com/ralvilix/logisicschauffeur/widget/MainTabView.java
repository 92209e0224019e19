/*
 * Fills a five-tab bottom bar from views already in the activity's layout, choosing labels and
 * icons by the company type held in the application's user info. init builds three parallel lists
 * of text, normal icons and selected icons, then writes the text and normal icon of each tab.
 * selectButton and grayButton restyle one tab by position, reading those same lists, so they
 * depend on init having run first.
 */
package com.ralvilix.logisicschauffeur.widget;

import android.app.Activity;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;

import java.util.ArrayList;
import java.util.List;

public class MainTabView {
    private Activity activity;
    /**
     * Text, normal icon and selected icon lists are parallel: entry i belongs to tab i, counting
     * from 0.
     */
    private List<String> tabText = new ArrayList<>();
    private List<Integer> tabIcon = new ArrayList<>();
    private List<Integer> tabIconSelect = new ArrayList<>();
    /**
     * View lists hold the tabs left to right, matching the 1–5 suffixes of the view ids.
     */
    private List<TextView> tvTabList = new ArrayList<>();
    private List<ImageView> ivTabList = new ArrayList<>();
    private TextView tvTab1, tvTab2, tvTab3, tvTab4, tvTab5;
    private ImageView ivTab1, ivTab2, ivTab3, ivTab4, ivTab5;

    public MainTabView(Activity activity) {
        this.activity = activity;
    }

    public void init() {
        // The switch compares the string type exactly, so for example "02" matches no case.
        String compayType = LogisicsChauffeurApplication.getApp().getUserInfo().getCompany_type();
        switch (compayType) {
            // Types "2" and "3" get the same home, service, monitoring, project and mine tabs.
            case "2":
                tabText.add("首页");
                tabText.add("服务");
                tabText.add("监控");
                tabText.add("项目");
                tabText.add("我的");
                tabIcon.add(R.mipmap.shouye);
                tabIcon.add(R.mipmap.fuwu);
                tabIcon.add(R.mipmap.icon_jiankong);
                tabIcon.add(R.mipmap.dingdan);
                tabIcon.add(R.mipmap.wode);
                tabIconSelect.add(R.mipmap.shouye_select);
                tabIconSelect.add(R.mipmap.fuwu_select);
                // The monitoring tab's selected icon is the same resource as its normal one, so
                // selecting it changes only the text colour.
                tabIconSelect.add(R.mipmap.icon_jiankong);
                tabIconSelect.add(R.mipmap.dingdan_select);
                tabIconSelect.add(R.mipmap.wode_select);
                break;
            case "3":
                tabText.add("首页");
                tabText.add("服务");
                tabText.add("监控");
                tabText.add("项目");
                tabText.add("我的");
                tabIcon.add(R.mipmap.shouye);
                tabIcon.add(R.mipmap.fuwu);
                tabIcon.add(R.mipmap.icon_jiankong);
                tabIcon.add(R.mipmap.dingdan);
                tabIcon.add(R.mipmap.wode);
                tabIconSelect.add(R.mipmap.shouye_select);
                tabIconSelect.add(R.mipmap.fuwu_select);
                tabIconSelect.add(R.mipmap.icon_jiankong);
                tabIconSelect.add(R.mipmap.dingdan_select);
                tabIconSelect.add(R.mipmap.wode_select);
                break;
            // Types "4" and "5" replace monitoring and project with navigation and order tabs.
            case "4":
                tabText.add("首页");
                tabText.add("服务");
                tabText.add("导航");
                tabText.add("订单");
                tabText.add("我的");
                tabIcon.add(R.mipmap.shouye);
                tabIcon.add(R.mipmap.fuwu);
                tabIcon.add(R.mipmap.daohang);
                tabIcon.add(R.mipmap.dingdan);
                tabIcon.add(R.mipmap.wode);
                tabIconSelect.add(R.mipmap.shouye_select);
                tabIconSelect.add(R.mipmap.fuwu_select);
                // As with monitoring, the navigation tab keeps one icon for both states.
                tabIconSelect.add(R.mipmap.daohang);
                tabIconSelect.add(R.mipmap.dingdan_select);
                tabIconSelect.add(R.mipmap.wode_select);

                break;
            case "5":
                tabText.add("首页");
                tabText.add("服务");
                tabText.add("导航");
                tabText.add("订单");
                tabText.add("我的");
                tabIcon.add(R.mipmap.shouye);
                tabIcon.add(R.mipmap.fuwu);
                tabIcon.add(R.mipmap.daohang);
                tabIcon.add(R.mipmap.dingdan);
                tabIcon.add(R.mipmap.wode);
                tabIconSelect.add(R.mipmap.shouye_select);
                tabIconSelect.add(R.mipmap.fuwu_select);
                tabIconSelect.add(R.mipmap.daohang);
                tabIconSelect.add(R.mipmap.dingdan_select);
                tabIconSelect.add(R.mipmap.wode_select);
                break;
            // Any other type leaves all three lists empty, so the loop below sets nothing and the
            // tabs keep the text and images from the layout.
            default:
                break;
        }
        // These lookups need the activity's content view set before init is called.
        tvTab1 = activity.findViewById(R.id.tv_view_main_tab_text1);
        tvTab2 = activity.findViewById(R.id.tv_view_main_tab_text2);
        tvTab3 = activity.findViewById(R.id.tv_view_main_tab_text3);
        tvTab4 = activity.findViewById(R.id.tv_view_main_tab_text4);
        tvTab5 = activity.findViewById(R.id.tv_view_main_tab_text5);
        ivTab1 = activity.findViewById(R.id.iv_view_main_tab_icon1);
        ivTab2 = activity.findViewById(R.id.iv_view_main_tab_icon2);
        ivTab3 = activity.findViewById(R.id.iv_view_main_tab_icon3);
        ivTab4 = activity.findViewById(R.id.iv_view_main_tab_icon4);
        ivTab5 = activity.findViewById(R.id.iv_view_main_tab_icon5);
        tvTabList.add(tvTab1);
        tvTabList.add(tvTab2);
        tvTabList.add(tvTab3);
        tvTabList.add(tvTab4);
        tvTabList.add(tvTab5);
        ivTabList.add(ivTab1);
        ivTabList.add(ivTab2);
        ivTabList.add(ivTab3);
        ivTabList.add(ivTab4);
        ivTabList.add(ivTab5);

        // The loop is bounded by tabText, so it runs five times for a known type and not at all
        // otherwise.
        for (int i = 0; i < tabText.size(); i++) {
            tvTabList.get(i).setText(tabText.get(i));
            ivTabList.get(i).setImageResource(tabIcon.get(i));
        }
    }

    /**
     * index counts from 0, so selectButton(2) colours the third tab's text and gives it its
     * selected icon.
     */
    public void selectButton(int index) {
        tvTabList.get(index).setTextColor(Color.parseColor("#f46368"));
        ivTabList.get(index).setImageResource(tabIconSelect.get(index));
    }

    /**
     * Restores the grey text and normal icon, undoing selectButton for the same index.
     */
    public void grayButton(int index) {
        tvTabList.get(index).setTextColor(Color.parseColor("#727272"));
        ivTabList.get(index).setImageResource(tabIcon.get(index));
    }

}
