package transaction

/** Not a data class: each error is a new value of the navigation flow, even with the same message. */
class ErrorEvent(val message: String?)
