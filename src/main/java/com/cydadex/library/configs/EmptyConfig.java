package com.cydadex.library.configs;

/**
 * What an EmptyLayout shows when a list has nothing: a hint text and an image.
 */
public class EmptyConfig {
    private final String hint;
    private final int imageRes;

    /**
     * Instances come only from createNewInstance. Both fields are final, so a config never
     * changes.
     */
    private EmptyConfig(String hint, int imageRes) {
        this.hint = hint;
        this.imageRes = imageRes;
    }

    /**
     * @param hint     the text under the image
     * @param imageRes a drawable or mipmap id; 0 shows no image
     */
    public static EmptyConfig createNewInstance(String hint, int imageRes) {
        return new EmptyConfig(hint, imageRes);
    }

    public String getHint() {
        return hint;
    }

    public int getImageRes() {
        return imageRes;
    }
}
