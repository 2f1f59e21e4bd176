/*
 * Drives the selfie overlay: a circle mask, a progress arc, a blinds view, and either Lottie hint
 * clips or static left/right hint images, all set through setState. Each ViewState decides whether
 * the mask is open, sets the arc to 0, 50 or 100, and runs one of three visual paths: a blink, a
 * Lottie clip played through switchAnimation, or a faded hint image. The Lottie view's load and
 * end events drain two one-shot listener queues. Each switchAnimation call queues work that runs
 * once when its clip loads and once when it finishes. Themes can replace the hint drawables and
 * Lottie files through attributes, and whether Lottie hints are used is decided again on every
 * setState call.
 */
package com.jalrador.sdk2.inquiry.selfie.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.ImageView
import androidx.annotation.RawRes
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.jalrador.sdk2.inquiry.selfie.R
import com.jalrador.sdk2.inquiry.selfie.databinding.Pi2SelfieOverlayBinding
import com.jalrador.sdk2.inquiry.shared.getColorFromAttr
import com.jalrador.sdk2.inquiry.shared.resourceIdFromAttr

/**
 * Callers drive the overlay through setState, closePreview and isPreviewClosed; the bound views do
 * the drawing.
 */
internal class SelfieOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var previewView: PreviewView? = null

    /**
     * Inflating with this as parent attaches the overlay layout at construction, before init
     * registers listeners on hintAnimation.
     */
    private val binding = Pi2SelfieOverlayBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Resolved on first use: a drawable set through the theme attribute wins, otherwise the
     * bundled icon is used; drawableRight follows the same rule.
     */
    private val drawableLeft: Drawable? by lazy {
        context.resourceIdFromAttr(R.attr.personaSelfieLookLeftDrawable)?.let {
            ContextCompat.getDrawable(context, it)
        } ?: ContextCompat.getDrawable(context, R.drawable.pi2_ic_selfie_left)
    }
    private val drawableRight: Drawable? by lazy {
        context.resourceIdFromAttr(R.attr.personaSelfieLookRightDrawable)?.let {
            ContextCompat.getDrawable(context, it)
        } ?: ContextCompat.getDrawable(context, R.drawable.pi2_ic_selfie_right)
    }

    /**
     * Raw Lottie resources are resolved once at construction, and a theme override takes
     * precedence over the bundled pose file.
     */
    private val leftPoseAnimation = context.resourceIdFromAttr(R.attr.personaSelfieLookLeftLottieRaw)
        ?: R.raw.pi2_selfie_left_pose
    private val rightPoseAnimation = context.resourceIdFromAttr(R.attr.personaSelfieLookRightLottieRaw)
        ?: R.raw.pi2_selfie_right_pose

    /**
     * One-shot queues filled by switchAnimation and drained by the Lottie listeners in init; each
     * entry runs at most once, on the next load or end event after it is added.
     */
    private val oneShotOnCompositionLoadedListeners = mutableListOf<() -> Unit>()
    internal val oneShotOnAnimationCompleteListeners = mutableListOf<() -> Unit>()

    fun setPreviewView(previewView: PreviewView) {
        this.previewView = previewView
    }


    /**
     * Wires the Lottie view once: its load and end events drain the one-shot queues, and fixed
     * colors in the animation files are recolored to theme colors.
     */
    init {
        binding.hintAnimation.apply {
            addLottieOnCompositionLoadedListener {
                // Copying before clearing means a listener that queues another while running
                // doesn't disturb the iteration, and the new entry waits for the next event
                // instead of firing now.
                val listeners = oneShotOnCompositionLoadedListeners.toList()
                oneShotOnCompositionLoadedListeners.clear()
                listeners.forEach { it.invoke() }
            }
            addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    val listeners = oneShotOnAnimationCompleteListeners.toList()
                    oneShotOnAnimationCompleteListeners.clear()
                    listeners.forEach { it.invoke() }
                }
            })
            // Each replacement maps one literal color in the animation to a theme color; two pairs
            // of literals share colorPrimaryVariant and colorSecondary.
            addColorReplacement(
                Color.parseColor("#022050"),
                binding.root.context.getColorFromAttr(R.attr.colorPrimaryVariant)
            )
            addColorReplacement(
                Color.parseColor("#AA85FF"),
                binding.root.context.getColorFromAttr(R.attr.colorSecondary)
            )
            addColorReplacement(
                Color.parseColor("#280087"),
                binding.root.context.getColorFromAttr(R.attr.colorPrimaryVariant)
            )
            addColorReplacement(
                Color.parseColor("#8552FF"),
                binding.root.context.getColorFromAttr(R.attr.colorSecondary)
            )
            val secondaryColor = binding.root.context.getColorFromAttr(R.attr.colorSecondary)
            // Ratio .66 weights colorSurface by 0.66 and colorSecondary by 0.34 per channel; for
            // example, a secondary red of 0 and a surface red of 255 give 168.
            val dimBlindsColor = ColorUtils.blendARGB(
                secondaryColor,
                binding.root.context.getColorFromAttr(R.attr.colorSurface),
                .66f
            )
            addColorReplacement(Color.parseColor("#DBCCFF"), dimBlindsColor)
        }
    }

    /**
     * The mask is open only for CLEAR. The arc stays at 0 until the left turn completes, reads 50
     * through the right hint and look, and 100 afterwards. onAnimationEnd runs after the blink for
     * the *_COMPLETE states and after the clip hides for hint states. For COMPLETE it runs only
     * after both the blink and the success clip.
     */
    fun setState(viewState: ViewState, onAnimationEnd: (() -> Unit)? = null) {
        // Read from the theme on every call, so a theme change applies to the next state.
        val useSelfieCaptureHintAnimations = useSelfieCaptureHintAnimations(context)

        binding.apply {
            when (viewState) {
                ViewState.CLEAR -> {
                    circleMask.open()
                    progressArc.setProgress(0f, onAnimationEnd)
                }
                ViewState.CENTER -> {
                    circleMask.close()
                    progressArc.setProgress(0f, onAnimationEnd)
                }
                ViewState.CENTER_COMPLETE -> {
                    circleMask.close()
                    // No callback is given here; the blink reports completion instead.
                    progressArc.setProgress(0f)
                    playBlinkAnimation(binding, onAnimationEnd)
                }
                ViewState.LOOK_LEFT_HINT -> {
                    circleMask.close()
                    progressArc.setProgress(0f)
                    // Without Lottie hints there is nothing to wait for, so the callback runs at
                    // once, synchronously inside setState.
                    when {
                        useSelfieCaptureHintAnimations -> {
                            switchAnimation(binding, leftPoseAnimation, onAnimationEnd)
                        }
                        else -> onAnimationEnd?.invoke()
                    }
                }
                ViewState.LOOK_LEFT -> {
                    circleMask.close()
                    progressArc.setProgress(0f, onAnimationEnd)
                    // The static image appears only when Lottie hints are off; with hints on, this
                    // state shows just the mask and arc.
                    if (!useSelfieCaptureHintAnimations) {
                        imageOverlayView.visibility = VISIBLE
                        switchImageDrawable(hintImage, drawableLeft)
                    }
                }
                ViewState.LOOK_LEFT_COMPLETE -> {
                    circleMask.close()
                    progressArc.setProgress(50f)
                    playBlinkAnimation(binding, onAnimationEnd)
                }
                ViewState.LOOK_RIGHT_HINT -> {
                    circleMask.close()
                    progressArc.setProgress(50f)
                    when {
                        useSelfieCaptureHintAnimations -> {
                            switchAnimation(binding, rightPoseAnimation, onAnimationEnd)
                        }
                        else -> onAnimationEnd?.invoke()
                    }
                }
                ViewState.LOOK_RIGHT -> {
                    circleMask.close()
                    progressArc.setProgress(50f, onAnimationEnd)
                    if (!useSelfieCaptureHintAnimations) {
                        imageOverlayView.visibility = VISIBLE
                        switchImageDrawable(hintImage, drawableRight)
                    }
                }
                ViewState.LOOK_RIGHT_COMPLETE -> {
                    circleMask.close()
                    progressArc.setProgress(100f)
                    playBlinkAnimation(binding, onAnimationEnd)
                }
                ViewState.COMPLETE -> {
                    circleMask.close()
                    progressArc.setProgress(100f)
                    // The success clip is chained into the blink's end, and the caller's callback
                    // is passed on, so it fires only after that clip has played and hidden.
                    playBlinkAnimation(binding) {
                        switchAnimation(
                            binding = binding,
                            rawRes = R.raw.pi2_selfie_capture_success,
                            onAnimationEnd = onAnimationEnd
                        )
                    }
                }
            }
        }
    }

    /**
     * Runs in three stages. Once the composition loads, it rewinds to frame 0 and fades in the
     * animation and its overlay. When the fade-in ends, it queues the hide step and starts
     * playback. When playback ends, both fade out and then onAnimationEnd is called.
     */
    private fun switchAnimation(
        binding: Pi2SelfieOverlayBinding,
        @RawRes rawRes: Int,
        onAnimationEnd: (() -> Unit)?
    ) {
        // Queued before setAnimation, so the step is already waiting if the load callback fires
        // during that call.
        oneShotOnCompositionLoadedListeners.add {
            binding.hintAnimation.apply {
                setFrame(0)
                animateShow()
                    .withEndAction {
                        // Queued just before playAnimation, so the next end event, the one for
                        // this playback, triggers the fade-out.
                        oneShotOnAnimationCompleteListeners.add {
                            binding.hintAnimation.animateHide()
                                .withEndAction { onAnimationEnd?.invoke() }

                            binding.hintOverlayView.animateHide()
                        }
                        playAnimation()
                    }
            }
            binding.hintOverlayView.animateShow()
        }
        binding.hintAnimation.setAnimation(rawRes)
    }

    /**
     * Fades the blinds view in and back out, 80 ms each way, so about 160 ms pass before
     * onAnimationEnd runs.
     */
    private fun playBlinkAnimation(binding: Pi2SelfieOverlayBinding, onAnimationEnd: (() -> Unit)?) {
        binding.blindsView
            .animateShow(duration = 80)
            .withEndAction {
                binding.blindsView
                    .animateHide(duration = 80)
                    .withEndAction { onAnimationEnd?.invoke() }
            }
    }

    /**
     * Fades to alpha 0 over the duration, 200 ms by default, and returns the animator so callers
     * can chain their own end action.
     */
    private fun View.animateHide(duration: Long = 200): ViewPropertyAnimator {
        return animate()
            .alpha(0f)
            .setDuration(duration)
            .withEndAction { visibility = View.INVISIBLE }
    }

    private fun View.animateShow(duration: Long = 200): ViewPropertyAnimator {
        // Only a hidden view is reset to alpha 0 first; a view that is already visible fades up
        // from its current alpha, so a second call doesn't restart the fade.
        if (visibility != View.VISIBLE) {
            alpha = 0f
            visibility = View.VISIBLE
        }

        return animate()
            .alpha(1f)
            .setDuration(duration)
    }

    /**
     * Swaps the hint image with a fade: a null drawable fades the image out and clears it
     * afterward, and a new drawable is set at once and faded in from transparent.
     */
    private fun switchImageDrawable(imageView: ImageView, drawable: Drawable?) {
        // The lazy drawables return the same instance every time, so a repeated LOOK_LEFT or
        // LOOK_RIGHT leaves the image and its fade untouched.
        if (imageView.drawable == drawable) return

        if (drawable == null) {
            imageView.animateHide()
                .withEndAction {
                    imageView.setImageDrawable(null)
                }
        } else {
            imageView.setImageDrawable(drawable)
            // Forcing alpha 0 matters when the view is already visible: animateShow would not
            // reset it, and the new drawable would appear without a fade.
            imageView.alpha = 0f
            imageView.animateShow()
        }
    }

    /**
     * Returning false leaves touches unconsumed by the overlay, so they stay available to other
     * views.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return false
    }

    enum class ViewState {
        CLEAR, CENTER, CENTER_COMPLETE, LOOK_LEFT_HINT, LOOK_LEFT, LOOK_LEFT_COMPLETE, LOOK_RIGHT_HINT, LOOK_RIGHT, LOOK_RIGHT_COMPLETE, COMPLETE
    }

    /**
     * Returns true unless both look drawables are overridden. For example, with only the left one
     * set, rightDrawableId is null, so this is true and Lottie hints play.
     */
    private fun useSelfieCaptureHintAnimations(context: Context): Boolean {
        val leftDrawableId = context.resourceIdFromAttr(R.attr.personaSelfieLookLeftDrawable)
        val rightDrawableId = context.resourceIdFromAttr(R.attr.personaSelfieLookRightDrawable)

        return !(leftDrawableId != null && rightDrawableId != null)
    }

    /**
     * Reports the circle mask's state; closePreview closes the mask and hands onComplete to it.
     */
    fun isPreviewClosed(): Boolean = binding.circleMask.isClosed()

    fun closePreview(onComplete: () -> Unit) {
        binding.circleMask.close(onComplete = onComplete)
    }
}
