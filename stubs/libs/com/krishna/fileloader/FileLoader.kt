// Stand-in for the File-Loader library (com.krishna.fileloader, not served): downloads a URL over
// HTTP with OkHttp into a folder of the app's files, synchronously. Only what the app calls.
package com.krishna.fileloader

import android.content.Context
import java.io.File
import java.io.IOException
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

class FileLoader private constructor(private val context: Context) {
    private var uri = ""
    private var autoRefresh = false
    private var directory = ""

    /** autoRefresh = false reuses a file already downloaded from the same URL. */
    fun load(uri: String, autoRefresh: Boolean): FileLoader = apply {
        this.uri = uri
        this.autoRefresh = autoRefresh
    }

    /** Every directory type is a folder under the app's files here. */
    fun fromDirectory(directory: String, directoryType: Int): FileLoader = apply { this.directory = directory }

    fun asFile(): FileResponse {
        val folder = File(context.filesDir, directory).apply { mkdirs() }
        val file = File(folder, uri.toHttpUrl().pathSegments.last().ifEmpty { "download" })
        if (autoRefresh || !file.exists()) {
            OkHttpClient().newCall(Request.Builder().url(uri).build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $uri")
                file.outputStream().use { response.body!!.byteStream().copyTo(it) }
            }
        }
        return FileResponse(file)
    }

    companion object {
        @JvmStatic
        fun with(context: Context): FileLoader = FileLoader(context)
    }
}

class FileResponse(val downloadedFile: File)
