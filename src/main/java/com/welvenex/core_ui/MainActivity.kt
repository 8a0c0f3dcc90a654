/*
 * The main activity loads its layout, writes any launch extras to the log, and requests the
 * Firebase instance id token to log it. Back presses go to the navigation controller first, and
 * the default handling runs only when it cannot navigate up.
 */
package com.welvenex.core_ui

import android.os.Bundle
import android.util.Log

import androidx.navigation.findNavController

import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.iid.FirebaseInstanceId

class MainActivity : MvRxActivity() {
    override fun onCreate(
	savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        setupNotifications()
    }

    private fun setupNotifications() {
        // Check if any data is passed.
        if (intent.extras != null) {
            // Each extra is logged as a key and value pair, e.g. data sent with a notification
            // that started the activity.
            for (key in intent.extras!!.keySet()) {
                Log.d(
                    NOTIFICATION_TAG,
                    "Key: $key Value: ${intent.extras!!.get(
			key
		    )}"
                )
            }
        }

        // The request runs asynchronously; the listener logs the exception and returns early on
        // failure, otherwise it logs the token.
        FirebaseInstanceId.getInstance().instanceId
            .addOnCompleteListener(
                OnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        Log.w(
			    NOTIFICATION_TAG,
                            "getInstanceId failed",
			    task.exception
			)
                        return@OnCompleteListener
                    }

                    // Get new Instance ID token
                    val token = task.result?.token

                    Log.d(NOTIFICATION_TAG, "token = $token")
                }
	    )
    }

    override fun onBackPressed() {
        val navController = findNavController(R.id.my_nav_host_fragment)
        // navigateUp returns false when there is nothing left to pop, and only then does the
        // default back behaviour run.
        when (navController.navigateUp()) {
            false -> super.onBackPressed()
            else -> {
                // Do nothing.
            }
        }
    }

    companion object Constants {
        const val NOTIFICATION_TAG = "NOTIFICATION_TAG"
    }
}
