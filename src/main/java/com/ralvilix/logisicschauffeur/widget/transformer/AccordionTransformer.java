package com.ralvilix.logisicschauffeur.widget.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page turn that folds the leaving page towards its outer edge and unfolds the coming one.
 */
public class AccordionTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        page.setPivotX(position < 0 ? 0 : page.getWidth());
        page.setScaleX(Math.max(0f, 1f - Math.abs(position)));
    }
}
