/*
 * Public entry point: an Inquiry describes what to verify, and Contract turns it into an Intent
 * for InquiryActivity, then turns that activity's result back into an InquiryResponse. Every field
 * travels as a string extra under InquiryIntentKeys, except the fields map, which is wrapped in
 * InquiryFieldsMap, and the theme resource id.
 */
package com.jalrador.sdk2.inquiry

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.annotation.StyleRes
import com.jalrador.sdk2.inquiry.internal.InquiryActivity
import com.jalrador.sdk2.inquiry.internal.InquiryField
import com.jalrador.sdk2.inquiry.internal.InquiryFieldsMap
import com.jalrador.sdk2.inquiry.internal.InquiryIntentKeys

/**
 * An identity verification to run: a new inquiry from a template (templateId), or an existing one
 * (inquiryId, with its sessionToken when one is open). Started through [Contract].
 */
class Inquiry(
    val templateId: String? = null,
    val templateVersion: String? = null,
    val inquiryId: String? = null,
    val sessionToken: String? = null,
    val environment: Environment = Environment.PRODUCTION,
    val referenceId: String? = null,
    val accountId: String? = null,
    val fields: Map<String, InquiryField>? = null,
    @StyleRes val theme: Int? = null,
) {
    /** A sandbox inquiry shows a button that decides whether it passes or fails. */
    enum class Environment { SANDBOX, PRODUCTION }

    /**
     * Starts the verification screens and hands back how the inquiry ended.
     */
    class Contract : ActivityResultContract<Inquiry, InquiryResponse>() {
        /**
         * Null fields are put as null extras, which getString reads back as null, and the
         * environment goes as its enum name, such as "SANDBOX". The theme is added only when set,
         * since an Int extra cannot hold null.
         */
        override fun createIntent(context: Context, input: Inquiry): Intent =
            Intent(context, InquiryActivity::class.java)
                .putExtra(InquiryIntentKeys.TEMPLATE_ID, input.templateId)
                .putExtra(InquiryIntentKeys.TEMPLATE_VERSION, input.templateVersion)
                .putExtra(InquiryIntentKeys.INQUIRY_ID, input.inquiryId)
                .putExtra(InquiryIntentKeys.SESSION_TOKEN, input.sessionToken)
                .putExtra(InquiryIntentKeys.ENVIRONMENT, input.environment.name)
                .putExtra(InquiryIntentKeys.REFERENCE_ID, input.referenceId)
                .putExtra(InquiryIntentKeys.ACCOUNT_ID, input.accountId)
                .putExtra(InquiryIntentKeys.FIELDS_MAP, input.fields?.let(::InquiryFieldsMap))
                .apply { input.theme?.let { putExtra(InquiryIntentKeys.THEME, it) } }

        /**
         * The outcome is under INQUIRY_STATUS and the inquiry's own status under
         * PERSONA_ACTIVITY_RESULT; no result at all (the screens were left by the system back) is a
         * cancel.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): InquiryResponse {
            // A null intent, or one without extras, gives null here, which falls through to Cancel
            // with both ids null.
            val extras = intent?.extras
            // The status is matched against Status enum names as plain strings; any other value,
            // or none, is treated as a cancel.
            return when (extras?.getString(InquiryIntentKeys.INQUIRY_STATUS)) {
                // Complete needs both INQUIRY_ID and PERSONA_ACTIVITY_RESULT; if either is absent,
                // the !! throws NullPointerException. A missing fields map gives an empty map.
                InquiryIntentKeys.Status.INQUIRY_COMPLETE.name -> InquiryResponse.Complete(
                    extras.getString(InquiryIntentKeys.INQUIRY_ID)!!,
                    extras.getString(InquiryIntentKeys.PERSONA_ACTIVITY_RESULT)!!,
                    extras.getParcelable<InquiryFieldsMap>(InquiryIntentKeys.FIELDS_MAP)?.fields ?: emptyMap(),
                )
                // A missing debug message becomes an empty string rather than null.
                InquiryIntentKeys.Status.INQUIRY_ERROR.name ->
                    InquiryResponse.Error(extras.getString(InquiryIntentKeys.ERROR_DEBUG_MESSAGE).orEmpty())
                else -> InquiryResponse.Cancel(
                    extras?.getString(InquiryIntentKeys.INQUIRY_ID),
                    extras?.getString(InquiryIntentKeys.SESSION_TOKEN),
                )
            }
        }
    }
}
