/*
 * Maps a store name to its file, for example "settings" to settings.preferences_pb.
 */
package app.datastore

import android.content.Context
import androidx.datastore.dataStoreFile
import java.io.File

fun Context.preferencesFile(name: String): File =
    this.dataStoreFile("$name.preferences_pb")
