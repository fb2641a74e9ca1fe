/*
 * Copies an image from a content URI into the app cache directory and hands its path to a scaling
 * helper, reporting progress as a Flow of Resource values. execute emits loading first. It then
 * emits an error item when the copy fails with an IOException, or success with the file returned
 * by the scaler. The copy is written to the same cache file name on every call.
 */
package app.profile

import android.content.Context
import android.net.Uri
import app.context.ContextProvider
import app.message.Resource
import de.elmenex.messeapp.core.tools.AppUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ResizeProfileImageInteractor @Inject constructor(val contextProvider: ContextProvider) {
    fun execute(
        imageUri: Uri,
        width: Int,
        height: Int
    ): Flow<Resource<File>> = flow {
        emit(Resource.loading())
        val iconPath = copyUriToTempFile(contextProvider.getContext(), imageUri)
        if (iconPath == null) {
            emit(Resource.error(Resource.DataItem(dataItemId = "ResizeProfileImage.Error")))
        } else {
            val imageDestination = AppUtils.saveScaledImageToTemp(iconPath, width, height)
            emit(Resource.success(imageDestination))
        }
    }

    private fun copyUriToTempFile(context: Context, uri: Uri): String? {
        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null
        return try {
            // Open an InputStream from the URI
            inputStream = context.contentResolver.openInputStream(uri)

            // Create a file inside the cache directory
            val tempFile = File(context.cacheDir, "temp_image")
            outputStream = FileOutputStream(tempFile)

            // Copy data from InputStream to the temp file
            val buffer = ByteArray(1024)
            var length: Int
            // openInputStream may return null; the temp file is then left empty and its path is
            // still returned.
            if (inputStream != null) {
                while (inputStream.read(buffer).also { length = it } != -1) {
                    outputStream.write(buffer, 0, length)
                }
            }

            // Return the absolute path of the created temp file
            tempFile.absolutePath
        } catch (e: IOException) {
            e.printStackTrace()
            null
        } finally {
            // Close streams to release resources
            try {
                inputStream?.close()
                outputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
}
