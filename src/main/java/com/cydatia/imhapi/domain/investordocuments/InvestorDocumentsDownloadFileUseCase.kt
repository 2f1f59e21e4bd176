package com.cydatia.imhapi.domain.investordocuments

import android.content.Context
import com.cydatia.imhapi.domain.usecase.FlowUseCase
import com.cydatia.imhapi.domain.viewstate.UIState
import com.krishna.fileloader.FileLoader
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Use case for downloading investor documents.
 */
class InvestorDocumentsDownloadFileUseCase :
    FlowUseCase<Pair<Context, String>, File>() {

    override suspend fun execute(parameters: Pair<Context, String>): Flow<UIState<File>> {
        // Only the FileLoader call is wrapped; an exception here becomes a single Failure emission
        // rather than a thrown error.
        return kotlin.runCatching {
            FileLoader
                .with(parameters.first)
                .load(
                    parameters.second,
                    false
                )
                // directory type 4 as passed to FileLoader
                .fromDirectory(
                    "investor_documents",
                    4
                )
                .asFile()
        }.fold(
            onSuccess = {
                flow {
                    // The timestamp and ".pdf" are appended after the full existing path, so
                    // "a/doc" becomes "a/doc1700000000000.pdf", keeping repeated downloads from
                    // colliding.
                    val fileResponse = renameFile(
                        currentFilePath = it.downloadedFile.path,
                        renamedFilePath = (
                            it.downloadedFile.path +
                                System.currentTimeMillis() + ".pdf"
                            )
                    )

                    // The file is emitted even if the rename did not happen, since renameFile
                    // ignores the result of renameTo.
                    emit(value = UIState.Success(fileResponse))
                }
            },
            onFailure = {
                flow {
                    emit(value = UIState.Failure(it))
                }
            }
        )
    }

    /**
     * Renames a file from the given current file path to a new file path.
     *
     * @param currentFilePath The current file path of the file to be renamed.
     * @param renamedFilePath The new file path to assign to the file.
     * @return The renamed [File].
     */
    internal fun renameFile(
        currentFilePath: String,
        renamedFilePath: String
    ): File {
        val currentFile = File(currentFilePath)
        val renamedFile = File(renamedFilePath)
        // renameTo returns false on failure instead of throwing; that result is discarded, so the
        // returned File may not exist on disk.
        currentFile.renameTo(renamedFile)

        return renamedFile
    }
}
