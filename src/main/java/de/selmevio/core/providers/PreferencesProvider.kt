package de.selmevio.core.providers

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson

import de.selmevio.api.domain.auth.SevUser
import de.selmevio.api.domain.sevclient.base.SevClient
import de.selmevio.global.contracts.IPreferencesProvider

import kotlin.reflect.KClass

object PreferencesProvider : IPreferencesProvider {

    /**
     * Must be assigned before any call. Otherwise the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context : Context

    private const val PREF_NAME : String = "SEV_PREFS"

    /**
     * Saves values into shared preferences where as the following types are supported:
     *  - String
     *  - Int
     *  - Float
     *  - Boolean
     *  - SevClient / SevUser (will be serialized)
     *
     *@param [key] name of the value in the shared preferences
     *@param [value] should be the actual value. for objects beware serializing-issues
     */
    override fun set(key: String, value: Any?) {

        val sharedPref: SharedPreferences.Editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        // SevClient and SevUser are stored as JSON strings. Read them back with the matching class
        // so Gson parses them.
        val build = when (value) {
            is String -> sharedPref.putString(key, value)
            is Int -> sharedPref.putInt(key, value)
            is Float -> sharedPref.putFloat(key, value)
            is Boolean -> sharedPref.putBoolean(key, value)
            is SevClient -> sharedPref.putString(key, Gson().toJson(value))
            is SevUser -> sharedPref.putString(key, Gson().toJson(value))
            else -> throw IllegalArgumentException("Type is not supported!")
        }

        // commit writes synchronously and blocks the caller until the disk write ends. Its success
        // flag is ignored.
        build.commit()
    }

    /**
     * receiving the stored value, or a default for the type if no shared preference with that key exists.
     *
     * supported are:
     *  - String
     *  - Int
     *  - Float
     *  - Boolean,
     *  - SevClient / SevUser
     *
     * @param [key] key to the resource
     * @param [clazz] kotlin class type of object to serialize it automatically
     * @return the stored value or the default for the type if key cannot be found
     */
    inline fun <reified T> get(key: String): T = getNoInlineNoReified(key, T::class) as T

    override fun getNoInlineNoReified(key: String, clazz : KClass<*>): Any? {

        val sharedPref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

        return when (clazz) {
            // A missing key yields STRING_DEFAULT rather than null, so a stored "DEFAULT" looks
            // the same as an absent key.
            String::class -> sharedPref.getString(key, STRING_DEFAULT) as String
            // Missing keys give sentinels. Float.MIN_VALUE is the smallest positive float, not the
            // most negative one.
            Int::class -> sharedPref.getInt(key, Int.MIN_VALUE)
            Float::class -> sharedPref.getFloat(key, Float.MIN_VALUE)
            Boolean::class -> sharedPref.getBoolean(key, false)
            SevClient::class -> {
                // A missing key parses "{ }", which returns an object with default fields instead
                // of null.
                val sevEntity: SevClient = Gson().fromJson(sharedPref.getString(key, "{ }"), SevClient::class.java)
                sevEntity
            }
            SevUser::class -> {
                val sevEntity: SevUser = Gson().fromJson(sharedPref.getString(key, "{ }"), SevUser::class.java)
                sevEntity
            }
            else -> throw IllegalArgumentException("Type is not supported!")
        }
    }

    /**
     * deletes an entry by key from the shared preference file
     * @param [key] key to delete
     */
    override fun delete(key: String) {
        val editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        // The removal is written synchronously, like set.
        editor.remove(key).commit()
    }
}
