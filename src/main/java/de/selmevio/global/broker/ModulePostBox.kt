/*
 * Keeps at most one pending message per opcode until a receiver collects it. deliver stores the
 * message, and obtain hands it out once and then removes it.
 */
package de.selmevio.global.broker

object ModulePostBox {

    object Opcodes {
        val SEV_RESOLVE_SHARED_RECEIPT: String = "RESOLVE_SHARED_RECEIPT"
        val SEV_EDIT_RECEIPT_AFTER_RESET = "EDIT_RECEIPT_AFTER_RESET"
        val SEV_RECEIPT_SELECTED = "RECEIPT_SELECTED"
        val SEV_RECEIPT_FOR_CREATE = "RECEIPT_FOR_CREATE"
        val SEV_RECEIPT_FOR_POST = "RECEIPT_FOR_POST"
        val SEV_PAYMENT_ACCOUNT_CREATED = "PAYMENT_ACCOUNT_CREATED"
        val SEV_MAP_PAYMENT_TRANSACTION = "MAP_PAYMENT_TRANSACTION"
        val SEV_CONTACTS_MERGED = "CONTACTS_MERGED"
    }

    var postbox = mutableMapOf<String, Any>()

    /**
     * A second delivery under an opcode that has not been read overwrites the first.
     */
    fun deliver(opcode: String, message: Any) {
        postbox[opcode] = message
    }

    inline fun <reified T> obtain(opcode: String): T? {
        // If the stored value is not a T, the cast throws before removal, so the message stays.
        return if (postbox.containsKey(opcode)) {
            (postbox[opcode] as T?).also { postbox.remove(opcode) }
        } else {
            null
        }
    }
}
