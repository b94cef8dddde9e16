package marker

import helper.DelegateHandle

/**
 * Implementers expose exactly one DelegateHandle through this read-only property.
 */
interface DelegateProvider {
    val delegate: DelegateHandle
}
