package com.valreno.horoscopea.ui.permission

import android.Manifest.permission.ANSWER_PHONE_CALLS
import android.Manifest.permission.CALL_PHONE
import android.Manifest.permission.READ_PHONE_STATE
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.valreno.horoscopea.AppDriver
import com.valreno.horoscopea.R
import com.valreno.horoscopea.TestBackend
import com.valreno.horoscopea.business.data.local.LocalData
import com.valreno.horoscopea.ui.walkthrough.WalkthroughActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The permission screen, reached from the launcher on the first open. */
@RunWith(RobolectricTestRunner::class)
class PermissionsTest {

    private val phonePermissions = arrayOf(READ_PHONE_STATE, CALL_PHONE, ANSWER_PHONE_CALLS)
    private lateinit var driver: AppDriver
    private lateinit var screen: PermissionsActivity

    @Before
    fun setUp() {
        TestBackend.start()
        driver = AppDriver()
        driver.launch()
        // check rather than an assertion, so a launch that never reaches the permission screen
        // fails the setup itself.
        check(driver.runUntil { driver.current is PermissionsActivity })
        screen = driver.current as PermissionsActivity
    }

    private val continueButton get() = screen.findViewById<View>(R.id.ContinueButton)!!

    /** Taps Continue and denies what the system then asks for; false when nothing was asked. */
    private fun continueAndDeny(): Boolean {
        // The shadow keeps the last request object, so an unchanged reference after the tap means
        // Continue asked for nothing.
        val before = shadowOf(screen).lastRequestedPermission
        continueButton.performClick()
        val request = shadowOf(screen).lastRequestedPermission
        if (request === before) return false
        // One answer per requested permission, all of them denied.
        val denied = IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }
        // The shadow only records requests, so the system's answer is delivered here by hand with
        // the request's own code.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied)
        return true
    }

    /**
     * The latest recorded intent with this action, or null before any was sent.
     */
    private fun sentSettings(action: String): Intent? = driver.external.lastOrNull { it.action == action }

    @Test
    fun deniedTwiceContinueOpensTheSettingsDialogAndGrantingThereLeadsToTheOverlayStep() {
        // Back on this screen must not close it.
        screen.onBackPressedDispatcher.onBackPressed()
        assertFalse(screen.isFinishing)

        assertTrue(continueAndDeny())
        assertEquals(screen.getString(R.string.permission_ask_permission1_title_denied),
            screen.findViewById<TextView>(R.id.Permission1TitleText)!!.text.toString())
        assertTrue(continueButton.isEnabled)
        assertTrue(continueAndDeny())
        // After two denials Continue asks for nothing more and shows the settings dialog instead.
        assertFalse(continueAndDeny())

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(screen.getString(R.string.permission_dialog_content_phone),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(driver.runUntil { sentSettings(Settings.ACTION_APPLICATION_DETAILS_SETTINGS) != null })

        // The user allows the phone permissions in the settings app and comes back.
        shadowOf(driver.app).grantPermissions(*phonePermissions)
        // The grant comes before this result, and the screen moves on even though the result code
        // is RESULT_CANCELED.
        shadowOf(screen).receiveResult(sentSettings(Settings.ACTION_APPLICATION_DETAILS_SETTINGS), Activity.RESULT_CANCELED, null)
        assertTrue(driver.runUntil { sentSettings(Settings.ACTION_MANAGE_OVERLAY_PERMISSION) != null })
        // The overlay settings are opened from this same screen, which stays current.
        assertSame(screen, driver.current)
    }

    @Test
    fun continueWithThePermissionsGrantedSkipsTheRequestAndClearsTheDenials() {
        assertTrue(continueAndDeny())
        assertTrue(continueAndDeny())
        // Granted without answering any request, as the settings app would do.
        shadowOf(driver.app).grantPermissions(*phonePermissions)

        assertFalse(continueAndDeny())
        assertTrue(driver.runUntil { sentSettings(Settings.ACTION_MANAGE_OVERLAY_PERMISSION) != null })
        // No settings dialog even though the permissions had been denied twice before.
        assertNull(ShadowDialog.getLatestDialog())

        // Revoked later, the permissions are asked for again rather than through the settings dialog.
        shadowOf(driver.app).denyPermissions(*phonePermissions)
        // A new request rather than the settings dialog shows the two earlier denials were
        // cleared.
        assertTrue(continueAndDeny())
    }

    @Test
    fun afterTwoOverlayDenialsTheOverlayStepIsExplainedFirstAndADenialEndsTheFlow() {
        // Two overlay denials are recorded before Continue, as if from earlier opens.
        LocalData.getInstance(screen).apply { repeat(2) { incrementPermissionOverlayDeniedCount() } }
        // Granted first so Continue goes straight to the overlay step.
        shadowOf(driver.app).grantPermissions(*phonePermissions)
        continueButton.performClick()

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(screen.getString(R.string.permission_dialog_content_overlay),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(driver.runUntil { sentSettings(Settings.ACTION_MANAGE_OVERLAY_PERMISSION) != null })

        // Back from the overlay settings without allowing it.
        shadowOf(screen).receiveResult(sentSettings(Settings.ACTION_MANAGE_OVERLAY_PERMISSION), Activity.RESULT_CANCELED, null)
        assertEquals(screen.getString(R.string.permission_ask_permission2_title_denied),
            screen.findViewById<TextView>(R.id.Permission2TitleText)!!.text.toString())
        // The flow ends on the walkthrough even though the overlay stays denied.
        assertEquals(WalkthroughActivity::class.java, driver.settle().javaClass)
    }
}
