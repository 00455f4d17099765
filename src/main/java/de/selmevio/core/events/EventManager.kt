package de.selmevio.core.events

/**
 * Implementation of the tracking system.
 * The mechanism is an observer implementation: every event is forwarded
 * to all added tracking strategies.
 */
class EventManager : IEventManager {

    /**
     * List of all active tracking strategies
     */
    var strategies: MutableList<ITrackingStrategy> = mutableListOf()

    /**
     * Adding the same strategy twice makes it receive every event twice.
     */
    override fun add(strategy: ITrackingStrategy) {
        this.strategies.add(strategy)
    }

    override fun add(strategies: List<ITrackingStrategy>) {
        this.strategies.addAll(strategies)
    }

    override fun track(event: IEvent) {
        this.strategies.forEach {
            // Strategies get null here, not an empty map, when no parameters are given.
            it.track(event, null)
        }
    }

    override fun track(event: IEvent, parameters: HashMap<String, String>) {
        this.strategies.forEach {
            it.track(event, parameters)
        }
    }

    override fun identify(identifier: String) {
        this.strategies.forEach {
            it.identify(identifier)
        }
    }

    companion object {

        /**
         * Shared across callers through instance or getInstance.
         */
        @JvmField val instance: EventManager = EventManager()

        fun getInstance(): EventManager {
            return instance
        }
    }
}
