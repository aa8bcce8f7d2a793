/*
 * Holds one skin's id and image URL, fixed at construction, plus a selected flag that the grid can
 * change.
 */
package com.welteno.torchlight.flashlight.skin.bean;

/**
 * One skin in the grid.
 */
public class Skin {
    private final int id;
    private final String imageUrl;
    /**
     * The only mutable field; setSelected changes it on the same object in place.
     */
    private boolean selected;

    public Skin(int id, String imageUrl, boolean selected) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.selected = selected;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
