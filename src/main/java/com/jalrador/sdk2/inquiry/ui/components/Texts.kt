/*
 * Inflates the text, title and privacy-policy views from their bindings, and creates a plain
 * MaterialButton, each showing its component's text. A null text shows as empty.
 */
package com.jalrador.sdk2.inquiry.ui.components

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.button.MaterialButton
import com.jalrador.sdk2.inquiry.ui.databinding.Pi2UiPrivacyPolicyBinding
import com.jalrador.sdk2.inquiry.ui.databinding.Pi2UiTextBinding
import com.jalrador.sdk2.inquiry.ui.databinding.Pi2UiTitleBinding
import com.jalrador.sdk2.inquiry.ui.network.UiComponent
import io.noties.markwon.Markwon

fun personaTextView(context: Context, component: UiComponent.Text): View =
    Pi2UiTextBinding.inflate(LayoutInflater.from(context)).textView.apply {
        text = component.attributes?.text
    }

fun titleView(context: Context, component: UiComponent.Title): View =
    Pi2UiTitleBinding.inflate(LayoutInflater.from(context)).textView.apply {
        text = component.attributes?.text
    }

/** The policy's text is markdown, so its links can be followed. */
fun privacyPolicyView(context: Context, component: UiComponent.PrivacyPolicy): View =
    Pi2UiPrivacyPolicyBinding.inflate(LayoutInflater.from(context)).textView.apply {
        // Markwon renders the markdown into this text view, and missing text renders as an empty
        // string.
        Markwon.create(context).setMarkdown(this, component.attributes?.text.orEmpty())
    }

/**
 * The button has only its text; no click listener is attached here.
 */
fun buttonView(context: Context, component: UiComponent.Button): MaterialButton =
    MaterialButton(context).apply {
        text = component.attributes?.text
    }
