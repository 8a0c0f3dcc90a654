/*
 * A bottom sheet dialog that shows a menu and, on a pick, runs that entry's action and closes
 * itself. onCreateView inflates the sheet layout. onActivityCreated attaches a listener to its
 * NavigationView that sends each known item id through executeAndDismiss. Each action builds an
 * Intent: share plain text, email feedback through a chooser, open the open-source licence screen,
 * or open the store listing with a web fallback.
 */
package com.welvenex.core_ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.design.widget.BottomSheetDialogFragment
import android.support.design.widget.NavigationView
import android.support.v4.app.ShareCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity

/**
 * Bottom navigation drawer.
 */
class BottomNavigationDrawerFragment : BottomSheetDialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(
	R.layout.fragment_bottomsheet,
        container,
        false
    )

    override fun onActivityCreated(
	savedInstanceState: Bundle?
    ) {
        super.onActivityCreated(savedInstanceState)
        // The non-null assertion relies on onCreateView having already returned the inflated view,
        // which happens before onActivityCreated.
        view!!.findViewById<NavigationView>(R.id.navigation_view).setNavigationItemSelectedListener {
            when (it.itemId) {
		R.id.menu_share -> executeAndDismiss { onShareClicked() }
		R.id.menu_feedback -> executeAndDismiss { onFeedbackClicked() }
		R.id.menu_libraries -> executeAndDismiss { onLibrariesClicked() }
		R.id.menu_rate -> executeAndDismiss { onRateClicked() }
                else -> {
                    // Do nothing.
                }
            }
            // True is returned for every id, unknown ones included, so the tapped item is always
            // reported as handled.
            true
        }
    }

    /**
     * The action runs before dismiss(), so it still builds its Intent while the fragment is
     * attached and its resources and activity are reachable.
     */
    private fun executeAndDismiss(block: () -> Unit) {
        block.invoke()
        dismiss()
    }

    private fun onShareClicked() {
        val shareText = resources.getString(R.string.share_text)
        val shareIntent = ShareCompat.IntentBuilder.from(activity as Activity)
            .setType(MIME_TYPE_TEXT)
            .setText(shareText)
            .intent

        // The elvis return leaves the method without sharing when there is no activity, and the
        // intent is started only if some installed app can resolve it.
        if (shareIntent.resolveActivity(
		activity?.packageManager ?: return
	) != null
	) {
            startActivity(shareIntent)
        }
    }

    private fun onFeedbackClicked() {
        val feedbackEmail = resources.getString(R.string.feedback_email)
        val feedbackSubject = resources.getString(
	    R.string.feedback_subject
	)
        val chooserTitle = resources.getString(
	    R.string.feedback_chooser_title
	)

        val emailIntent = ShareCompat.IntentBuilder.from(activity as Activity)
            .setType(MIME_TYPE_TEXT)
            .addEmailTo(feedbackEmail)
            .setSubject(feedbackSubject)
            .setChooserTitle(chooserTitle)
            .intent

        // The builder produces an ACTION_SEND intent; replacing the data with a mailto URI and the
        // action with SENDTO limits matches to email apps.
        emailIntent.data = Uri.parse("mailto:$feedbackEmail")
        emailIntent.action = Intent.ACTION_SENDTO
        startActivity(Intent.createChooser(emailIntent, chooserTitle))
    }

    private fun onLibrariesClicked() {
        // The title is set before the launch so the licence screen opens with it.
        OssLicensesMenuActivity.setActivityTitle(
	    getString(R.string.menu_open_source_libraries_title)
	)
        startActivity(
	    Intent(
		requireContext(),
                OssLicensesMenuActivity::class.java
            )
	)
    }

    private fun onRateClicked() {
        // The market scheme targets the store app; the id expands to com.welvenex.stickerly.
        val uri = Uri.parse("market://details?id=$APPLICATION_PACKAGE_NAME")
        val goToMarket = Intent(
	    Intent.ACTION_VIEW,
            uri
        )
        // NO_HISTORY keeps the store screen off the back stack, while MULTIPLE_TASK with
        // NEW_DOCUMENT opens it as its own document task.
        goToMarket.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT
        )
        try {
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            // When no app handles the market scheme, the same listing opens as an http URL; this
            // second launch has no catch.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=$APPLICATION_PACKAGE_NAME")
                )
            )
        }
    }

    companion object {
        const val MIME_TYPE_TEXT = "text/plain"

        /**
         * The same package id is used for both store URIs.
         */
        const val APPLICATION_PACKAGE_NAME = "com.welvenex.stickerly"
    }
}
