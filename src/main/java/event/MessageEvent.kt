package event

/**
 * EventBus message: [type] names the event ("EVENT_REFRESH_DYNAMIC", "EVENT_MAP_CHOOSE" …), [data] carries its payload.
 */
class MessageEvent(val type: String, val data: Any? = null)
