package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

/** Stand-in for Firebase Cloud Messaging's service: no push server reaches it here; a message is handed to onMessageReceived. */
abstract class FirebaseMessagingService : Service() {
    open fun onMessageReceived(remoteMessage: RemoteMessage) {}

    override fun onBind(intent: Intent?): IBinder? = null
}
