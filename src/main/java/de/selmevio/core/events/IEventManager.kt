package de.selmevio.core.events

/**
 * Manages tracking strategies and forwards events to them.
 */
interface IEventManager {
    fun add(strategy: ITrackingStrategy)
    fun add(strategies: List<ITrackingStrategy>)
    fun track(event: IEvent)
    fun track(event: IEvent, parameters: HashMap<String, String>)
    /**
     * Passes the identifier on to every strategy's own identify.
     */
    fun identify(identifier: String)
}
