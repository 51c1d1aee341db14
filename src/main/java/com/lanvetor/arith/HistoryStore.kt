package com.lanvetor.arith

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject

/** Evaluated expressions, newest first, kept in SharedPreferences across launches. */
class HistoryStore(context: Context) {
    private val sp = context.getSharedPreferences("history", Context.MODE_PRIVATE)

    fun all(): List<HistoryItem> {
        val arr = JSONArray(sp.getString("items", "[]"))
        return (0 until arr.length()).map {
            val o = arr.getJSONObject(it)
            HistoryItem(o.getString("expression"), o.getString("result"), o.getLong("time"))
        }
    }

    fun add(expression: String, result: String) =
        save(listOf(HistoryItem(expression, result, System.currentTimeMillis())) + all())

    fun remove(item: HistoryItem) = save(all() - item)

    fun clear() = save(emptyList())

    private fun save(items: List<HistoryItem>) {
        val arr = JSONArray()
        items.forEach {
            arr.put(JSONObject().put("expression", it.expression).put("result", it.result).put("time", it.time))
        }
        sp.edit().putString("items", arr.toString()).apply()
    }
}
