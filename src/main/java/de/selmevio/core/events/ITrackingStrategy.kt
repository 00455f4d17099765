package de.selmevio.core.events

interface ITrackingStrategy {

    /**
     * parameters is null when the event was tracked without any.
     */
    fun track(event: IEvent, parameters: HashMap<String, String>?)

    /**
     * Some tracking strategies have a identify method to bind a user id to the events
     */
    fun identify(identifier: String)
}
