package fortuna.feature.prematch.data

import fortuna.feature.prematch.presentation.PrematchEvent
import fortuna.feature.prematch.presentation.PrematchFilter
import fortuna.feature.prematch.presentation.PrematchLeague
import fortuna.feature.prematch.presentation.PrematchSection
import org.json.JSONArray
import org.json.JSONObject

/**
 * Stands in for the betting data server, which is outside the app. It serves the sports, their
 * filters and their country sections from the data file it ships (prematch.json beside this
 * class) and selects the events by sport and filter itself. Its calls block: callers make them
 * off the main thread.
 */
class PrematchServer {
    private val sports: List<JSONObject> by lazy {
        val text = javaClass.getResourceAsStream("prematch.json")!!.bufferedReader().use { it.readText() }
        objects(JSONObject(text).getJSONArray("sports"))
    }

    /**
     * The ids of the sports, in the order of the data file.
     */
    fun sports(): List<String> = sports.map { it.getString("id") }

    fun filters(sportId: String): List<PrematchFilter> =
        objects(sport(sportId).getJSONArray("filters")).map {
            PrematchFilter(it.getString("id"), it.getString("name"))
        }

    /**
     * The sport's sections with the events tagged with [filterId]; a league id as [filterId]
     * selects all events of that league. Leagues and sections left empty are dropped.
     */
    fun sections(sportId: String, filterId: String?): List<PrematchSection> =
        objects(sport(sportId).getJSONArray("sections")).map { section ->
            val leagues = objects(section.getJSONArray("leagues")).map { league ->
                val leagueId = league.getString("id")
                val events = objects(league.getJSONArray("events"))
                    .filter { leagueId == filterId || filterId in strings(it.getJSONArray("filters")) }
                    .map { PrematchEvent(it.getString("id"), it.getString("name")) }
                PrematchLeague(leagueId, league.getString("name"), events)
            }
            PrematchSection(section.getString("title"), section.getString("flag"), leagues.filter { it.events.isNotEmpty() })
        }.filter { it.leagues.isNotEmpty() }

    /** A sport that the data does not hold has no filters and no sections, as the server answers. */
    private fun sport(sportId: String): JSONObject =
        sports.firstOrNull { it.getString("id") == sportId } ?: JSONObject().put("filters", JSONArray()).put("sections", JSONArray())

    private fun objects(array: JSONArray): List<JSONObject> = List(array.length()) { array.getJSONObject(it) }

    private fun strings(array: JSONArray): List<String> = List(array.length()) { array.getString(it) }
}
