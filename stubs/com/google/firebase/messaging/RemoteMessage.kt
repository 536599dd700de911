package com.google.firebase.messaging

/** Stand-in for Firebase Cloud Messaging's message: its notification part, if it has one. */
class RemoteMessage(val notification: Notification?) {
    class Notification(val title: String?, val body: String?)
}
