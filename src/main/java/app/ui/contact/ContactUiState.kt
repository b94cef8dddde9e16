/*
 * Holds what the support screen shows. isLoading starts true, so a freshly made state reads as
 * still loading until it is replaced.
 */
package app.ui.contact

/**
 * The support tab: the channels from config/app (a null or blank channel is not offered), when
 * support is available, and the loading state. The short names are what the list builder reads.
 */
data class ContactUiState(
    @JvmField val supportEmail: String? = null,
    @JvmField val supportWhatsappNumber: String? = null,
    @JvmField val supportWhatsappTemplate: String? = null,
    @JvmField val supportTelegram: String? = null,
    @JvmField val supportCallNumber: String? = null,
    val facebook: String? = null,
    val supportTimings: String? = null,
    val supportAvailable: Boolean = false,
    val isLoading: Boolean = true,
    val error: String? = null,
) {
    /**
     * These are read-only aliases computed on each read, so a copy with a new supportEmail or
     * supportTelegram changes them too. whatsapp and whatsappNumber return the same field.
     */
    val email: String? get() = supportEmail
    val whatsapp: String? get() = supportWhatsappNumber
    val whatsappNumber: String? get() = supportWhatsappNumber
    val telegram: String? get() = supportTelegram
}
