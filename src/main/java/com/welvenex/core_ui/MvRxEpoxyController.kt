package com.welvenex.core_ui

import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.EpoxyController

/**
 * The base Epoxy controller for Epoxy controllers that depend on MvRx.
 *
 * [buildModelsCallback] may be used to specify the model building function.
 */
open class MvRxEpoxyController(
    val buildModelsCallback: EpoxyController.() -> Unit = {}
) : AsyncEpoxyController() {
    // Runs the callback with this controller as receiver. The default callback builds no models.
    override fun buildModels() = buildModelsCallback.invoke(
	this
    )
}
