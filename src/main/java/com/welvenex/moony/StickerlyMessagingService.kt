/*
 * Uses the inherited FirebaseMessagingService behaviour unchanged and adds no handlers of its own.
 */
package com.welvenex.moony

import com.google.firebase.messaging.FirebaseMessagingService

class StickerlyMessagingService : FirebaseMessagingService()
