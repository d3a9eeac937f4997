/*
 * Sends form-encoded HTTP requests and turns the JSON replies into the app's model objects.
 * request builds the URL and puts the parameters in the query for GET and in the body otherwise.
 * It returns the parsed reply object. The extension functions below then read accounts,
 * transactions, budgets and budget categories out of such objects, using str for nullable fields
 * and objects for arrays.
 */
package com.fentadex.myfin.data.network

import android.content.Context
import com.fentadex.myfin.R
import com.fentadex.myfin.base.objects.MyFinAccount
import com.fentadex.myfin.base.objects.MyFinBudget
import com.fentadex.myfin.base.objects.MyFinTransaction
import com.fentadex.myfin.data.UserData
import com.fentadex.myfin.data.model.MyFinBudgetCategory
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Calls the MyFin API at the address set under prefs_key_api_url (default api_base_url). Every call
 * carries the session key; a reply outside 2xx throws an IOException with the server's message.
 */
class ApiClient(private val context: Context, private val userData: UserData) {

    /**
     * Returns the reply body as a JSONObject, or an empty one when the body is missing or blank. A
     * body that is not a JSON object makes JSONObject throw JSONException.
     */
    fun request(method: String, path: String, vararg params: Pair<String, Any?>): JSONObject {
        // Keys are not encoded and null values become empty strings. Example: "a" to 1, "b" to "x
        // y", "c" to null gives a=1&b=x+y&c=.
        val form = params.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v?.toString().orEmpty(), "UTF-8") }
        // The address is read from the default preferences file on every call, so a changed
        // address applies to the next request.
        val base = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
            .getString(context.getString(R.string.prefs_key_api_url), null) ?: context.getString(R.string.api_base_url)
        // Methods other than GET send the same form in the body instead.
        val query = if (method == "GET" && form.isNotEmpty()) "?$form" else ""
        // trimEnd removes every trailing slash from the base, so a base ending in one or more
        // slashes still joins the path with exactly one.
        val connection = URL(base.trimEnd('/') + "/" + path + query).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = method
            // Without a stored key, the header is left out.
            userData.sessionKey?.let { connection.setRequestProperty("X-Session-Key", it) }
            if (method != "GET") {
                // doOutput must be set before outputStream is opened.
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                connection.outputStream.use { it.write(form.toByteArray()) }
            }
            // getResponseCode blocks on the network, so request must not run on the main thread.
            val ok = connection.responseCode in 200..299
            // errorStream can be null when the server sent no body. text is then null, which gives
            // an empty object below.
            val text = (if (ok) connection.inputStream else connection.errorStream)?.bufferedReader()?.use { it.readText() }
            val json = if (text.isNullOrBlank()) JSONObject() else JSONObject(text)
            // Without a message field, the exception text is the status, for example "HTTP 404".
            if (!ok) throw IOException(json.optString("message", "HTTP ${connection.responseCode}"))
            return json
        } finally {
            // Runs on success and on every throw, including the IOException above.
            connection.disconnect()
        }
    }
}

/**
 * isNull is true both for a missing key and for JSON null, so either gives null. Any other value
 * goes through getString, which also turns numbers into their string form.
 */
fun JSONObject.str(key: String): String? = if (isNull(key)) null else getString(key)

/**
 * Reads the elements in order. An element that is not an object makes getJSONObject throw.
 */
fun <T> JSONArray.objects(read: (JSONObject) -> T): List<T> = List(length()) { read(getJSONObject(it)) }

/**
 * Fields read with the throwing getters are required, so a missing accountId, name, type, status,
 * excludeFromBudgets or balance fails the whole parse. The fields read with str may be absent.
 */
fun JSONObject.toAccount() = MyFinAccount(
    getString("accountId"), getString("name"), getString("type"), str("description"), getString("status"),
    str("colorGradient"), getInt("excludeFromBudgets"), getDouble("balance"), str("usersUserId")
)

/**
 * entityId is checked with isNull first, so an absent or null id becomes null instead of throwing.
 */
fun JSONObject.toTransaction() = MyFinTransaction(
    getLong("transactionId"), getLong("dateTimestamp"), getString("amount"), getString("type"), getString("description"),
    if (isNull("entityId")) null else getLong("entityId"), str("entityName"), str("categoryId"), str("categoryName"),
    str("accountFromId"), str("accountFromName"), str("accountToId"), str("accountToName"), getBoolean("isEssential")
)

fun JSONObject.toBudget() = MyFinBudget(
    getString("budgetId"), getInt("month"), getInt("year"), str("observations"), getInt("isOpen"),
    getDouble("plannedDebit"), getDouble("currentDebit")
)

/**
 * The amounts are read with getString, so numeric JSON values arrive as their string form, for
 * example 150.5 becomes "150.5".
 */
fun JSONObject.toBudgetCategory() = MyFinBudgetCategory(
    getString("categoryId"), str("name"), str("description"), getString("plannedAmountDebit"),
    getString("plannedAmountCredit"), getString("currentAmountDebit"), getString("currentAmountCredit"),
    getInt("excludeFromBudgets")
)
