/*
 * Passes messages between modules through one process-wide list of opcode–listener pairs.
 * Listeners register a callback for an opcode string, broadcast calls the matching callbacks at
 * once, and unsubscribe removes callbacks by identity or by opcode. Messages are not stored, so a
 * broadcast with no subscriber is lost.
 */
package de.selmevio.global.broker

object ModuleMessageBroker {

    object Opcodes {
        val SEV_NO_NETWORK: String = "NO_NETWORK"
        val SEV_CONTACT_SELECTED = "CONTACT_SELECTED"
        val SEV_NUMERIC_ENTRY_COMPLETED = "NUMERIC_ENTRY_COMPLETED"
        val SEV_ACCOUNTING_TYPE_SELECTED = "ACCOUNTING_TYPE_SELECTED"
        val SEV_APP_NOTIFICATION = "APP_NOTIFICATION"
        val SEV_FILTER_APPLIED = "FILTER_APPLIED"
        val SEV_FEEDBACK_RESULT = "FEEDBACK_RESULT"
        val SEV_BUSINESS_TYPE_SELECTED = "BUSINESS_TYPE_SELECTED"
        val SEV_PAYMENT_POSTED = "PAYMENT_POSTED"
        val SEV_PAYMENT_RESET = "PAYMENT_RESET"
        val SEV_FILE_UPLOADED = "FILE_UPLOADED"
        val SEV_FIRST_LAUNCH = "FIRST_LAUNCH"
        val SEV_CONTACTS_ADDRESS = "CONTACTS_ADDRESS"
        val SEV_CONTACTS_PAYMENT_DATA = "CONTACTS_PAYMENT_DATA"
        val SEV_CONTACTS_PAYMENT_COND = "CONTACTS_PAYMENT_COND"
        val SEV_CONTACTS_MORE = "CONTACTS_MORE"
    }

    /**
     * Listeners stay in registration order, and broadcast calls them in that order.
     */
    private var listeners = mutableListOf<Pair<String, (Any?) -> Unit>>()

    /**
     * The message is handed on without a type check, so the sender and its listeners must agree on
     * T.
     */
    fun <T> broadcast(opcode: String, message: T) =
            listeners.forEach {
                if (it.first == opcode) {
                    it.second(message)
                }
            }

    @Suppress("UNCHECKED_CAST")
    fun <T> subscribe(
            opcode: String,
            listener: (message: T) -> Unit) {
            // Cannot add several times
            listeners.count { it.second as Any? === listener as Any? }
                    .also {
                        // The identity check spans every opcode: a listener already registered for
                        // "A" is not added again for "B", so it is only ever called for "A".
                        if (it == 0) {
                            listeners.add(Pair(opcode, listener as (Any?) -> Unit))
                        }
                    }
    }

    // Cannot remove the wrong listener
    @Suppress("UNCHECKED_CAST")
    fun <T> unsubscribe(listener: (message: T) -> Unit) {
            listeners.removeAll { it.second as Any? === listener as Any? }
    }

    /**
     * Drops every listener of that opcode, whichever module registered it.
     */
    fun unsubscribe(opcode: String) {
            listeners.removeAll { opcode == it.first }
    }

    // Just count without consume
    fun hasActiveSubscriber(opcode: String): Boolean = listeners.count { it.first == opcode } > 0
}
