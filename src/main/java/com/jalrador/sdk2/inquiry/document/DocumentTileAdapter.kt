/*
 * RecyclerView adapter for the document list: positions below documents.size are file tiles, and
 * the one after them is the add tile.
 */
package com.jalrador.sdk2.inquiry.document

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalrador.sdk2.inquiry.ui.R
import java.io.File

/**
 * One tile per document file (its name and a remove button), then an add tile while
 * [addEnabled].
 */
internal class DocumentTileAdapter(
    private val addEnabled: Boolean,
    private val onAdd: () -> Unit,
    private val documents: List<DocumentFile>,
    private val onRemove: (DocumentFile) -> Unit,
) : RecyclerView.Adapter<DocumentTileAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * The layout id doubles as the view type, so onCreateViewHolder inflates viewType directly.
     */
    override fun getItemViewType(position: Int) = if (position < documents.size) R.layout.pi2_document_tile else R.layout.pi2_document_tile_add

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Past the end of the list getOrNull gives null, which marks the add tile; with two files
        // and adding enabled, position 2 is the add tile.
        val document = documents.getOrNull(position)
        if (document == null) {
            holder.itemView.setOnClickListener { onAdd() }
            return
        }
        val path = when (document) {
            is DocumentFile.Local -> document.absoluteFilePath
            is DocumentFile.Remote -> document.localPath
        }
        // Only the file name is shown, such as "scan.jpg" for "/cache/scan.jpg".
        holder.itemView.findViewById<TextView>(R.id.document_tile_name).text = File(path).name
        holder.itemView.findViewById<View>(R.id.document_tile_remove).setOnClickListener { onRemove(document) }
    }

    /**
     * Without addEnabled there is no position for the add tile at all.
     */
    override fun getItemCount() = documents.size + if (addEnabled) 1 else 0
}
