/*
 * Kotlin DSL for Epoxy. Each function builds one data-binding model, lets the caller configure it
 * through the generated builder interface, then adds it to the receiving controller. Models land
 * in the order these functions are called, so call order inside a controller's model building
 * decides list order.
 */
package com.welvenex.featurestickerlistimpl

import com.airbnb.epoxy.EpoxyController

fun EpoxyController.emptyStateLayout(
        modelInitializer: EmptyStateLayoutBindingModelBuilder.() -> Unit
) {
    // apply runs the caller's lambda on the new model before addTo, so ids and bound values are
    // set before the model joins the controller.
    EmptyStateLayoutBindingModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.stickerImage(
        modelInitializer: StickerImageBindingModelBuilder.() -> Unit
) {
    StickerImageBindingModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.stickerPackListTitle(
        modelInitializer: StickerPackListTitleBindingModelBuilder.() -> Unit
) {
    StickerPackListTitleBindingModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.stickerPackListTitleEdit(
        modelInitializer: StickerPackListTitleEditBindingModelBuilder.() -> Unit
) {
    StickerPackListTitleEditBindingModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.stickerCropLayout(
        modelInitializer: StickerCropLayoutBindingModelBuilder.() -> Unit
) {
    StickerCropLayoutBindingModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.stickerEditorLayout(
        modelInitializer: StickerEditorLayoutBindingModelBuilder.() -> Unit
) {
    StickerEditorLayoutBindingModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.hintView(
        modelInitializer: HintViewBindingModelBuilder.() -> Unit
) {
    HintViewBindingModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.stickerAddImage(
        modelInitializer: StickerAddImageBindingModelBuilder.() -> Unit
) {
    StickerAddImageBindingModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.bannerAdLayout(
        modelInitializer: BannerAdLayoutBindingModelBuilder.() -> Unit
) {
    // Banner ad models are added like any other row, so placing the call between others inserts
    // the ad at that position.
    BannerAdLayoutBindingModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.detailsBannerAdLayout(
        modelInitializer: DetailsBannerAdLayoutBindingModelBuilder.() -> Unit
) {
    DetailsBannerAdLayoutBindingModel_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.stickerlandBanner(
        modelInitializer: StickerlandBannerBindingModelBuilder.() -> Unit
) {
    // Same create, configure, add sequence as the functions above.
    StickerlandBannerBindingModel_().apply { modelInitializer() }.addTo(this)
}
