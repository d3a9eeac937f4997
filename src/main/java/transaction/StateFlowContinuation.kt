package transaction

/** The transaction was saved: close the form; refresh = the opener should reload. */
class StateFlowContinuation(val refresh: Boolean)
