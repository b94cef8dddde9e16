package app.timetable

/**
 * Model class for market time information
 */
data class MarketTimeInfo(
    val id: Long,
    val name: String,
    val openTime: String,
    val closeTime: String,
    val isActive: Boolean
)
