package com.valreno.horoscopea.util.listeners

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * Click listener taking a Kotlin lambda; callers remove it again with setOnClickListener(null).
 */
infix fun View.setExtendedClickListener(listener: (View) -> Unit) {
    // Each call replaces the view's previous listener.
    setOnClickListener { view -> listener(view) }
}

/**
 * Makes only highlightedText inside the view's text clickable. The span is added to the text's
 * existing Spannable, so a second call on the same view keeps the link of the first.
 */
fun TextView.setHighlightedTextClickListener(highlightedText: String, action: () -> Unit) {
    // Plain text is copied into a new SpannableString. Only the first occurrence of
    // highlightedText is linked.
    val spannable = text as? Spannable ?: SpannableString(text)
    val start = spannable.indexOf(highlightedText)
    // Text without the highlighted part gets no link.
    if (start >= 0) {
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                action()
            }
        }, start, start + highlightedText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    // The SPANNABLE buffer keeps text a Spannable, which a later call then extends.
    setText(spannable, TextView.BufferType.SPANNABLE)
    // Without LinkMovementMethod, a ClickableSpan gets no clicks.
    movementMethod = LinkMovementMethod.getInstance()
}
