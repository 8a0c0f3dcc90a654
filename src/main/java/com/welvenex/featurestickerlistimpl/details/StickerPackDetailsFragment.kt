/*
 * Shows one sticker pack as an editable grid and sends it to WhatsApp for import. A picked image
 * is copied into app storage and shrunk if too large, then opened in the crop screen. The cropped
 * bitmap comes back through the shared StickerCropResultViewModel and is outlined, encoded as WEBP
 * and added to the pack. Export first saves the pack, may show an interstitial ad whose close
 * handler re-runs export, and pads the pack with blank stickers below the minimum. A successful
 * export leads once to the rating screen, whose result arrives through RatingResultViewModel;
 * after that it shows the success dialog.
 */
package com.welvenex.featurestickerlistimpl.details

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.arch.lifecycle.Observer
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.support.design.button.MaterialButton
import android.support.v4.content.PermissionChecker
import android.support.v7.app.AlertDialog
import android.support.v7.content.res.AppCompatResources
import android.support.v7.widget.GridLayoutManager
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.Toast

import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.crashlytics.android.Crashlytics
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.hi.stickermaker.StickerBuilder
import com.hi.stickermaker.cutter.CutterView
import com.hi.stickermaker.helpers.BitmapOperationHelper
import com.welvenex.core.utils.copyInputStreamToFile
import com.welvenex.core.utils.hideSoftKeyboard
import com.welvenex.core.utils.saveByteArrayStreamToFile
import com.welvenex.core_db_api.Sticker
import com.welvenex.core_db_api.StickerPack
import com.welvenex.core_ui.MvRxEpoxyController
import com.welvenex.core_ui.MvRxFragment
import com.welvenex.core_ui.simpleController
import com.welvenex.featurestickerlistimpl.DetailsBannerAdLayoutBindingModel_
import com.welvenex.featurestickerlistimpl.HintViewBindingModel_
import com.welvenex.featurestickerlistimpl.R
import com.welvenex.featurestickerlistimpl.StickerAddImageBindingModel_
import com.welvenex.featurestickerlistimpl.StickerImageBindingModel_
import com.welvenex.featurestickerlistimpl.WhitelistCheck
import com.welvenex.featurestickerlistimpl.crop.StickerCropArgs
import com.welvenex.featurestickerlistimpl.crop.StickerCropResultViewModel
import com.welvenex.featurestickerlistimpl.logRatingSet
import com.welvenex.featurestickerlistimpl.logRatingSkipped
import com.welvenex.featurestickerlistimpl.logStickerAddClicked
import com.welvenex.featurestickerlistimpl.logStickerPackExportClicked
import com.welvenex.featurestickerlistimpl.logStickerPackExported
import com.welvenex.featurestickerlistimpl.logStickerPackNameChanged
import com.welvenex.featurestickerlistimpl.openWhatsApp
import com.welvenex.featurestickerlistimpl.openWhatsAppGooglePlay
import com.welvenex.featurestickerlistimpl.provideAdRequestBuilder
import com.welvenex.featurestickerlistimpl.rating.RatingResultViewModel
import com.welvenex.featurestickerlistimpl.views.StickerViewIDs

import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

import kotlin.math.max

class StickerPackDetailsFragment : MvRxFragment() {

    companion object Constants {
        /**
         * The two activity request codes let onActivityResult tell an export result from an
         * image-pick result.
         */
        const val EXPORT_STICKER_PACK_REQUEST_CODE = 200
        const val IMAGE_INTENT_TYPE = "image/*"
        const val PICK_IMAGE_REQUEST_CODE = 1
        const val READ_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE = 3
        const val STICKER_IMAGE_EXTENSION = ".webp"
        const val STICKER_TRAY_IMAGE_EXTENSION = ".png"
        /**
         * Side length in pixels of the square tray icon made in generateTrayImage.
         */
        const val STICKER_TRAY_IMAGE_SIZE = 90
        /**
         * Once a pack holds this many stickers, the grid shows no add-sticker slots.
         */
        const val STICKER_PACK_MAXIMUM_SIZE = 30
        /**
         * Export pads smaller packs with blank stickers up to this count, and the grid shows a
         * hint while the pack is below it.
         */
        const val STICKER_PACK_MINIMUM_SIZE = 3
        /**
         * Prefix for the Epoxy ids of add-sticker slots; the slot index is appended so each id
         * stays unique.
         */
        const val STICKER_EMPTY_ID = "STICKER_EMPTY_ID"
        const val STICKER_EMPTY_MIN_COUNT = 1
        const val STICKER_EMPTY_MAX_COUNT = 3
        const val BANNER_AD_VIEW_ID = "DetailsBannerAdView"
        /**
         * Preference flag set once a rating is chosen; while it is unset, each successful export
         * opens the rating screen.
         */
        const val RATING_SET_KEY = "RATING_SET_KEY"
        const val ADMOB_TEST_AD_ID = "ca-app-pub-3940256099942544/1033173712"
        const val ADMOB_PROD_AD_ID = "ca-app-pub-0000000000000000/0000000000"
    }

    /**
     * Assigned in onCreate through initAds, so it is ready before onViewCreated loads an ad into
     * it.
     */
    private lateinit var interstitialAd: InterstitialAd

    private val viewModel: StickerPackDetailsViewModel by fragmentViewModel()
    /**
     * Scoped to the activity so the crop screen can hand its result back to this fragment.
     */
    private val sharedViewModel: StickerCropResultViewModel by activityViewModel()
    private val ratingViewModel: RatingResultViewModel by activityViewModel()
    /**
     * Lazy because requireContext() only works once the fragment is attached.
     */
    private val preferences by lazy { PreferenceManager.getDefaultSharedPreferences(requireContext()) }

    override fun getLayoutId(): Int = R.layout.fragment_sticker_edit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the rating observers are set up; the ad must exist before the view is
        // created.
        initAds()
        initRatingViewModel()
    }

    private fun initRatingViewModel() {
        // Observed with the fragment's lifecycle, not the view's, and consume() makes each event
        // handled only once, even after re-subscription.
        ratingViewModel.rating.observe(this, Observer {
            it?.consume()?.let(this::onRatingSelected)
        })

        // Skipping the rating still records the skip and then shows the normal export success
        // dialog.
        ratingViewModel.ratingSkipped.observe(this, Observer {
            it?.consume()?.let {
                logRatingSkipped()
                showExportSuccessDialog()
            }
        })
    }

    private fun initAds() {
        // Closing the ad finishes the export that the ad interrupted. It calls
        // onExportClicked(false) so no ad is shown again, then preloads the next ad for a later
        // export.
        val listener = object : AdListener() {
            @SuppressLint("MissingPermission")
            override fun onAdClosed() {
                onExportClicked(false)
                interstitialAd.loadAd(AdRequest.Builder().build())
            }
        }
        interstitialAd = InterstitialAd(requireContext()).apply {
            adUnitId = ADMOB_PROD_AD_ID
            adListener = listener
        }
    }

    /**
     * Stores the flag first, so the rating screen never opens again. Ratings of 4 or 5 open the
     * store page; 3 or lower show the success dialog.
     */
    private fun onRatingSelected(rating: Int) {
        logRatingSet(rating)
        saveRatingSet()
        if (rating > 3) {
            onRateClicked()
        } else {
            showExportSuccessDialog()
        }
    }

    @SuppressLint("MissingPermission")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Five columns; the span overrides in the Epoxy models below give stickers one cell each
        // and make the hint and banner full width.
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 5, GridLayoutManager.VERTICAL, false)
        requireView().findViewById<MaterialButton>(R.id.fab)
            .setOnClickListener { onExportClicked(true) }

        // The crop screen's output arrives here; the photo path is the file the cropped sticker
        // overwrites.
        sharedViewModel.photoBitmap.observe(viewLifecycleOwner, Observer {
            it?.consume()?.let {
                onPhotoCropped(
                    it.photoBitmap,
                    it.originalPhotoPath
                )
            }
        })

        interstitialAd.loadAd(AdRequest.Builder().build())

        // Runs on each state emission. It refreshes the export button and syncs the title field
        // with the pack name.
        viewModel.subscribe {
            updateStickerStatus(it.pack)
            // The watcher is detached so that restoring the title does not count as a user edit
            requireView().findViewById<EditText>(R.id.sticker_pack_title_editText).removeTextChangedListener(watcher)
            // The text is only rewritten when the stored name is non-blank and differs from the
            // field. This keeps each emission from resetting the text the user is typing.
            if (it.pack.name.isNotBlank() && requireView().findViewById<EditText>(R.id.sticker_pack_title_editText).text.toString() != it.pack.name) {
                requireView().findViewById<EditText>(R.id.sticker_pack_title_editText).setText(it.pack.name)
            }
            requireView().findViewById<EditText>(R.id.sticker_pack_title_editText).addTextChangedListener(watcher)
        }
    }

    /**
     * Switches the export button between "added" and "add" wording and icon. The check uses the
     * pack identifier on each call, so it runs again after every state change and export.
     */
    private fun updateStickerStatus(pack: StickerPack) {
        val context = requireContext()
        if (WhitelistCheck.isStickerPackWhitelistedInWhatsAppConsumer(
                context,
                pack.identifier
            )
        ) {
            requireView().findViewById<MaterialButton>(R.id.fab).apply {
                text = resources.getString(R.string.pack_is_added)
                icon = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_check)
            }

        } else {
            requireView().findViewById<MaterialButton>(R.id.fab).apply {
                text = resources.getString(R.string.add_to_whatsapp)
                icon = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_add)
            }
        }
    }

    /**
     * Turns a cropped bitmap into a sticker file at originalPhotoPath, replacing what is there,
     * and adds it to the pack. If the builder returns null or the write fails, it returns without
     * adding anything.
     */
    private fun onPhotoCropped(croppedPhoto: Bitmap, originalPhotoPath: String) {
        val output = ByteArrayOutputStream()

        val outputBitmap = StickerBuilder(croppedPhoto)
            .setStrokeColor(Color.WHITE)
            .build() ?: return
        // The source bitmap is no longer needed once the outlined copy exists.
        croppedPhoto.recycle()
        // WEBP at quality 90, matching STICKER_IMAGE_EXTENSION on the paths this is given.
        outputBitmap.compress(Bitmap.CompressFormat.WEBP, 90, output)

        val stickerImageFile = File(originalPhotoPath)

        try {
            BufferedOutputStream(FileOutputStream(stickerImageFile)).use { bos ->
                bos.write(output.toByteArray())
                bos.flush()
            }
        } catch (exception: Exception) {
            return
        }

        // The tray icon is only made when the pack has no stickers yet, so the first sticker added
        // decides it.
        if (cachedPack?.stickers?.isEmpty() == true) {
            generateTrayImage(outputBitmap)?.let { viewModel.onTrayImageGenerated(it) }
        }
        viewModel.onPhotoSelected(stickerImageFile)
        outputBitmap.recycle()
    }

    /**
     * Scales the sticker to a 90x90 PNG in filesDir, named after the current time in milliseconds,
     * and returns the file, or null when writing fails.
     */
    private fun generateTrayImage(bitmap: Bitmap): File? {
        val output = ByteArrayOutputStream()
        val fileName = System.currentTimeMillis().toString()
        val fullFilePath =
            requireContext().filesDir.absolutePath + "/" + fileName + STICKER_TRAY_IMAGE_EXTENSION
        val stickerImageFile = File(fullFilePath)

        val resizedBitmap = Bitmap.createScaledBitmap(
            bitmap,
            STICKER_TRAY_IMAGE_SIZE,
            STICKER_TRAY_IMAGE_SIZE,
            true
        )
        resizedBitmap.compress(Bitmap.CompressFormat.PNG, 75, output)
        try {
            BufferedOutputStream(FileOutputStream(stickerImageFile)).use { bos ->
                bos.write(output.toByteArray())
                bos.flush()
            }
        } catch (exception: Exception) {
            // No tray image when the write failed; the scaled bitmap is recycled on both paths by
            // the finally block.
            return null
        } finally {
            resizedBitmap.recycle()
        }
        return stickerImageFile
    }

    /**
     * Reads the view model state anew on each access, so two reads in one method may see different
     * packs.
     */
    private val cachedPack: StickerPack?
        get() = withState(viewModel) {
            it.pack
        }

    /**
     * Export entry point for both the button (with ad) and the ad-close handler (without ad).
     * Keyboard hiding, name filling and saving always run first. The ad branch stops there; the
     * real export happens when the ad closes.
     */
    private fun onExportClicked(shouldShowAd: Boolean) {
        requireActivity().hideSoftKeyboard()

        // A blank title is replaced through the view model before the pack is saved and exported.
        if (cachedPack?.name.isNullOrBlank()) {
            viewModel.onUpdateEmptyName()
        }
        viewModel.savePackState()

        if (shouldShowAd && interstitialAd.isLoaded) {
            interstitialAd.show()
        } else if ((cachedPack?.stickers?.size ?: 0) < STICKER_PACK_MINIMUM_SIZE) {
            generateBlankStickers()
            viewModel.withPack {
                exportStickerPack(it)
            }
        } else {
            viewModel.withPack {
                exportStickerPack(it)
            }
        }
    }

    /**
     * Adds STICKER_PACK_MINIMUM_SIZE minus the current count of blank stickers. Each is decoded
     * from R.mipmap.ic_blank and passed through onPhotoCropped, so it gets the same outline and
     * WEBP encoding as a real sticker.
     */
    private fun generateBlankStickers() {
        val stickerCount = cachedPack?.stickers?.size ?: 0
        val blankStickerCount = STICKER_PACK_MINIMUM_SIZE - stickerCount
        for (i in 0 until blankStickerCount) {
            val filePath = requireContext().getNewStickerPhotoFilePath()
            val bitmap = BitmapFactory.decodeResource(
                requireContext().resources,
                R.mipmap.ic_blank
            )
            onPhotoCropped(bitmap, filePath)
        }
    }

    private fun exportStickerPack(stickerPack: StickerPack) {
        logStickerPackExportClicked(stickerPack)
        val exportIntent = openExportIntent(stickerPack)
        try {
            // The result comes back in onActivityResult under this request code. If no app handles
            // the action, the user is offered the install dialog instead.
            startActivityForResult(exportIntent, EXPORT_STICKER_PACK_REQUEST_CODE)
        } catch (e: ActivityNotFoundException) {
            showWhatsAppMissingDialog()
        }
    }

    /**
     * Offers to open the store listing for WhatsApp; cancel just closes the dialog.
     */
    private fun showWhatsAppMissingDialog() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.whatsapp_not_installed_message)
            .setPositiveButton(R.string.action_install) { _, _ ->
                requireContext().openWhatsAppGooglePlay()
            }
            .setNegativeButton(android.R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()
    }

    /**
     * Builds the sticker-enable intent: the pack id and name, plus the content provider authority
     * the receiving app is given for this pack.
     */
    private fun openExportIntent(
        stickerPack: StickerPack
    ): Intent =
        Intent().apply {
            action = "com.whatsapp.intent.action.ENABLE_STICKER_PACK"
            putExtra("sticker_pack_id", stickerPack.identifier)
            putExtra(
                "sticker_pack_authority",
                "com.welvenex.stickerly.stickercontentprovider"
            )
            putExtra("sticker_pack_name", stickerPack.name)
        }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            // Only the Up button is handled, and only to hide the keyboard; super still runs so
            // the default navigation goes ahead.
            android.R.id.home -> {
                requireActivity().hideSoftKeyboard()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Results with codes other than RESULT_OK are ignored for both requests.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == PICK_IMAGE_REQUEST_CODE) {
            processImagePickResult(data)
        } else if (resultCode == Activity.RESULT_OK && requestCode == EXPORT_STICKER_PACK_REQUEST_CODE) {
            // After a confirmed export the button is refreshed at once, so it shows the pack as
            // added.
            withState(viewModel) {
                updateStickerStatus(it.pack)
                logStickerPackExported(it.pack)
            }
            if (shouldShowRatingScreen()) {
                // A navigation failure is logged and the user sees nothing further.
                try {
                    navigateTo(R.id.action_stickerPackEdit_to_ratingFragment)
                } catch (e: IllegalArgumentException) {
                    Crashlytics.getInstance().core.logException(e)
                }
            } else {
                showExportSuccessDialog()
            }
        }
    }

    /**
     * True until saveRatingSet has run once.
     */
    private fun shouldShowRatingScreen(): Boolean {
        return !preferences.getBoolean(RATING_SET_KEY, false)
    }


    private fun saveRatingSet() {
        preferences.edit().run {
            putBoolean(RATING_SET_KEY, true)
            // apply() writes the flag asynchronously, so this method does not block the caller.
            apply()
        }
    }

    /**
     * Confirms the export and offers to open WhatsApp; if WhatsApp is not there, it falls back to
     * the install dialog.
     */
    private fun showExportSuccessDialog() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.whatsapp_exported)
            .setPositiveButton(R.string.action_open) { _, _ ->
                try {
                    requireContext().openWhatsApp()
                } catch (e: ActivityNotFoundException) {
                    showWhatsAppMissingDialog()
                }
            }
            .setNegativeButton(android.R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()
    }

    /**
     * Copies the picked content into a new file in filesDir, shrinks it if needed, and opens the
     * crop screen on that path. A missing URI or stream ends quietly; any other exception is
     * logged and shown as a toast.
     */
    private fun processImagePickResult(data: Intent?) {
        val imageUri = data?.data ?: return
        val context = requireContext()
        try {
            val stickerImagePath = context.getNewStickerPhotoFilePath()
            val stickerImageFile = File(stickerImagePath)
            val stream = context.contentResolver.openInputStream(imageUri) ?: return
            stream.copyInputStreamToFile(stickerImageFile)

            val bitmapOptions = BitmapFactory.Options()
            // Bounds-only decoding reads the width and height without loading pixels, so the size
            // check costs little even for large photos.
            bitmapOptions.inJustDecodeBounds = true
            BitmapFactory.decodeFile(stickerImagePath, bitmapOptions)
            // Only when either side is above CutterView.MAX_IMAGE_SIZE is the image fully decoded,
            // scaled and written back as WEBP to the same path.
            if (bitmapOptions.outHeight > CutterView.MAX_IMAGE_SIZE || bitmapOptions.outWidth > CutterView.MAX_IMAGE_SIZE) {
                val bitmap = BitmapFactory.decodeFile(stickerImagePath, BitmapFactory.Options())
                val saveBitmap = BitmapOperationHelper.scaleToPreferredSize(bitmap, CutterView.MAX_IMAGE_SIZE)
                bitmap.recycle()
                val output = ByteArrayOutputStream()
                saveBitmap.compress(Bitmap.CompressFormat.WEBP, 90, output)
                saveBitmap.recycle()
                output.saveByteArrayStreamToFile(stickerImagePath)
            }
            navigateTo(
                R.id.action_stickerPackEdit_to_stickerCropFragment,
                StickerCropArgs(stickerImagePath)
            )
        } catch (e: Exception) {
            Crashlytics.getInstance().core.logException(e)
            Toast.makeText(context, R.string.photo_not_loaded, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * The file name is the current time in milliseconds, so names follow creation order.
     */
    private fun Context.getNewStickerPhotoFilePath(): String {
        val fileName = System.currentTimeMillis().toString()
        return filesDir.absolutePath + "/" + fileName + STICKER_IMAGE_EXTENSION
    }

    override fun onPause() {
        super.onPause()
        requireActivity().hideSoftKeyboard()
        // Saving on pause keeps title and sticker edits when the user leaves without exporting.
        viewModel.savePackState()
    }

    /**
     * Builds the grid in this order: an optional full-width hint, the stickers, the add slots, and
     * a banner ad.
     */
    override fun epoxyController(): MvRxEpoxyController = simpleController(
        viewModel
    ) { state ->
        val stickerPack = state.pack
        if (stickerPack.stickers.size < STICKER_PACK_MINIMUM_SIZE) {
            HintViewBindingModel_().apply {
                id(StickerViewIDs.HINT_VIEW_ID)
                text(resources.getString(R.string.pack_size_hint))
                spanSizeOverride { totalSpanCount, _, _ ->
                    totalSpanCount
                }
            }.addTo(this)
        }
        stickerPack.stickers.forEach { sticker ->
            renderSticker(this, sticker)
        }
        if (stickerPack.stickers.size < STICKER_PACK_MAXIMUM_SIZE) {
            // Shows enough add slots to reach the minimum, but always at least one. For example, 0
            // stickers give 3 slots, 2 give 1, and 5 give 1; at 30 there are none.
            for (i in 0 until max(
                STICKER_EMPTY_MIN_COUNT,
                STICKER_PACK_MINIMUM_SIZE - stickerPack.stickers.size
            )) {
                renderAddSticker(this, STICKER_EMPTY_ID + i)
            }
        }
        // The banner appears only once the pack has two or more stickers.
        if (stickerPack.stickers.size > 1) {
            renderBannerAd(this)
        }
    }

    private fun renderSticker(epoxyController: EpoxyController, sticker: Sticker) {
        StickerImageBindingModel_().apply {
            // The image file name serves as the Epoxy id, so each sticker keeps a stable id across
            // rebuilds.
            id(sticker.imageFileName)
            url(sticker.imageFileName)
            clickListener(View.OnClickListener {
                showStickerRemoveNotification(sticker)
            })
            // With the 5-column grid, 5 / 5 gives each sticker a single cell.
            spanSizeOverride { totalSpanCount, _, _ ->
                totalSpanCount / 5
            }
            isRemoveVisible(true)
        }
            .addTo(epoxyController)
    }

    /**
     * Removal happens only after the user confirms; the view model then updates the pack.
     */
    private fun showStickerRemoveNotification(sticker: Sticker) {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.RemoveStickerMessage)
            .setPositiveButton(R.string.actionYes) { _, _ ->
                viewModel.onStickerRemoveClicked(sticker)
            }
            .setNegativeButton(android.R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Tapping a slot logs the tap and starts image picking, which may first ask for storage
     * permission.
     */
    private fun renderAddSticker(epoxyController: EpoxyController, identifier: String) {
        StickerAddImageBindingModel_().apply {
            id(identifier)
            spanSizeOverride { totalSpanCount, _, _ ->
                totalSpanCount / 5
            }
            clickListener(View.OnClickListener {
                logStickerAddClicked()
                pickImage()
            })
        }.addTo(epoxyController)
    }
    private fun pickImage() {
        // If permission is missing, this returns at once; onRequestPermissionsResult calls
        // pickImage again once the permission is granted.
        if (!isReadStoragePermissionGranted()) return
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = IMAGE_INTENT_TYPE
        val chooserIntent =
            Intent.createChooser(intent, resources.getString(R.string.pick_photo_title))
        startActivityForResult(chooserIntent, PICK_IMAGE_REQUEST_CODE)
    }

    /**
     * Returns true only if the permission is already held. Otherwise it starts the request and
     * returns false, so the caller stops.
     */
    private fun isReadStoragePermissionGranted(): Boolean {
        return if (PermissionChecker.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PermissionChecker.PERMISSION_GRANTED
        ) true else {
            requestPermissions(
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                READ_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE
            )
            false
        }
    }

    private fun renderBannerAd(epoxyController: EpoxyController) {
        DetailsBannerAdLayoutBindingModel_().apply {
            id(BANNER_AD_VIEW_ID)
            // A new ad request is loaded on every bind of this model.
            onBind { _, view, _ ->
                val request = provideAdRequestBuilder().build()
                (view.dataBinding.root as AdView).loadAd(request)
            }
            spanSizeOverride { totalSpanCount, _, _ ->
                totalSpanCount
            }
        }.addTo(epoxyController)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        if (requestCode == READ_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE) {
            // Only the first result is checked, since just one permission is requested; a denial
            // does nothing.
            if (grantResults.isNotEmpty() && grantResults[0] == PermissionChecker.PERMISSION_GRANTED) {
                pickImage()
            }
        }
    }

    /**
     * Opens the store app page. If no app handles the market scheme, it opens the web store page
     * instead.
     */
    private fun onRateClicked() {
        val uri = Uri.parse("market://details?id=com.welvenex.stickerly")
        val myAppLinkToMarket = Intent(Intent.ACTION_VIEW, uri)
        // These flags keep the store screen out of the activity history and start it as a separate
        // task.
        myAppLinkToMarket.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY
                    or Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        )
        try {
            startActivity(myAppLinkToMarket)
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=com.welvenex.stickerly")
                )
            )
        }
    }

    /**
     * Detached and re-attached around programmatic title updates in onViewCreated, so only user
     * typing reaches the view model.
     */
    private val watcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        // Each change logs an event and sends the whole current text, with null passed on as
        // empty, to the view model.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            logStickerPackNameChanged()
            viewModel.onTitleChanged(s ?: "")
        }
    }
}
