package com.cydadex.library.entity;

/**
 * One cell of a GridMenuAdapter: a title with an icon above it and an optional hint.
 */
public class GridMenu {
    private String title;
    private int resId;
    private boolean showHint;
    private String hint;

    /**
     * A new cell starts with showHint false and hint null.
     */
    public GridMenu(String title, int resId) {
        this.title = title;
        this.resId = resId;
    }

    public String getTitle() {
        return title;
    }

    public int getResId() {
        return resId;
    }

    public boolean isShowHint() {
        return showHint;
    }

    public String getHint() {
        return hint;
    }
}
