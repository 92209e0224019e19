package com.ralvilix.logisicschauffeur.widget.lelftslide;

import java.lang.ref.WeakReference;

/**
 * Keeps one row open at a time: opening a row closes the one opened before. The adapters create
 * one listener per row, so the open row is shared among them.
 */
public class MyOnStateChangeListener implements SlideLayout.OnStateChangeListener {
    private static WeakReference<SlideLayout> openLayout;

    @Override
    public void onOpen(SlideLayout layout) {
        SlideLayout previous = openLayout != null ? openLayout.get() : null;
        if (previous != null && previous != layout) {
            previous.closeMenu();
        }
        openLayout = new WeakReference<SlideLayout>(layout);
    }

    @Override
    public void onClose(SlideLayout layout) {
        if (openLayout != null && openLayout.get() == layout) {
            openLayout = null;
        }
    }
}
