/*
 * Shows the user's sticker packs in a five-column grid that an Epoxy controller builds from the
 * view model's state. After the view is created, the fragment sets up the bottom bar, the create
 * button and the grid. It waits for the view model's initialization flag to become true, then
 * forwards every pack change to the view model, which drives a rebuild. The controller draws
 * either an empty state or a banner followed by each pack's title, stickers and add tile, and
 * every tile opens the edit screen. On first launch the intro activity opens once, tracked in
 * default shared preferences.
 */
package com.welvenex.featurestickerlistimpl.list

import android.arch.lifecycle.Observer
import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.support.design.button.MaterialButton
import android.support.v7.content.res.AppCompatResources
import android.support.v7.widget.GridLayoutManager
import android.view.MenuItem
import android.view.View

import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.fragmentViewModel
import com.google.android.gms.ads.AdView
import com.welvenex.core_db_api.Sticker
import com.welvenex.core_db_api.StickerPack
import com.welvenex.core_ui.BottomNavigationDrawerFragment
import com.welvenex.core_ui.MvRxEpoxyController
import com.welvenex.core_ui.MvRxFragment
import com.welvenex.core_ui.simpleController
import com.welvenex.featurestickerlistimpl.BannerAdLayoutBindingModel_
import com.welvenex.featurestickerlistimpl.EmptyStateLayoutBindingModel_
import com.welvenex.featurestickerlistimpl.R
import com.welvenex.featurestickerlistimpl.StickerAddImageBindingModel_
import com.welvenex.featurestickerlistimpl.StickerImageBindingModel_
import com.welvenex.featurestickerlistimpl.StickerPackListTitleBindingModel_
import com.welvenex.featurestickerlistimpl.StickerlandBannerBindingModel_
import com.welvenex.featurestickerlistimpl.details.StickerPackDetailsArgs
import com.welvenex.featurestickerlistimpl.onboarding.StickerlyIntro
import com.welvenex.featurestickerlistimpl.logStickerClickEvent
import com.welvenex.featurestickerlistimpl.logStickerPackClickEvent
import com.welvenex.featurestickerlistimpl.logStickerPackCreateClickEvent
import com.welvenex.featurestickerlistimpl.logStickerlandClick
import com.welvenex.featurestickerlistimpl.isEmptyPacksOnly
import com.welvenex.featurestickerlistimpl.notEmptyPacks
import com.welvenex.featurestickerlistimpl.openStickerlandAppGooglePlay
import com.welvenex.featurestickerlistimpl.provideAdRequestBuilder

class StickerPackListFragment : MvRxFragment() {


    companion object {
        /**
         * Read with a default of true, so a fresh install counts as a first start. It is set to
         * false as soon as the intro is launched.
         */
        const val FIRST_START_KEY = "FIRST_START_KEY"
        const val STICKERLAND_BANNER_VIEW_ID: String = "STICKERLAND_BANNER_VIEW_ID"
        const val STICKER_LIST_EMPTY_STATE_ID: String = "STICKER_LIST_EMPTY_STATE_ID"
        const val BANNER_AD_VIEW_ID: String = "BannerAdView"
        /**
         * Number of grid columns. Sticker and add tiles take totalSpanCount / 5 = 1 span, so five
         * fit in a row, while titles, the banner and the empty state take the whole row.
         */
        const val RECOMMENDED_SPAN_COUNT = 5
    }

    private val viewModel: StickerPackListViewModel by fragmentViewModel()

    override fun getLayoutId(): Int = R.layout.fragment_sticker_list_mvrx

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBottomAppBar()




        // The create button opens the edit screen without pack arguments, unlike the tiles, which
        // pass the pack they belong to.
        view.findViewById<MaterialButton>(R.id.fab).setOnClickListener {
            logStickerPackCreateClickEvent()
            navigateTo(R.id.action_stickerListFragment_to_stickerEditFragment)
        }

        recyclerView.layoutManager = GridLayoutManager(requireContext(), RECOMMENDED_SPAN_COUNT, GridLayoutManager.VERTICAL, false)

        // Pack data is observed only once initialization reports true; false or null values are
        // ignored.
        viewModel.initializationLiveData.observe(viewLifecycleOwner, Observer {
            if(it == true) {
                subscribeToViewModelChanges()
            }
        })

        showOnboardingIfNecessary()
    }

    /**
     * Returns true for every item, but only the home item opens the navigation drawer sheet.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                val bottomSheetDialogFragment = BottomNavigationDrawerFragment()
                bottomSheetDialogFragment.show(requireActivity().supportFragmentManager, bottomSheetDialogFragment.tag)
            }
        }
        return true
    }


    /**
     * If isEmptyPacksOnly holds, only the empty-state item is added and the early return skips the
     * banner and packs. Otherwise the banner comes first, followed by the packs that notEmptyPacks
     * keeps, in list order.
     */
    override fun epoxyController(): MvRxEpoxyController = simpleController(viewModel) { state ->

        if(state.stickerPackList.isEmptyPacksOnly()) {
            renderEmptyState(this)
            return@simpleController
        }
        renderStickerlandBanner(this)

        state.stickerPackList.notEmptyPacks().map {pack ->
            renderStickerPack(this, pack)
        }
    }

    private fun setupBottomAppBar() {

        bottomAppBar.navigationIcon = AppCompatResources.getDrawable(requireContext(), com.welvenex.core_ui.R.drawable.ic_menu_24)
        bottomAppBar.setNavigationOnClickListener {

            val bottomSheetDialogFragment = BottomNavigationDrawerFragment()
            bottomSheetDialogFragment.show(requireActivity().supportFragmentManager, bottomSheetDialogFragment.tag)
        }
    }

    private fun showOnboardingIfNecessary() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(requireContext())
        // Shows the intro only while the flag is missing or true.
        if (prefs.getBoolean(FIRST_START_KEY, true)) {
            val stickerlyIntroIntent = Intent(requireContext(), StickerlyIntro::class.java)
            requireActivity().runOnUiThread {
                startActivity(stickerlyIntroIntent)
            }

            // The flag is written immediately after the intro is started, so later view creations
            // skip the onboarding.
            prefs.edit().apply {
                putBoolean(FIRST_START_KEY, false)
            }.apply()
        }
    }

    private fun subscribeToViewModelChanges() {

        // The emitted value itself is not used here; each emission just calls onDataChanged on the
        // view model.
        viewModel.stickerPackLiveData.observe(viewLifecycleOwner, Observer {
            viewModel.onDataChanged()
        })

    }

    private fun renderBannerAd(controller: EpoxyController) {
        BannerAdLayoutBindingModel_()
            .id(BANNER_AD_VIEW_ID)
            .onBind { _, view, _ ->
                val request = provideAdRequestBuilder().build()
                (view.dataBinding.root as AdView).loadAd(request)
            }
            .spanSizeOverride { totalSpanCount, _, _ ->  totalSpanCount}
            .addTo(controller)
    }

    /**
     * Full-width banner; a click logs the event before opening the store page.
     */
    private fun renderStickerlandBanner(controller: EpoxyController) {
        StickerlandBannerBindingModel_()
            .id(STICKERLAND_BANNER_VIEW_ID)
            .clickListener { _, _, _, _ ->
                logStickerlandClick()
                openStickerlandApp()
            }
            .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
            .addTo(controller)
    }

    private fun openStickerlandApp() {
        requireContext().openStickerlandAppGooglePlay()
    }

    private fun renderEmptyState(controller: EpoxyController) {
        EmptyStateLayoutBindingModel_()
            .id(STICKER_LIST_EMPTY_STATE_ID)
            .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
            .addTo(controller)
    }

    /**
     * Adding the title, then the stickers, then the add tile keeps each pack's tiles grouped in
     * rows under its own full-width title.
     */
    private fun renderStickerPack(controller: EpoxyController, pack: StickerPack) {
        renderPackTitle(controller, pack)
        pack.stickers.map { sticker ->
            renderSticker(controller, sticker, pack)
        }
        renderAddSticker(controller, pack)
    }

    /**
     * The id suffix keeps this tile distinct from the title, which uses the bare pack identifier
     * within the same controller.
     */
    private fun renderAddSticker(controller: EpoxyController, pack: StickerPack) {
        StickerAddImageBindingModel_()
            .id(pack.identifier + "ADD")
            .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount / RECOMMENDED_SPAN_COUNT }
            .clickListener { _ ->
                navigateTo(R.id.action_stickerListFragment_to_stickerEditFragment, StickerPackDetailsArgs(pack))
            }
            .addTo(controller)
    }

    /**
     * A click on the title logs the pack click and opens the edit screen for this pack.
     */
    private fun renderPackTitle(controller: EpoxyController, pack: StickerPack) {
        StickerPackListTitleBindingModel_()
            .id(pack.identifier)
            .title(pack.getPackName())
            .spanSizeOverride { totalSpanCount, _, _ ->
                totalSpanCount
            }
            .clickListener { _ ->
                logStickerPackClickEvent(pack)
                navigateTo(R.id.action_stickerListFragment_to_stickerEditFragment, StickerPackDetailsArgs(pack))
            }
            .addTo(controller)
    }

    /**
     * A blank name, including one made only of whitespace, falls back to the localized default
     * string.
     */
    private fun StickerPack.getPackName(): String {
        return if(name.isBlank()) {
            resources.getString(R.string.sticker_pack_default_name)
        } else {
            name
        }
    }

    /**
     * The image file name serves as both the Epoxy id and the image url. The remove control is
     * hidden in this list view, and a click logs the pack before opening its edit screen.
     */
    private fun renderSticker(controller: EpoxyController, sticker: Sticker, stickerPack: StickerPack) {

        StickerImageBindingModel_()
            .id(sticker.imageFileName)
            .url(sticker.imageFileName)
            .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount / RECOMMENDED_SPAN_COUNT }
            .clickListener { _ ->
                logStickerClickEvent(stickerPack)
                navigateTo(R.id.action_stickerListFragment_to_stickerEditFragment, StickerPackDetailsArgs(stickerPack))
            }
            .isRemoveVisible(false)
            .addTo(controller)
    }
}
