/*
 * Value record for one game's rate, compared by all four fields.
 */
package app.timetable

data class GameRateInfo(
    val id: String, 
    val name: String, 
    val subtitle: String, 
    val rate: Double
)
