package app.ui.bid

import com.dorvatec.sattamatka.data.remote.dto.NoticeDto as Notice
import com.dorvatec.sattamatka.domain.model.PassbookEntry

/**
 * Shared two-argument lambda: kinds 0 and 1 compare digits with 0 ordered as 10,
 * kind 2 keys a [Notice] by its id, any other kind keys a [PassbookEntry] by its id.
 */
class SelectorLambda(private val kind: Int) : (Int?, Any?) -> Any {

    override fun invoke(first: Int?, second: Any?): Any {
        when (kind) {
            0, 1 -> {
                var left = first
                var right = second as Int?
                if (left != null && left == 0) {
                    left = 10
                }
                if (right != null && right == 0) {
                    right = 10
                }
                // Both digits must be non-null, or this throws.
                return left!!.compareTo(right!!)
            }
            2 -> {
                // The first argument must be non-null even though its value is unused.
                first!!
                val notice = second as Notice
                return notice.id
            }
            else -> {
                first!!
                val entry = second as PassbookEntry
                return entry.id
            }
        }
    }
}
