/*
 * Answers content queries for sticker pack metadata and for each pack's sticker list, and opens
 * sticker and tray image files for reading. query matches the URI against MATCHER and loads every
 * pack through the application's packDao on each call. It narrows the packs by the URI's last path
 * segment when one pack is named, then copies the result into an in-memory MatrixCursor.
 * openAssetFile serves files from the app's files directory for the two asset codes only, and
 * insert, delete and update always throw UnsupportedOperationException.
 */
package com.welvenex.moony

import android.content.ContentProvider
import android.content.ContentValues
import android.content.UriMatcher
import android.content.res.AssetFileDescriptor
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor

import com.welvenex.core_db_api.Sticker
import com.welvenex.core_db_api.StickerPack

import java.io.File

/**
 * Serves the packs to WhatsApp: their metadata, their stickers, and the sticker and tray image
 * files that StickerApplication.insertPack registers in MATCHER.
 */
class StickerContentProvider : ContentProvider() {

    companion object {
        /**
         * Each UriMatcher entry below matches only URIs that carry this exact authority.
         */
        const val AUTHORITY = "com.welvenex.stickerly.stickercontentprovider"
        private const val METADATA = "metadata"
        private const val STICKERS = "stickers"

        private const val METADATA_CODE = 1
        private const val METADATA_CODE_FOR_SINGLE_PACK = 2
        private const val STICKERS_CODE = 3
        /**
         * Codes 4 and 5 are public, and no addURI call in the block below registers them. So
         * openAssetFile and the two image types in getType answer only for URIs added to MATCHER
         * under these codes through its public reference.
         */
        const val STICKERS_ASSET_CODE = 4
        const val STICKER_PACK_TRAY_ICON_CODE = 5

        /**
         * NO_MATCH makes match return -1 for any URI that was not added, and query, getType and
         * openAssetFile reject such a URI with IllegalArgumentException.
         */
        val MATCHER = UriMatcher(UriMatcher.NO_MATCH).apply {
            addURI(AUTHORITY, METADATA, METADATA_CODE)
            // The * stands for exactly one segment: metadata/abc gets code 2, while metadata/a/b
            // matches nothing.
            addURI(AUTHORITY, "$METADATA/*", METADATA_CODE_FOR_SINGLE_PACK)
            addURI(AUTHORITY, "$STICKERS/*", STICKERS_CODE)
        }

        /**
         * Column order must equal the order of values in packsCursor's addRow; the icon column
         * carries trayImageFile.
         */
        private val PACK_COLUMNS = arrayOf(
            "sticker_pack_identifier",
            "sticker_pack_name",
            "sticker_pack_publisher",
            "sticker_pack_icon",
            "android_play_store_link",
            "ios_app_download_link",
            "sticker_pack_publisher_email",
            "sticker_pack_publisher_website",
            "sticker_pack_privacy_policy_website",
            "sticker_pack_license_agreement_website"
        )
        private val STICKER_COLUMNS = arrayOf("sticker_file_name", "sticker_emoji")
    }

    override fun onCreate(): Boolean = true

    override fun query(
        uri: Uri, projection: Array<String>?, selection: String?,
        selectionArgs: Array<String>?, sortOrder: String?
    ): Cursor = when (MATCHER.match(uri)) {
        METADATA_CODE -> packsCursor(uri, packs())
        // Filtering keeps a list, so an unknown identifier yields an empty cursor rather than an
        // error.
        METADATA_CODE_FOR_SINGLE_PACK -> packsCursor(uri, packs().filter { it.identifier == uri.lastPathSegment })
        // An unknown identifier gives an empty sticker list, so the cursor has its columns and no
        // rows instead of failing.
        STICKERS_CODE -> stickersCursor(uri, packs().find { it.identifier == uri.lastPathSegment }?.stickers.orEmpty())
        else -> throw IllegalArgumentException("Unknown URI: $uri")
    }

    /**
     * Loads every pack on each query through a blocking DAO call, and throws if context is null or
     * the application object is not a StickerApplication.
     */
    private fun packs(): List<StickerPack> =
        (context!!.applicationContext as StickerApplication).packDao.getAllStickersSynchronized()

    private fun packsCursor(uri: Uri, packs: List<StickerPack>): Cursor {
        val cursor = MatrixCursor(PACK_COLUMNS)
        packs.forEach {
            // Each optional field passes through orEmpty, so those columns hold empty strings
            // rather than null.
            cursor.addRow(arrayOf(
                it.identifier,
                it.name,
                it.publisher.orEmpty(),
                it.trayImageFile.orEmpty(),
                it.androidPlayStoreLink.orEmpty(),
                it.iosAppStoreLink.orEmpty(),
                it.publisherEmail.orEmpty(),
                it.publisherWebsite.orEmpty(),
                it.privacyPolicyWebsite.orEmpty(),
                it.licenseAgreementWebsite.orEmpty()
            ))
        }
        // Ties the cursor to the queried URI, so a notifyChange on that URI tells open cursors
        // that their data is stale.
        cursor.setNotificationUri(context!!.contentResolver, uri)
        return cursor
    }

    private fun stickersCursor(uri: Uri, stickers: List<Sticker>): Cursor {
        val cursor = MatrixCursor(STICKER_COLUMNS)
        // Emoji lists are joined with commas, so two emojis a and b become the single value a,b.
        stickers.forEach { cursor.addRow(arrayOf(it.imageFileName.orEmpty(), it.emojis.joinToString(","))) }
        cursor.setNotificationUri(context!!.contentResolver, uri)
        return cursor
    }

    /**
     * Sticker and tray files lie in the app's files folder, named by the last path segment.
     */
    override fun openAssetFile(uri: Uri, mode: String): AssetFileDescriptor {
        val code = MATCHER.match(uri)
        if (code != STICKERS_ASSET_CODE && code != STICKER_PACK_TRAY_ICON_CODE) {
            throw IllegalArgumentException("Unknown URI: $uri")
        }
        // lastPathSegment!! throws on a URI with no path, and the file is opened read-only
        // whatever mode the caller asked for.
        val file = File(context!!.filesDir, uri.lastPathSegment!!)
        // Offset 0 together with UNKNOWN_LENGTH exposes the whole file, from its start to its end.
        return AssetFileDescriptor(
            ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY),
            0,
            AssetFileDescriptor.UNKNOWN_LENGTH
        )
    }

    override fun getType(uri: Uri): String = when (MATCHER.match(uri)) {
        // dir marks the multi-row results and item the single-pack query, matching the cursors
        // that query returns.
        METADATA_CODE -> "vnd.android.cursor.dir/vnd.$AUTHORITY.$METADATA"
        METADATA_CODE_FOR_SINGLE_PACK -> "vnd.android.cursor.item/vnd.$AUTHORITY.$METADATA"
        STICKERS_CODE -> "vnd.android.cursor.dir/vnd.$AUTHORITY.$STICKERS"
        STICKERS_ASSET_CODE -> "image/webp"
        STICKER_PACK_TRAY_ICON_CODE -> "image/png"
        else -> throw IllegalArgumentException("Unknown URI: $uri")
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri =
        throw UnsupportedOperationException("Not supported")

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int =
        throw UnsupportedOperationException("Not supported")

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int =
        throw UnsupportedOperationException("Not supported")
}
