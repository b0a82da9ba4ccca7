package com.example.module_ui_compose.net.model

import com.torvato.lib_base.service.HttpService
import com.torvato.lib_base.viewModel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import java.io.IOException

/** A category of the wallpaper server: a main type or one of its sub-types. */
data class WallPaperType(val category_id: Int, val category_name: String)

/** The wallpaper server's categories and wallpapers; a value stays as it was when a read fails. */
class WallPaperModel : BaseViewModel() {
    /** The main types; null until they were read. */
    val dataMainType = MutableStateFlow<List<WallPaperType>?>(null)

    /** The sub-types of the main type last asked for. */
    val dataSpecificType = MutableStateFlow<List<WallPaperType>>(emptyList())

    suspend fun getMaintype() {
        readTypes("wallpaper/maintype.json")?.let { dataMainType.value = it }
    }

    suspend fun getSpecifictype(id: Int) {
        readTypes("wallpaper/specifictype/$id.json")?.let { dataSpecificType.value = it }
    }

    /** The picture addresses of a sub-type; empty when they can't be read. */
    suspend fun getWallpapers(id: Int): List<String> =
        read("wallpaper/list/$id.json") { array -> List(array.length()) { array.getString(it) } } ?: emptyList()

    private suspend fun readTypes(path: String) = read(path) { array ->
        List(array.length()) {
            val type = array.getJSONObject(it)
            WallPaperType(type.getInt("category_id"), type.getString("category_name"))
        }
    }

    private suspend fun <T> read(path: String, parse: (JSONArray) -> T): T? = withContext(Dispatchers.IO) {
        try {
            parse(JSONArray(HttpService.get(HttpService.BASE_URL + path)))
        } catch (e: IOException) {
            null
        } catch (e: JSONException) {
            null
        }
    }
}
