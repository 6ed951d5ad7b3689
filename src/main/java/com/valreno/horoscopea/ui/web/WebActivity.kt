package com.valreno.horoscopea.ui.web

import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebViewClient

import com.valreno.horoscopea.HoroscopeaApplication
import com.valreno.horoscopea.R
import com.valreno.horoscopea.databinding.ActivityWebBinding
import com.valreno.horoscopea.util.ui.HoroscopeaActivity

class WebActivity : HoroscopeaActivity() {

    private var _binding: ActivityWebBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivityWebBinding.inflate(layoutInflater)
        setContentView(binding.root)

        HoroscopeaApplication.lifecycleListener.attachActivity(this)

        // Both extras are optional; a missing or empty value falls back to the privacy policy page
        // and title.
        var url = intent.getStringExtra("web_url")
        var title = intent.getStringExtra("web_title")
        if (url.isNullOrEmpty()) {
            url = getString(R.string.privacy_policy_url)
        }
        if (title.isNullOrEmpty()) {
            title = getString(R.string.policy_title)
        }

        // The toolbar must be set as the action bar before supportActionBar is read below.
        setSupportActionBar(binding.HeaderToolbar)

        when {
            supportActionBar != null -> {
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.setTitle(title)
            }
        }

        binding.WebView.loadUrl(url)
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to an external browser.
        binding.WebView.webViewClient = WebViewClient()
        binding.WebView.settings.javaScriptEnabled = true
        binding.WebView.settings.domStorageEnabled = true
        binding.WebView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        binding.WebView.setBackgroundColor(Color.WHITE)
    }

    override fun onDestroy() {
        super.onDestroy()

        _binding = null
    }

    /**
     * Back steps through the page history first and closes the screen only when there is no
     * earlier page.
     */
    override fun onBackPressed() {
        if (binding.WebView.canGoBack()) {
            binding.WebView.goBack()
        } else {
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow always closes the screen, whatever the page history.
            android.R.id.home -> {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
