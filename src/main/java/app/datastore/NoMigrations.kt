/*
 * The default migration producer for preferencesDataStore. For any context it returns an empty
 * list, so stores are built without migrations.
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences

internal object NoMigrations : (Context) -> List<DataMigration<Preferences>> {
    override fun invoke(context: Context): List<DataMigration<Preferences>> = getMigrations(context)

    fun getMigrations(context: Context): List<DataMigration<Preferences>> {
        return emptyList()
    }
}
