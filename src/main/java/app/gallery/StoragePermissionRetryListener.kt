/*
 * Dexter listener for a multi-permission request. Once every requested permission is granted, it
 * asks the detail view model to save the skin to the gallery. If any permission is denied, nothing
 * happens.
 */
package app.gallery

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class StoragePermissionRetryListener(val fragment: LauncherFragment) : MultiplePermissionsListener {
        override fun onPermissionRationaleShouldBeShown(
            list: List<PermissionRequest>,
            permissionToken: PermissionToken
        ) {
            // Continues the request without showing any rationale UI.
            permissionToken.continuePermissionRequest()
        }

        override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
            if (multiplePermissionsReport.areAllPermissionsGranted()) {
                fragment.detailViewModel().requestSaveToGallery()
            }
        }
    }
