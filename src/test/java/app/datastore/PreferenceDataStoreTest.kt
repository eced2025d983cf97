/*
 * Checks the preferences DataStore under Robolectric. An edit reads back through data and is
 * written to the store's file in the form that PreferencesSerializers reads. A corrupt file either
 * throws CorruptionException or, with a ReplaceFileCorruptionHandler, is replaced by the handler's
 * contents.
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.preferencesOf
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

private val greeting = stringPreferencesKey("greeting")
private val Context.settings by preferencesDataStore("settings")
/**
 * When this store's file cannot be read, its handler substitutes a map with greeting set to
 * replaced.
 */
private val Context.repaired by preferencesDataStore(
    "repaired",
    corruptionHandler = ReplaceFileCorruptionHandler { preferencesOf(greeting to "replaced") },
)

@RunWith(RobolectricTestRunner::class)
class PreferenceDataStoreTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun editPersistsToThePreferencesFile() = runBlocking {
        context.settings.edit { it[greeting] = "hello" }
        assertEquals("hello", context.settings.data.first()[greeting])

        // Reading the file directly shows that the value reached disk, not only the store's
        // in-memory state.
        val map = context.preferencesFile("settings").inputStream().use { PreferencesSerializers.readFrom(it) }
        assertEquals("hello", map.preferencesMap.getValue("greeting").string)
    }

    @Test
    fun corruptFiles() = runBlocking {
        assertThrows(CorruptionException::class.java) {
            PreferencesSerializers.readFrom(byteArrayOf(0x0A, 0x7F, 0x01).inputStream())
        }

        val file = context.preferencesFile("repaired")
        // The directory may not exist yet because the repaired store has not been read, so it must
        // be made before the corrupt bytes can be written.
        file.parentFile!!.mkdirs()
        file.writeBytes(byteArrayOf(0x0A, 0x7F, 0x01))
        assertEquals("replaced", context.repaired.data.first()[greeting])
    }
}
