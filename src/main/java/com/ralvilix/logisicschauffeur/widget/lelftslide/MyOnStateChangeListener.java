package com.ralvilix.logisicschauffeur.widget.lelftslide;

/**
 * Keeps one row open at a time: opening a row closes the one opened before. The adapters create
 * one listener per row, so the open row is shared among them.
 */
public class MyOnStateChangeListener implements SlideLayout.OnStateChangeListener {
    private static SlideLayout openLayout;

    @Override
    public void onOpen(SlideLayout layout) {
        if (openLayout != null && openLayout != layout) {
            openLayout.closeMenu();
        }
        openLayout = layout;
    }

    @Override
    public void onClose(SlideLayout layout) {
        if (openLayout == layout) {
            openLayout = null;
        }
    }
}
