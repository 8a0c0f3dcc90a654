/*
 * Editor state holding the photo path; the secondary constructor builds it from StickerEditorArgs.
 */
package com.welvenex.featurestickerlistimpl.editor

import com.airbnb.mvrx.MvRxState

data class StickerEditorState(
    val originalPhotoPath: String
) : MvRxState {
    constructor(args: StickerEditorArgs) : this(args.originalPhotoPath)
}
