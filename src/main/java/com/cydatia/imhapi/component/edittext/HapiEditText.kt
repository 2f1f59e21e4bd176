/*
 * Builds an input field by inflating its own layout into this ConstraintLayout and configuring it
 * once from the HapiEditText XML attributes. The init block sets up the optional icon, a password
 * visibility toggle, an underline colour that follows focus, and a click overlay whose taps go to
 * the HapiEditTextListener. A per-character filter is used only for plain text with capitalised
 * characters or sentences, and setupMaxFilter rebuilds the filter list to add a length limit. Text
 * goes in and out through text(), and clicks through listener().
 */
package com.cydatia.imhapi.component.edittext

import android.content.Context
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.text.InputType
import android.text.Spanned
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo

import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.cydatia.imhapi.component.R
import com.cydatia.imhapi.component.databinding.LayoutHapiEditTextBinding
import com.cydatia.imhapi.component.util.hide
import com.cydatia.imhapi.component.util.show
import com.cydatia.imhapi.core.util.RegexUtil
import com.cydatia.imhapi.core.util.image.tintColor

class HapiEditText @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
  defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyle, defStyleRes) {

  companion object {
    /**
     * getResourceId returns this when het_icon is absent, which hides the icon.
     */
    private const val NOT_SHOW_ICON = -1
  }

  /**
   * Must stay above the init block: property initialisers run in order, and init() and editText
   * both read binding.
   */
  private val binding =
    LayoutHapiEditTextBinding.inflate(
      LayoutInflater.from(context),
      this,
      true
    )
  /**
   * Until listener() is called, taps on the click overlay do nothing.
   */
  private var listener: HapiEditTextListener? = null
  var pwd = false
  var click = false
  var hint: String? = null
  var imeOptions = EditorInfo.IME_ACTION_DONE
  var inputType = InputType.TYPE_CLASS_TEXT
  var gravity = Gravity.START
  var editText: AppCompatEditText = binding.editText
  var icon = NOT_SHOW_ICON
  /**
   * Starts false, so the first tap on the toggle masks the text.
   */
  private var showPwd = false

  init {
    init(attrs)
  }

  private fun init(attrs: AttributeSet?) {
    val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HapiEditText, 0, 0)
    pwd = typedArray.getBoolean(R.styleable.HapiEditText_het_pwd, false)
    click = typedArray.getBoolean(R.styleable.HapiEditText_het_clickable, false)
    icon = typedArray.getResourceId(R.styleable.HapiEditText_het_icon, NOT_SHOW_ICON)
    hint = typedArray.getString(R.styleable.HapiEditText_het_hint)
    imeOptions = typedArray.getInt(R.styleable.HapiEditText_android_imeOptions, EditorInfo.IME_ACTION_DONE)
    inputType = typedArray.getInt(R.styleable.HapiEditText_android_inputType, InputType.TYPE_CLASS_TEXT)
    gravity = typedArray.getInt(R.styleable.HapiEditText_android_gravity, Gravity.START)
    typedArray.recycle()

    if (icon != NOT_SHOW_ICON) {
      binding.iconImageView.setImageResource(icon)
    } else {
      binding.iconImageView.hide()
    }

    binding.pwdImageView.show(pwd)
    binding.clickView.show(click)
    // Only a non-null attribute hint replaces the layout's own hint.
    hint?.let { binding.editText.hint = it }

    binding.pwdImageView.setOnClickListener {
      if (showPwd) {
        binding.editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
        binding.pwdImageView.setImageResource(R.drawable.ic_visibility_off_material)
        showPwd = !showPwd
        // Moves the cursor to the end of the text after the transformation changes.
        binding.editText.setSelection(binding.editText.text.toString().length)
      } else {
        binding.editText.transformationMethod = PasswordTransformationMethod.getInstance()
        binding.pwdImageView.setImageResource(R.drawable.ic_visibility_material)
        showPwd = !showPwd
        binding.editText.setSelection(binding.editText.text.toString().length)
      }
    }

    binding.editText.setOnFocusChangeListener { _, b ->
      binding.iconImageView.tintColor(ContextCompat.getColor(context, R.color.text))
      if (b) {
        binding.line.setBackgroundColor(ContextCompat.getColor(context, R.color.text))
      } else {
        binding.line.setBackgroundColor(ContextCompat.getColor(context, R.color.background_edit_text))
      }
    }

    binding.clickView.setOnClickListener {
      listener?.onClick()
    }

    // TYPE_CLASS_TEXT is 1, so this matches only when inputType is exactly text plus one cap flag:
    // textCapCharacters gives 0x1001, minus 1 is 0x1000, which matches; adding another flag such
    // as textMultiLine does not.
    when (inputType - 1) {
      InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS, InputType.TYPE_TEXT_FLAG_CAP_SENTENCES -> {
        editText.filters = arrayOf(
          object : InputFilter {
            // Returns only the characters of the inserted text that each match
            // RegexUtil.textRegex() on their own, dropping the rest.
            override fun filter(source: CharSequence, p1: Int, p2: Int, dest: Spanned?, dStart: Int, dEnd: Int): CharSequence = source.filter { char ->
              char.toString().matches(RegexUtil.textRegex())
            }
          }
        )
      }
    }

    binding.editText.imeOptions = imeOptions
    binding.editText.inputType = inputType
    // Text is always centred vertically; the attribute only sets the horizontal part.
    binding.editText.gravity = Gravity.CENTER_VERTICAL or gravity
  }

  /**
   * Replaces every filter set in init, so the character filter is added again here for the same
   * input types.
   */
  fun setupMaxFilter(max: Int) {
    when (inputType - 1) {
      InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS, InputType.TYPE_TEXT_FLAG_CAP_SENTENCES -> {
        binding.editText.filters = arrayOf(
          LengthFilter(max),
          object : InputFilter {
            override fun filter(source: CharSequence, p1: Int, p2: Int, dest: Spanned?, dStart: Int, dEnd: Int): CharSequence = source.filter { char ->
              char.toString().matches(RegexUtil.textRegex())
            }
          }
        )
      }
      else -> {
        binding.editText.filters = arrayOf(LengthFilter(max))
      }
    }
  }

  fun listener(listener: HapiEditTextListener) {
    this.listener = listener
  }

  fun text(value: String) {
    binding.editText.setText(value)
  }

  fun text(): String = binding.editText.text.toString()

  /**
   * The listener is passed to super first, then the call always throws; register clicks through
   * listener() instead.
   */
  override fun setOnClickListener(l: OnClickListener?) {
    super.setOnClickListener(l)
    throw UnsupportedOperationException("Cannot use setOnClickListener, use listener instead of HapiEditTextListener.onClick")
  }

  override fun setEnabled(enabled: Boolean) {
    // The inner layout and the text field are enabled or disabled along with this view.
    binding.contentLayout.isEnabled = enabled
    binding.editText.isEnabled = enabled
    super.setEnabled(enabled)
  }
}
