/*
 * Marks the app-wide Glide module, so Glide's annotation processor can generate its API.
 */
package com.welvenex.featurestickerlistimpl.glide

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class StickerlyGlideAppModule : AppGlideModule()
