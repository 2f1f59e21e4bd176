package com.jalrador.sdk2.inquiry.governmentid

/** Retake: back from the captured image's review to the camera ([GovernmentIdWorkflowRender25Updater]). */
internal typealias RenderUpdater = GovernmentIdWorkflowRender25Updater
