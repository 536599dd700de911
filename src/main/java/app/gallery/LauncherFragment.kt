/*
 * Shows the install screen for one skin and routes its actions. The view model is built from the
 * "arg_skin" and "arg_skin_bitmap" arguments. The install and save buttons first ask for storage
 * permission, each with its own listener. Results come back on two paths: a built pack from
 * MakeSkinPack.results, which is handed to the game, and the save job's state from WorkManager,
 * keyed by the view model's timestamp. When the download quota runs out, the screen offers a
 * rewarded ad if that ad unit is enabled, and the purchase dialog otherwise. As a
 * SubscriptionHost, it lends its child fragment manager, view lifecycle and activity to the
 * purchase flow.
 */
package app.gallery

import android.Manifest
import android.app.Activity
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.ui.BillingViewModel
import billing.subscription.SubscriptionHost
import billing.subscription.SubscriptionViewModel
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import ads.config.AdManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.work.WorkManager
import app.launch.BaseFragment
import billing.BillingRepository
import com.amazon.aps.ads.RewardSuggestionResultListener
import com.karumi.dexter.Dexter
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import hdskins.minecraft.pe.free.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import mini.moon.ads.rewarded.model.MiniRewardRequest
import mini.tools.minecrafthdskins.data.worker.MakeSkinPack
import mini.tools.minecrafthdskins.presentation.model.SkinUiModel
import mini.tools.minecrafthdskins.presentation.ui.launcher.MinecraftLauncherViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import rewarded.RewardRequestHandler
import suggestion.RewardSuggestionDialog
import ui.databinding.DetailActionsBinding
import uj.setSingleClickListener

/** The launcher screen: installs the skin ("arg_skin", "arg_skin_bitmap") into Minecraft as a skin pack or saves it to the gallery. */
class LauncherFragment : BaseFragment<DetailActionsBinding, MinecraftLauncherViewModel>(), SubscriptionHost {

    /**
     * The layout that BaseFragment inflates into DetailActionsBinding.
     */
    override val layoutId: Int = R.layout.minecraft_launcher_fragment

    /**
     * requireArguments throws if the fragment was created without arguments; a missing key gives
     * null, which is passed on to the view model as it is.
     */
    override val viewModel: MinecraftLauncherViewModel by viewModel {
        parametersOf(
            requireArguments().getParcelable<SkinUiModel>("arg_skin"),
            requireArguments().getParcelable<Bitmap>("arg_skin_bitmap")
        )
    }

    /**
     * Read only for the purchase message, when the rewarded unit is disabled.
     */
    val billingRepository: BillingRepository by inject()

    /** The rewarded ad's success screen answers OK: the reward's downloads are given. */
    private val rewardLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Any other result, such as a cancelled ad, gives nothing.
        if (it.resultCode == Activity.RESULT_OK) viewModel.onRewarded()
    }
    override val mainViewModel: SubscriptionViewModel by viewModel()
    override val presenter: BillingViewModel by viewModel()
    /**
     * Null while the fragment is not added, so the purchase flow gets no manager from a detached
     * fragment.
     */
    override val hostFragmentManager: FragmentManager? get() = if (isAdded) childFragmentManager else null
    /**
     * Null before the view is created and after it is destroyed.
     */
    override val lifecycleOwner: LifecycleOwner? get() = viewLifecycleOwnerLiveData.value
    override val hostActivity: Activity? get() = activity
    /**
     * The host offers neither a root view nor a menu item.
     */
    override val rootView: View? = null
    override val menuItem: MenuItem? = null

    /** Loads the plans, which opens the purchase screen (the rewarded suggestion's premium choice). */
    override fun clearState() = SubscriptionHost.show(this)

    fun detailViewModel(): MinecraftLauncherViewModel = viewModel

    fun appResources(): Resources = resources

    /** Shows [message] on the screen; false while the screen has no view, and the caller shows it instead. */
    fun handleSkinAction(message: String): Boolean {
        // BaseFragment's binding throws while the view is absent, so this check must come first.
        if (view == null) return false
        binding.saveToGalleryDescription.text = message
        return true
    }

    override fun setupViews() {
        // Lets the layout's bindings read the view model.
        binding.setViewModel(viewModel)
        binding.toolbar.setNavigationOnClickListener { navigateBack() }
        // Install and save share the permission check but use different listeners, which decide
        // what runs after the grant.
        binding.installButton.setSingleClickListener { withStoragePermission(StoragePermissionListener(this)) }
        binding.saveToGalleryButton.setSingleClickListener { withStoragePermission(StoragePermissionRetryListener(this)) }
        binding.openMinecraftButton.setSingleClickListener {
            // The launch intent is null when the game has no launchable activity, and that case
            // also falls back to the download prompt.
            val launch = requireContext().packageManager.getLaunchIntentForPackage(MINECRAFT)
            if (isMinecraftInstalled() && launch != null) startActivity(launch) else askToDownloadMinecraft()
        }
        // Viewing the skin leaves this screen the same way the toolbar does.
        binding.viewSkinButton.setSingleClickListener { navigateBack() }
    }

    override fun observeData() {
        bindObservers()
        // The last pack built before this screen opened is not this screen's result.
        val previous = MakeSkinPack.results.value
        // LiveData hands an observer its current value at once, so the identity check against
        // previous drops that stale pack. result.second is compared as a string with the skin id:
        // a pair of (uri, 42) opens the game only for skin "42".
        MakeSkinPack.results.observe(viewLifecycleOwner) { result ->
            if (result !== previous && result.second.toString() == viewModel.getSkin().id) openInMinecraft(result.first)
        }
        // The save job runs as unique work named by the view model's timestamp, and the handler
        // gets its list of WorkInfo.
        WorkManager.getInstance(requireContext()).getWorkInfosForUniqueWorkLiveData(viewModel.timestamp)
            .observe(viewLifecycleOwner, SaveImageResultHandler(this)::invoke)
        viewModel.messageEvent.observe(viewLifecycleOwner) { showPurchaseGate(it) }
        viewModel.limitExceededEvent.observe(viewLifecycleOwner) {
            // Once the purchase message has been collected from the view lifecycle scope, showing
            // the dialog ends that collection; if the view is destroyed first, it is cancelled.
            if (AdManager.getInstance(requireContext()).isUnitEnabled(REWARD_KEY)) return@observe showRewardSuggestion()
            viewLifecycleOwner.lifecycleScope.launch { showPurchaseGate(billingRepository.getPurchaseMessage("skin").first()) }
        }
    }

    private fun withStoragePermission(listener: MultiplePermissionsListener) {
        // Dexter checks WRITE_EXTERNAL_STORAGE and reports the outcome to the listener.
        Dexter.withContext(requireContext())
            .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .withListener(listener)
            .check()
    }

    /** Hands the skin pack to Minecraft, which imports it. */
    private fun openInMinecraft(pack: Uri) {
        // If the game is absent, the pack is not handed over and the user is asked to download it.
        if (!isMinecraftInstalled()) return askToDownloadMinecraft()
        // A generic binary type, limited to the game's package; the read grant lets the game open
        // the content URI.
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(pack, "application/octet-stream")
            .setPackage(MINECRAFT)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(intent)
        // Called only after startActivity returns; if no activity takes the intent, startActivity
        // throws and this step is skipped.
        viewModel.onInstallSuccess()
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent, which maps to false.
     */
    private fun isMinecraftInstalled(): Boolean = try {
        requireContext().packageManager.getPackageInfo(MINECRAFT, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    /**
     * Two buttons, download and cancel; the third button is null, so the dialog omits it, and the
     * dialog can be cancelled.
     */
    private fun askToDownloadMinecraft() = showDialogRes(
        R.string.open_minecraft, R.string.minecraft_not_installed, R.string.common_download, DownloadYesAction(this)::invoke,
        R.string.common_cancel, DownloadNoAction(this)::invoke, null, {}, true
    )

    /**
     * The yes button runs RequestSkinDownloadAction; cancel does nothing.
     */
    private fun showPurchaseGate(message: String) = showDialogText(
        getString(R.string.premium_skin_title), message, getString(R.string.premium_skin_yes), RequestSkinDownloadAction(this)::invoke,
        getString(R.string.common_cancel), {}, null, {}, true
    )

    /** Offers a rewarded ad for more downloads, or the skin unlock purchase; shown once at a time. */
    private fun showRewardSuggestion() {
        // The dialog's tag is its class name, so a second limit event while it is showing adds
        // nothing.
        if (childFragmentManager.findFragmentByTag(RewardSuggestionDialog::class.java.name) != null) return
        // The limit picks the string form: 1 uses the singular texts, and 3 uses the plural texts
        // with 3 filled in.
        val amount = viewModel.downloadLimit
        val request = MiniRewardRequest(
            REWARD_KEY, "download", getString(R.string.reward_amount_title),
            getString(if (amount == 1) R.string.reward_amount_message_singular else R.string.reward_amount_message_plural, amount),
            getString(if (amount == 1) R.string.reward_amount_received_message_singular else R.string.reward_amount_received_message_plural, amount)
        )
        RewardSuggestionDialog().apply { arguments = bundleOf("arg_reward_request" to request) }
            .show(childFragmentManager, RewardSuggestionDialog::class.java.name)
        // The listener is tied to the view lifecycle, so it is removed with the view; a fresh one
        // replaces it each time the dialog is shown.
        childFragmentManager.setFragmentResultListener(
            "rewarded_ads_suggestion_request_key", viewLifecycleOwner,
            RewardSuggestionResultListener(15, ShowAdAction(this)::invoke, RewardRequestHandler(requireActivity(), request, rewardLauncher))
        )
    }

    companion object {
        /**
         * Used for the install check, the launch intent and the pack intent's target package.
         */
        const val MINECRAFT = "com.mojang.minecraftpe"
        /**
         * The ad unit key, checked for being enabled and passed in the reward request.
         */
        const val REWARD_KEY = "reward_coin"
    }
}
