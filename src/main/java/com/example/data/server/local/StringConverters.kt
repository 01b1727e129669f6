/*
 * Room type converters that store a string list as a Gson JSON array string and read it back.
 */
package com.example.data.server.local

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

// Converts List<String> to String and vice versa
object StringConverters {
    @TypeConverter
    fun fromString(value: String?): ArrayList<String> {
        // The TypeToken keeps the ArrayList<String> element type, which erasure would otherwise
        // lose.
        val listType = object : TypeToken<ArrayList<String>>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromList(list: List<String>?): String {
        return Gson().toJson(list)
    }
}
