package com.valreno.horoscopea.ui.permission

import android.Manifest.permission.ANSWER_PHONE_CALLS
import android.Manifest.permission.CALL_PHONE
import android.Manifest.permission.READ_PHONE_STATE
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.valreno.horoscopea.HoroscopeaApplication
import com.valreno.horoscopea.R
import com.valreno.horoscopea.business.data.local.LocalData
import com.valreno.horoscopea.business.data.remote.sashido.RemoteSashidoData
import com.valreno.horoscopea.databinding.ActivityPermissionsBinding
import com.valreno.horoscopea.ui.web.WebActivity
import com.valreno.horoscopea.util.listeners.setExtendedClickListener
import com.valreno.horoscopea.util.listeners.setHighlightedTextClickListener

class PermissionsActivity : AppCompatActivity() {

    private val RESULT_PERMISSION_CODE = 200

    private var _binding : ActivityPermissionsBinding?   = null
    /**
     * Valid only between onCreate and onDestroy. Callbacks that run after destruction would throw
     * here.
     */
    private val binding  get() = _binding!!

    /**
     * Back is swallowed so the user cannot leave before the permission flow finishes.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Do Nothing
        }
    }

    /**
     * Settings returns no useful result code, so the real permission state is read again when the
     * user comes back.
     */
    private val settingsActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { _ ->
        // Check whether the phone permissions were granted from the settings screen
        if (checkPermissionStatus()) {
            // Analytics events are logged only during the first permissions visit, so repeat
            // visits do not inflate the funnel.
            if (LocalData.getInstance(this).isFirstPermissionsOpen())
                FirebaseAnalytics.getInstance(this).logEvent("select_content", bundleOf("content_type" to "phone_permission_granted"))
            checkOverlayPermission()
        }
        else {
            // The Continue button was disabled on click and must be re-enabled, or the user is
            // stuck with no way forward.
            binding.ContinueButton.isEnabled = true
        }
    }

    /**
     * The overlay settings screen also returns no meaningful result, so canDrawOverlays is queried
     * directly.
     */
    private val overlayPermissionActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { _ ->
        if (!Settings.canDrawOverlays(this)) {
            if (LocalData.getInstance(this).isFirstPermissionsOpen())
                FirebaseAnalytics.getInstance(this).logEvent("select_content", bundleOf("content_type" to "overlay_permission_denied"))
            // This count drives the explanatory dialog shown before the third overlay request in
            // checkOverlayPermission.
            LocalData.getInstance(this).incrementPermissionOverlayDeniedCount()
            Toast.makeText(this, getString(R.string.permission_overlay_toast), Toast.LENGTH_LONG).show()
            onOverlayDenied()
            // The short delay gives the toast and the denied title a moment on screen before the
            // activity finishes. The flow ends whether or not overlay was granted.
            Handler(Looper.getMainLooper()).postDelayed({
                onPermissionsEnd()
            }, 500)
        }
        else {
            if (LocalData.getInstance(this).isFirstPermissionsOpen())
                FirebaseAnalytics.getInstance(this).logEvent("select_content", bundleOf("content_type" to "overlay_permission_granted"))
            onPermissionsEnd()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityPermissionsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Attach the lifecycle listener to the activity so that it can process events
        HoroscopeaApplication.lifecycleListener.attachActivity(this)

        // Back Behavior
        onBackPressedDispatcher.addCallback(onBackPressedCallback)

        // Analytics Event
        if (LocalData.getInstance(this).isFirstPermissionsOpen())
            FirebaseAnalytics.getInstance(this).logEvent("select_content", bundleOf("content_type" to "permissions_page_loaded"))

        // A null configuration leaves both the stored configuration and the button animation
        // untouched.
        RemoteSashidoData.getHoroscopeaConfiguration {
            it?.let { configuration ->
                LocalData.getInstance(this).setConfiguration(configuration)

                // Apply the beat animation when the configuration enables it
                if (configuration.permissionBeatAvailable) {
                    // Repeatedly scale the button up and back down
                    val scaleX: PropertyValuesHolder = PropertyValuesHolder.ofFloat(View.SCALE_X, 1.1f)
                    val scaleY: PropertyValuesHolder = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.1f)
                    val scaleAnimation: ObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.ContinueButton, scaleX, scaleY)
                    // With REVERSE and INFINITE repeat, each 600 ms pass grows the button to 110%
                    // and the next shrinks it back, a 1.2 s beat that never stops.
                    scaleAnimation.repeatCount = ValueAnimator.INFINITE
                    scaleAnimation.repeatMode = ObjectAnimator.REVERSE
                    scaleAnimation.duration = 600
                    scaleAnimation.start()
                }
            }
        }

        // Bottom Privacy doubles as link
        binding.PermissionPrivacyText.setHighlightedTextClickListener(getString(R.string.permission_privacy_link1)) {
            // Privacy Button Click
            viewPolicy()
        }
        // Both links live in the same text view; each listener is bound to its own highlighted
        // substring.
        binding.PermissionPrivacyText.setHighlightedTextClickListener(getString(R.string.permission_privacy_link2)) {
            // Terms and Conditions Click
            viewTerms()
        }

        // Continue button
        binding.ContinueButton.setExtendedClickListener {
            // Button Click
            if (LocalData.getInstance(this).isFirstPermissionsOpen())
                FirebaseAnalytics.getInstance(this).logEvent("select_content", bundleOf("content_type" to "continue_pressed"))
            // Disabled to stop repeated taps from stacking permission requests. Every denial path
            // turns it back on.
            binding.ContinueButton.isEnabled = false
            binding.lineStep2.backgroundTintList = AppCompatResources.getColorStateList(this, R.color.permissions_step_completed)
            binding.ovalStep2.backgroundTintList = AppCompatResources.getColorStateList(this, R.color.permissions_step_completed)
            // If everything is already granted, the runtime request is skipped and the flow moves
            // straight on to the overlay step.
            if (checkPermissionStatus()) {
                if (LocalData.getInstance(this).isFirstPermissionsOpen())
                    FirebaseAnalytics.getInstance(this).logEvent("select_content", bundleOf("content_type" to "phone_permission_granted"))
                // Continue with standard flow
                checkOverlayPermission()
            }
            else {
                requestPermissions()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Empty results mean the request was interrupted: nothing was granted or denied.
        if (grantResults.isEmpty()) {
            binding.ContinueButton.isEnabled = true
            return
        }
        val statuses = mutableListOf<Boolean>()
        // Any result other than PERMISSION_GRANTED is a denial. Only denials are collected, so an
        // empty list means every requested permission was granted.
        grantResults.forEach { result ->
            if (result != PackageManager.PERMISSION_GRANTED)
                statuses.add(false)
        }
        // When all permissions are granted, the flow moves on to the overlay permission.
        if (statuses.isEmpty()) {
            if (LocalData.getInstance(this).isFirstPermissionsOpen())
                FirebaseAnalytics.getInstance(this).logEvent("select_content", bundleOf("content_type" to "phone_permission_granted"))
            // Permissions Granted.
            binding.Permission1TitleText.text = getString(R.string.permission_ask_permission1_title_granted)
            checkOverlayPermission()
        }
        else {
            // Permission Denied.
            LocalData.getInstance(this).incrementPermissionDeniedCount()
            binding.Permission1TitleText.text = getString(R.string.permission_ask_permission1_title_denied)
            binding.ContinueButton.isEnabled = true
        }
    }

    private fun requestPermissions() {
        // After two denials the system may stop showing the runtime dialog, so the user is sent to
        // the app settings page instead of requesting again.
        if (LocalData.getInstance(this).getPermissionDeniedCount() >= 2)
            launchSettingsDialog()
        else {
            var permissions = arrayOf(READ_PHONE_STATE, CALL_PHONE)
            // ANSWER_PHONE_CALLS exists only from API 26 (O), so it is requested only there. Older
            // devices get the two-permission array.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                permissions = arrayOf(READ_PHONE_STATE, CALL_PHONE, ANSWER_PHONE_CALLS)
            }
            // The result arrives in onRequestPermissionsResult. The request code is passed but not
            // checked there.
            ActivityCompat.requestPermissions(this, permissions, RESULT_PERMISSION_CODE)
        }
    }

    /**
     * Step 3 is marked completed before the overlay check, so it shows as reached even if the
     * overlay is later denied.
     */
    private fun checkOverlayPermission() {
        binding.lineStep3.backgroundTintList = AppCompatResources.getColorStateList(this, R.color.permissions_step_completed)
        binding.ovalStep3.backgroundTintList = AppCompatResources.getColorStateList(this, R.color.permissions_step_completed)
        if (!Settings.canDrawOverlays(this)) {
            // From the third attempt on, the user is first shown a non-cancelable explanation. Its
            // only button leads to the settings screen.
            if (LocalData.getInstance(this).getPermissionOverlayDeniedCount() >= 2) {
                val alert = AlertDialog.Builder(this)
                alert.setTitle(this.getString(R.string.permission_dialog_title))
                alert.setMessage(this.getString(R.string.permission_dialog_content_overlay))
                    .setCancelable(false)
                    .setPositiveButton(this.getString(R.string.permission_dialog_button)) { _, _ ->
                        // Open settings to allow overlay permission
                        requestOverlayPermission()
                    }
                val dialog = alert.create()
                dialog.setOnShowListener { _ ->
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                        .setTextColor(resources.getColor(R.color.on_background))
                }
                dialog.show()
            }
            else
                requestOverlayPermission()
        }
        else {
            // If the overlay is already allowed, no settings screen is opened and the flow ends at
            // once.
            if (LocalData.getInstance(this).isFirstPermissionsOpen())
                FirebaseAnalytics.getInstance(this).logEvent("select_content", bundleOf("content_type" to "overlay_permission_granted"))
            // Permissions Granted.
            onPermissionsEnd()
        }
    }

    private fun requestOverlayPermission() {
        // Opening the overlay settings is delayed by one second after the step indicator turns
        // completed, so the change is visible first.
        Handler(Looper.getMainLooper()).postDelayed({
            // The package URI takes the user straight to this app's overlay toggle rather than the
            // general list.
            val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName"))
            overlayPermissionActivityLauncher.launch(intent)
        }, 1000)
    }

    /**
     * Finishing returns to whatever started this activity.
     */
    private fun onPermissionsEnd() {
        if (LocalData.getInstance(this).isFirstPermissionsOpen())
            FirebaseAnalytics.getInstance(this).logEvent("select_content", bundleOf("content_type" to "splash_page"))
        this.finish()
    }

    private fun onOverlayDenied() {
        binding.Permission2TitleText.text = getString(R.string.permission_ask_permission2_title_denied)
        binding.ContinueButton.isEnabled = true
    }

    // region Go To Links
    private fun viewPolicy() {
        val intent = Intent(this, WebActivity::class.java)
        intent.putExtra("web_url", this.getString(R.string.privacy_policy_url))
        intent.putExtra("web_title", this.getString(R.string.policy_title))
        this.startActivity(intent)
    }

    private fun viewTerms() {
        val intent = Intent(this, WebActivity::class.java)
        intent.putExtra("web_url", this.getString(R.string.paywall_terms_url))
        intent.putExtra("web_title", this.getString(R.string.permission_privacy_link2))
        this.startActivity(intent)
    }
    // endregion

    private fun checkPermissionStatus() : Boolean {
        val checkPhonePermission =
            ContextCompat.checkSelfPermission(this, READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
        val checkCallPermission =
            ContextCompat.checkSelfPermission(this, CALL_PHONE) == PackageManager.PERMISSION_GRANTED
        // ANSWER_PHONE_CALLS exists only from API 26 (O); older devices are never asked for it.
        val checkAnswerPermission = Build.VERSION.SDK_INT < Build.VERSION_CODES.O ||
            ContextCompat.checkSelfPermission(this, ANSWER_PHONE_CALLS) == PackageManager.PERMISSION_GRANTED
        // Granted only when every requested permission is granted. Success resets the denied count
        // and updates the step UI as a side effect of this check.
        return if (checkPhonePermission && checkCallPermission && checkAnswerPermission) {
            // The reset means a later revocation starts again from the in-app request instead of
            // going straight to the settings dialog.
            LocalData.getInstance(this).resetPermissionDeniedCount()
            binding.Permission1TitleText.text = getString(R.string.permission_ask_permission1_title_granted)
            binding.lineStep3.backgroundTintList = AppCompatResources.getColorStateList(this, R.color.permissions_step_completed)
            binding.ovalStep3.backgroundTintList = AppCompatResources.getColorStateList(this, R.color.permissions_step_completed)
            true
        }
        else
            false
    }

    // region launchSettings
    private fun launchSettingsDialog() {
        val alert = AlertDialog.Builder(this)
        alert.setTitle(getString(R.string.permission_dialog_title))
        alert.setMessage(getString(R.string.permission_dialog_content_phone))
            .setCancelable(false)
            .setPositiveButton(getString(R.string.permission_dialog_button)) { _, _ ->
                // Open settings
                launchSettingsActivity()
            }
        // The button color is set in the show listener because getButton returns the button only
        // once the dialog is shown.
        val dialog = alert.create()
        dialog.setOnShowListener { _ ->
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(resources.getColor(R.color.on_background))
        }
        dialog.show()
    }

    private fun launchSettingsActivity() {
        Toast.makeText(this, getString(R.string.permission_phone_toast), Toast.LENGTH_LONG).show()
        // The title is set to denied beforehand. It is replaced only if the settings return finds
        // every permission granted.
        binding.Permission1TitleText.text = getString(R.string.permission_ask_permission1_title_denied)
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package URI opens this app's own details page, where the phone permissions can be
        // toggled.
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        settingsActivityLauncher.launch(intent)
    }
    // endregion
}
