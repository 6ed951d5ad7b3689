package com.valreno.horoscopea.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.valreno.horoscopea.HoroscopeaApplication
import com.valreno.horoscopea.R
import com.valreno.horoscopea.business.data.local.LocalData
import com.valreno.horoscopea.business.data.remote.sashido.RemoteSashidoData
import com.valreno.horoscopea.ui.permission.PermissionsActivity
import com.valreno.horoscopea.util.ui.HoroscopeaActivity

/**
 * Launcher: counts the open and loads the remote configuration, paywall and store products. The
 * first open goes through the permissions and the walkthrough, later opens go to Home.
 */
class SplashActivity : HoroscopeaActivity() {

    // PermissionsActivity finishes back here when its flow ends, which closes the first
    // permission visit.
    private val permissionsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The result code is ignored: any return from the permissions flow ends the first
            // visit.
            LocalData.getInstance(this).setFirstPermissionsOpen(false)
            launchWalkthroughActivity()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        HoroscopeaApplication.lifecycleListener.attachActivity(this)

        val localData = LocalData.getInstance(this)
        // The count is raised before firstOpen is read. AdsTest counts one open beforehand so that
        // launch takes the later-open path.
        localData.incrementAppOpens()
        val firstOpen = localData.isFirstOpen()

        // On later opens, Home waits for this answer and then for the configured loadingDelay. A
        // failed call still opens Home with the stored configuration.
        RemoteSashidoData.getHoroscopeaConfiguration { configuration ->
            // A failed call keeps the stored configuration.
            configuration?.let { LocalData.getInstance(this).setConfiguration(it) }
            if (!firstOpen) {
                launchHomeActivity(LocalData.getInstance(this).configuration.loadingDelay, false)
            }
        }
        // This runs beside the configuration call. Home does not wait for it, and a null keeps the
        // stored paywall.
        RemoteSashidoData.getHoroscopeaPaywall { paywall ->
            paywall?.let { LocalData.getInstance(this).setPaywall(it) }
        }
        getSubscriptionProducts()

        // On the first open, the configuration callback launches nothing, so permissions and the
        // walkthrough lead the way.
        if (firstOpen) {
            permissionsLauncher.launch(Intent(this, PermissionsActivity::class.java))
        }
    }
}
