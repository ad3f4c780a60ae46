package com.eldaren.exchange.enums;

/**
 * Kinds of received files; name() is stored in switch_word.fileType.
 */
public enum FileTypeEnum {
    /**
     * Renaming a constant changes the stored name() and stops it matching rows already written.
     */
    image, video, music, app, word, pdf, zip
}
