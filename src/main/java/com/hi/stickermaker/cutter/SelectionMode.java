/*
 * Lists the three selection modes that CutterView maps to handlers.
 */
package com.hi.stickermaker.cutter;

public enum SelectionMode {
    Dots,
    Moving,
    Circle,
}
