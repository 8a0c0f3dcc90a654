package com.hi.stickermaker.cutter.data;

/**
 * Type of the cutting data: a list of points or a circle
 */
public enum DataType {
    List,
    /**
     * Circle data holds two points, the opposite corners of the oval's bounds.
     */
    Circle
}
