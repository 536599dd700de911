package ok

import androidx.lifecycle.ViewModel

/** The view model of one product's purchase, made per sku by the premium module. */
class PurchaseViewModel : ViewModel()
