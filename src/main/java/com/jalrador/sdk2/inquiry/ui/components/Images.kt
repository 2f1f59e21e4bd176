/*
 * Builds Android views for image UI components: remote images fetched from a URL and bundled local
 * images chosen by key. Remote images pick a view by content type. SVG and other images go into an
 * ImageView loaded by Coil, and JSON goes into a Lottie view. Remote styling and loading run
 * inside a one-shot pre-draw callback, so applyStyles edits the layout params of whatever parent
 * the view has joined by then. Local images are set at once, except the animated check, whose
 * width and playback are deferred.
 */
package com.jalrador.sdk2.inquiry.ui.components

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.jalrador.sdk2.inquiry.shared.addOneShotPreDrawListenerAndDiscardFrame
import com.jalrador.sdk2.inquiry.shared.boolFromAttr
import com.jalrador.sdk2.inquiry.shared.dpToPx
import com.jalrador.sdk2.inquiry.shared.networking.styling.StyleElements
import com.jalrador.sdk2.inquiry.ui.R
import com.jalrador.sdk2.inquiry.ui.runOnCompositionLoaded
import com.jalrador.sdk2.inquiry.ui.databinding.Pi2UiImageLottieBinding
import com.jalrador.sdk2.inquiry.ui.databinding.Pi2UiImageViewBinding
import com.jalrador.sdk2.inquiry.ui.network.UiComponent

fun remoteImageView(
    context: Context,
    component: UiComponent.RemoteImage,
): View {
    // Null attributes or a null content type fall through to else, which loads the URL as an
    // ordinary image.
    return when (component.attributes?.contentType) {
        UiComponent.RemoteImage.ContentType.SVG -> {
            val binding = Pi2UiImageViewBinding.inflate(LayoutInflater.from(context))
            binding.imageView.addOneShotPreDrawListenerAndDiscardFrame {
                applyStyles(binding.imageView, component)
                loadSvg(binding.imageView, component.attributes?.url)
            }
            binding
        }
        UiComponent.RemoteImage.ContentType.JSON -> {
            val binding = Pi2UiImageLottieBinding.inflate(LayoutInflater.from(context))
            binding.lottieView.addOneShotPreDrawListenerAndDiscardFrame {
                applyStyles(binding.lottieView, component)
                binding.lottieView.playAnimation()
            }
            // The animation URL is set at once, but playback only starts in the pre-draw callback
            // after sizing and bias are applied.
            binding.lottieView.setAnimationFromUrl(component.attributes?.url)
            binding
        }
        else -> {
            val binding = Pi2UiImageViewBinding.inflate(LayoutInflater.from(context))
            binding.imageView.addOneShotPreDrawListenerAndDiscardFrame {
                applyStyles(binding.imageView, component)
                loadImage(binding.imageView, component.attributes?.url)
            }
            binding
        }
    }.root
}

fun localImageView(
    context: Context,
    component: UiComponent.LocalImage,
): View? {
    // The when is an expression, so Kotlin requires every Image value to be handled. A null key or
    // null attributes yields no view at all.
    return when (component.attributes?.imageKey) {
        UiComponent.LocalImage.Image.START_HERO -> {
            val binding = Pi2UiImageViewBinding.inflate(LayoutInflater.from(context))
            binding.imageView.setImageResource(R.drawable.pi2_inquiry_start_hero)
            binding
        }
        UiComponent.LocalImage.Image.ANIMATED_CHECK -> {
            val binding = Pi2UiImageLottieBinding.inflate(LayoutInflater.from(context))
            binding.lottieView.setAnimation(R.raw.pi2_inquiry_successanimation)
            // The animation takes half of the parent's width.
            binding.lottieView.addOneShotPreDrawListenerAndDiscardFrame {
                // Percent width only affects a ConstraintLayout parent. Under any other parent the
                // inflated width stays unchanged.
                binding.lottieView.updateLayoutParams<ViewGroup.LayoutParams> {
                    if (this is ConstraintLayout.LayoutParams) {
                        matchConstraintPercentWidth = 0.5f
                    }
                }
            }
            // Unlike the remote JSON path, playback waits for the composition-loaded callback
            // rather than the pre-draw callback.
            binding.lottieView.runOnCompositionLoaded {
                binding.lottieView.playAnimation()
            }

            binding
        }
        UiComponent.LocalImage.Image.FAILED -> {
            val binding = Pi2UiImageViewBinding.inflate(LayoutInflater.from(context))
            binding.imageView.setImageResource(R.drawable.pi2_inquiry_failed)
            binding
        }
        UiComponent.LocalImage.Image.ID_FRONT_FAILED -> {
            val binding = Pi2UiImageViewBinding.inflate(LayoutInflater.from(context))
            binding.imageView.setImageResource(R.drawable.pi2_id_front_fail)
            binding
        }
        UiComponent.LocalImage.Image.ID_BACK_FAILED -> {
            val binding = Pi2UiImageViewBinding.inflate(LayoutInflater.from(context))
            binding.imageView.setImageResource(R.drawable.pi2_id_back_fail)
            binding
        }
        UiComponent.LocalImage.Image.SELFIE_FAILED -> {
            val binding = Pi2UiImageViewBinding.inflate(LayoutInflater.from(context))
            binding.imageView.setImageResource(R.drawable.pi2_selfie_fail)
            binding
        }
        UiComponent.LocalImage.Image.DOCUMENT_FAILED -> {
            val binding = Pi2UiImageViewBinding.inflate(LayoutInflater.from(context))
            binding.imageView.setImageResource(R.drawable.pi2_document_failed)
            binding
        }
        null -> null
    }?.root
}

/**
 * Width and height are dp values converted with dpToPx and truncated by toInt. An absent value
 * keeps the inflated size. Justification maps to horizontal bias: START 0, CENTER 0.5, END 1. Bias
 * is only set when the parent uses ConstraintLayout params.
 */
private fun applyStyles(
    imageView: ImageView,
    component: UiComponent.RemoteImage,
) {
    val layoutParams = imageView.layoutParams
    component.width?.let {
        layoutParams.width = it.dpToPx.toInt()
    }
    component.height?.let {
        layoutParams.height = it.dpToPx.toInt()
    }
    component.justification?.let {
        if (layoutParams is ConstraintLayout.LayoutParams) {
            layoutParams.horizontalBias = when (it) {
                StyleElements.PositionType.START -> 0f
                StyleElements.PositionType.CENTER -> 0.5f
                StyleElements.PositionType.END -> 1f
            }
        }
    } ?: run {
        if (layoutParams is ConstraintLayout.LayoutParams) {
            // If there is no justification specified, use the global config instead to determine whether to center
            // this remote image view or not.
            layoutParams.horizontalBias = when (imageView.context.boolFromAttr(R.attr.personaCenterAlignRemoteAsset)) {
                true -> 0.5f
                false -> 0f
            }
        }
    }
    // Reassigning the same mutated params object through setLayoutParams requests a new layout, so
    // the new size and bias take effect.
    imageView.layoutParams = layoutParams
}

/**
 * A new ImageLoader is built per call. It registers SvgDecoder in its component registry so SVG
 * data can still be decoded here. crossfade(500) sets a 500 ms fade, and enqueue loads
 * asynchronously into the view.
 */
private fun loadImage(imageView: ImageView, uri: String?) {
    val imageLoader = ImageLoader.Builder(imageView.context)
        .componentRegistry {
            add(SvgDecoder(imageView.context))
        }
        .crossfade(true)
        .crossfade(500)
        .build()
    val request = ImageRequest.Builder(imageView.context)
        .data(uri)
        .target(imageView)
        .build()
    imageLoader.enqueue(request)
}

/**
 * The decoder is set on the request itself, so the response is always decoded as SVG rather than
 * left to the loader's decoder choice.
 */
private fun loadSvg(imageView: ImageView, uri: String?) {
    val imageLoader = ImageLoader.Builder(imageView.context)
        .crossfade(true)
        .crossfade(500)
        .build()
    val request = ImageRequest.Builder(imageView.context)
        .data(uri)
        .decoder(SvgDecoder(imageView.context))
        .target(imageView)
        .build()
    imageLoader.enqueue(request)
}
