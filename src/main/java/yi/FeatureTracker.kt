package yi

import android.content.Context

/** Tracks the advanced features that the user has been offered. */
class FeatureTracker(val context: Context)
