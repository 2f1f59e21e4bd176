/*
 * Body classes for the document service: the create request and response, the file upload response
 * and the submit request, each nesting a data or meta object.
 */
package com.jalrador.sdk2.inquiry.document.network

/** Creates a document for the inquiry's step. */
internal class CreateDocumentRequest(val data: Data) {
    class Data(val type: String, val attributes: Attributes)

    class Attributes(val inquiryId: String, val fromStep: String)

    companion object {
        /**
         * The data type is always "document"; only the inquiry and the step vary.
         */
        fun create(inquiryId: String, fromStep: String) =
            CreateDocumentRequest(Data("document", Attributes(inquiryId, fromStep)))
    }
}

/**
 * DocumentCreateWorker reads data.id as the new document's id.
 */
internal class CreateDocumentResponse(val data: Data) {
    class Data(val id: String, val type: String)
}

/** An uploaded file: its id and where the server keeps the original. */
internal class DocumentFileUploadResponse(val data: Data) {
    /**
     * attributes and originals may be absent, so readers must allow for null.
     */
    class Data(val id: String, val attributes: Attributes?)

    class Attributes(val originals: List<Original>?)

    class Original(val url: String)
}

/** Submits the step's document: the step and component the transition comes from. */
internal class SubmitDocumentRequest(val meta: Meta) {
    class Meta(val fromStep: String, val fromComponent: String)

    companion object {
        fun create(fromStep: String, fromComponent: String) = SubmitDocumentRequest(Meta(fromStep, fromComponent))
    }
}
