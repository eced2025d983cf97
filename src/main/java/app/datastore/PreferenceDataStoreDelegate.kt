/*
 * Lazily creates and caches one preferences DataStore per delegate instance. getValue uses
 * double-checked locking: once the volatile field is set, it returns without the lock. Otherwise
 * it takes the lock and builds the store from the application context, using the migrations,
 * corruption handler and scope it was given. The store's file is the one preferencesFile derives
 * from name.
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope

class PreferenceDataStoreDelegate(
    private val name: String,
    private val corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
    private val produceMigrations: (Context) -> List<DataMigration<Preferences>>,
    private val scope: CoroutineScope,
) : ReadOnlyProperty<Context, DataStore<Preferences>> {
    /**
     * Volatile, so a store published inside the lock is visible to threads that take the lock-free
     * path.
     */
    @Volatile
    private var cachedDataStore: DataStore<Preferences>? = null
    private val lock = Any()

    override fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> =
        this.cachedDataStore ?: synchronized(lock) {
            // Checked again inside the lock, because another thread may have created the store
            // while this one waited.
            if (this.cachedDataStore == null) {
                val applicationContext = thisRef.applicationContext
                this.cachedDataStore =
                    PreferenceDataStoreFactory.create(
                        corruptionHandler = corruptionHandler,
                        migrations = produceMigrations(applicationContext),
                        scope = scope,
                    ) { applicationContext.preferencesFile(name) }
            }

            this.cachedDataStore!!
        }
}
