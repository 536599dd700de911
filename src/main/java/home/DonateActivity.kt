/*
 * Shows the donation message with the "donate" price once BillingRepository's deferred gives it,
 * and the button opens the store's purchase flow for the same product; start is the way in from
 * another activity.
 */
package home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import billing.BillingRepository
import hdskins.minecraft.pe.free.R
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/** The donation screen: offers the "donate" product at its price and buys it through the store. */
class DonateActivity : AppCompatActivity() {
    /**
     * Koin resolves the repository on its first use, inside onCreate.
     */
    private val billingRepository: BillingRepository by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_donate)
        // The coroutine belongs to the activity's lifecycle, so it is cancelled when the activity
        // is destroyed.
        lifecycleScope.launch {
            // priceAsync returns an already completed deferred, so await gives the price at once.
            findViewById<TextView>(R.id.tvDonate).text = getString(R.string.donate_message, billingRepository.priceAsync(PRODUCT).await())
        }
        findViewById<Button>(R.id.btnDonate).setOnClickListener { billingRepository.launch(this, PRODUCT) }
    }

    companion object {
        private const val PRODUCT = "donate"

        /**
         * Starts the screen from the given activity; no extras are passed.
         */
        fun start(activity: Activity) = activity.startActivity(Intent(activity, DonateActivity::class.java))
    }
}
