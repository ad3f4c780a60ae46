package com.eldaren.projection.enums;

/**
 * Kind of a local media file; its name() is stored as the file's mimeType and picks the
 * DIDL-Lite class when the file is cast.
 */
public enum MimeType {
    /**
     * play compares name() with the stored mimeType string, so renaming video changes which files
     * are cast as video.
     */
    image, video
}
